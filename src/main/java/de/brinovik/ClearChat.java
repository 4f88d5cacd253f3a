/*
 * Lets a player with system.clearchat wipe chat for everyone by broadcasting blank lines and then
 * a framed notice, with a sound for each online player. Senders that are not players, or that lack
 * the permission, get a refusal instead.
 */
package de.brinovik;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can run this; returning true stops Bukkit from adding the command's usage
		// text.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8| §aSystem §8» §cDiesen Befehl können nur Spieler benutzen");
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("clearchat") || cmd.getName().equalsIgnoreCase("cc")) {
			if(p.hasPermission("system.clearchat")) {
				// the whole clear and banner is broadcast once per online player
				for(Player all : Bukkit.getServer().getOnlinePlayers()) {
					// With 3 players online the outer loop runs three times, so every client
					// receives 450 blank lines and three banners.
					for(int i = 0; i < 150; i++) {
						Bukkit.broadcastMessage("");
					}
			Bukkit.broadcastMessage("§7§l§m-<------------------>-");
			Bukkit.broadcastMessage("§1 ");
			Bukkit.broadcastMessage("§1 §7§l» §cDer Chat wurde geleert");
			Bukkit.broadcastMessage("§1 ");
			Bukkit.broadcastMessage("§7§l§m-<------------------>-");
			// The sound goes only to this iteration's player, so each online player hears it once.
			all.playSound(all.getLocation(), Sound.BURP, 5, 5);
				}
			return true;
			} else {	
			p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
			p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
		}
		} else {
			p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
			p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
		}
		// Refusals end here, and returning false makes Bukkit also send the command's usage text.
		return false;	
}
}
