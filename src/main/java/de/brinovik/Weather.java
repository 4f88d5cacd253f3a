/*
 * Sets a player's personal weather through two commands: clear for sun and downfall for rain, each
 * behind its own permission. The command name picks the branch. Success returns true, while a
 * refusal or an unknown name falls through to return false.
 */
package de.brinovik;

import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Non-player senders are turned away before this cast.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8| §aSystem §8» §cDiesen Befehl können nur Spieler benutzen");
			return true;
		}
		Player p = (Player) sender;
		
		// The permission names differ from the weather set: sun checks system.day and rain checks
		// system.night.
		if(cmd.getName().equalsIgnoreCase("sun")) {
			if(p.hasPermission("system.day")) {
				p.setPlayerWeather(WeatherType.CLEAR);
				p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eEs ist nun §6sonnig");
				p.sendMessage("§1 ");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
				return true;
			}else {
				p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
				p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
			}
			
		}else if(cmd.getName().equalsIgnoreCase("rain")) {
			if(p.hasPermission("system.night")) {
				// Changes weather for this player only, as /sun does.
				p.setPlayerWeather(WeatherType.DOWNFALL);
				p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eEs ist nun §6regnerisch");
				p.sendMessage("§1 ");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
				return true;
			}else {
				p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
				p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
			}
		}else {
			// Reached only when this executor is registered for a command name other than sun or
			// rain.
			p.sendMessage("§8| §aSystem §8» §cDieser Befehl gibt es nicht");
			p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
		}
		
		// Both refusals and the unknown-name case end here, so Bukkit follows up with the
		// command's usage text.
		return false;
	}
	
}
