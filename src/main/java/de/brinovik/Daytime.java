/*
 * Handles the day and night commands. With the matching permission, the sender's current world
 * clock is set to a fixed value and the sender gets a notice and a level-up sound; otherwise the
 * sender gets a refusal and a hurt sound.
 */
package de.brinovik;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Daytime implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8| §aSystem §8» §cDiesen Befehl können nur Spieler benutzen");
			return true;
		}
		Player p = (Player) sender;
		// One executor serves both commands and tells them apart by the registered command name,
		// not by the typed label.
		if(cmd.getName().equalsIgnoreCase("day")) {
		  	if(p.hasPermission("system.day")) {
			  	// Only the sender's own world changes; other worlds keep their time.
			  	World w = p.getWorld();
			  	w.setTime(0);
			  		p.sendMessage("§1 ");
			  		p.sendMessage("§8| §aSystem §8» §eEs ist nun §6Tag");
			  		p.sendMessage("§1 ");
			  		p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			  		return true;
		  			} 
		  	   else {
		  		p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
		  		p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
			 	}
		  	}
		  			else if(cmd.getName().equalsIgnoreCase("night")) {
			  			if(p.hasPermission("system.night")) {
				  			World w = p.getWorld();
				  			// The value is passed to setTime exactly as written.
				  			w.setTime(925000);
				  				p.sendMessage("§1 ");
				  				p.sendMessage("§8| §aSystem §8» §eEs ist nun §6Nacht");
			  					p.sendMessage("§1 ");
			  					p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			  					return true;
			  						} 
			  				else {
			  					p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
			  					p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
			  						}
		  			} 
		  else {
		  // This branch runs only if this executor is registered for a command other than day or
		  // night.
		  p.sendMessage("§8| §aSystem §8» §cDieser Befehl gibt es nicht");
		  p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
		  }
		  // Every refusal path falls through to false, so Bukkit also shows the usage text after
		  // the chat message.
		  return false;		
	}
}
