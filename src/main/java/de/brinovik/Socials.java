/*
 * Answers several informational chat commands for players by matching the command name against a
 * fixed set and sending a framed "coming soon" message with a sound. One executor serves all of
 * these commands, so the branch is chosen from cmd.getName() rather than the label, which lets
 * aliases reach the same branch. A single permission check, done first, decides whether any branch
 * runs at all.
 */
package de.brinovik;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Socials implements CommandExecutor {
	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Any non-player sender, such as the console, is turned away before this cast.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8| §aSystem §8» §cDiesen Befehl können nur Spieler benutzen");
			return true;
		}
		Player p = (Player) sender;
		
		// One permission gates every social command; a name matched by no branch still returns
		// true, with no output at all.
		if(p.hasPermission("system.socials")) {
			if(cmd.getName().equalsIgnoreCase("ts")) {
	    		// These colour-code-only lines frame the real message with near-empty lines above
	    		// and below.
	    		p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eTS3: §b§ocoming soon...");
				p.sendMessage("§2 ");
				// Volume 5 and pitch 5 are passed as given; the level-up sound marks success,
				// while bat-hurt marks a refusal.
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			}else if(cmd.getName().equalsIgnoreCase("shop")) {
				p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eShop: §b§ocoming soon...");
				p.sendMessage("§2 ");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			}else if(cmd.getName().equalsIgnoreCase("twitter")) {
				p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eTwitter: §b§ocoming soon...");
				p.sendMessage("§2 ");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			}else if(cmd.getName().equalsIgnoreCase("website")) {
				p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eWebsite: §b§ocoming soon...");
				p.sendMessage("§2 ");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			}else if(cmd.getName().equalsIgnoreCase("forum")) {
				p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eForum: §b§ocoming soon...");
				p.sendMessage("§2 ");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			}else if(cmd.getName().equalsIgnoreCase("help")) {
				// The help text lists only the Twitter, Website and TS3 entries, not shop or
				// forum.
				p.sendMessage("§1 ");
				p.sendMessage("§8| §aSystem §8» §eTwitter: §b§ocoming soon...");
				p.sendMessage("§8| §aSystem §8» §eWebsite: §b§ocoming soon...");
				p.sendMessage("§8| §aSystem §8» §eTS3: §b§ocoming soon...");
				p.sendMessage("§2 ");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
			}
			return true;
		}else {
			p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
			p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
		}
		
		
		// After a refusal, returning false makes Bukkit also send the usage text from plugin.yml.
		return false;
		
	}
	
}
