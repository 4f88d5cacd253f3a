/*
 * Handles the heal command, setting health and food to fixed values for either the sender or a
 * named online player, and reporting the result with chat lines and sounds.
 */
package de.brinovik;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8| §aSystem §8» §cDiesen Befehl können nur Spieler benutzen");
			return true;
		}
		Player p = (Player) sender;
	
		if(cmd.getName().equalsIgnoreCase("heal")) {
			// With system.heal the no-argument form heals the sender; a player name goes to the
			// other-player branch below when the sender also holds system.heal.other.
			if(p.hasPermission("system.heal") && (args.length == 0 || !p.hasPermission("system.heal.other"))) {
				// A holder of system.heal without system.heal.other who passes a name skips this
				// block and ends at return false.
				if(args.length == 0) {
					p.setHealth(20);
					p.setFoodLevel(20);
					p.sendMessage("§1 ");
					p.sendMessage("§8| §aSystem §8» §eDu wurdest geheilt");
					p.sendMessage("§1 ");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
					return true;
				}
			} else if(p.hasPermission("system.heal.other")) {
					if(args.length == 1) {
						Player target = Bukkit.getPlayer(args[0]);
						if(target != null) {
							target.setHealth(20);
							target.setFoodLevel(20);
							p.sendMessage("§1 ");
							p.sendMessage("§8| §aSystem §8» §6" + target.getName() + " §eerfolgreich geheilt");
							p.sendMessage("§1 ");
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
							target.sendMessage("§1 ");
							target.sendMessage("§8| §aSystem §8» §eVon §6" + p.getName() + " §egeheilt");
							target.sendMessage("§1 ");
							// The target's sound plays at the sender's location.
							target.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
							return true;
						} else {
							// An unknown or offline name is reported, and the method then falls
							// through to return false.
							p.sendMessage("§1 ");
							p.sendMessage("§8| §aSystem §8» §cSpieler nicht Online");
							p.sendMessage("§1 ");
							p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
						}
					} else {
						p.sendMessage("§8| §aSystem §8» §eBenutze bitte §6/heal");
						p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
			}
				} else {
				// With neither permission the sender is refused, and this path too ends at return
				// false.
				p.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
				p.playSound(p.getLocation(), Sound.BAT_HURT, 5, 5);
			}
		}
		return false;
	}
}
