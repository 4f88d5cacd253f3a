/*
 * Handles the gamemode commands, branching first on the argument count and then on the registered
 * command name. With no argument, gm0 to gm3 switch the sender's own mode. With one argument, gm
 * takes a mode digit, while gm0 to gm3 take a player name. With two, gm takes a mode letter or
 * digit followed by a player name. The one-argument forms need system.gamemode, plus
 * system.gamemode.other for another player; the two-argument form checks only
 * system.gamemode.other.
 */
package de.brinovik;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		// Only players have a game mode to change; returning true keeps Bukkit from adding the
		// usage text.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8| §aSystem §8» §cDiesen Befehl können nur Spieler benutzen");
			return true;
		}
		Player player = (Player) sender;
		// With no argument the command name alone picks the mode; for example, /gm3 sets SPECTATOR
		// on the sender and plays a sound.
		if (args.length == 0) {
		if(player.hasPermission("system.gamemode")) {
			if(cmd.getName().equalsIgnoreCase("gm0")) 
			{
				player.setGameMode(GameMode.SURVIVAL);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
				player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aÜberlebens §eModus");
				return true;
			} else if(cmd.getName().equalsIgnoreCase("gm1")) 
			{
			player.setGameMode(GameMode.CREATIVE);
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
			player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aKreativ §eModus");
			return true;
		} else if(cmd.getName().equalsIgnoreCase("gm2")) 
			   {
			player.setGameMode(GameMode.ADVENTURE);
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
			player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aAdventure §eModus");
			return true;
				} else if(cmd.getName().equalsIgnoreCase("gm3")) 
					   {
			player.setGameMode(GameMode.SPECTATOR);
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 5);
			player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aZuschauer §eModus");
			return true;
					   } else {
						   player.sendMessage("§1 ");
						   player.sendMessage("§8| §aSystem §8» §cBenutze: /gm <0/1/2/3>");
						   player.sendMessage("§1 ");
						   return true;
					   }
		} else {
				// Without system.gamemode, every no-argument form is refused and true is returned,
				// so no usage text follows.
				player.sendMessage("§8| §aSystem §8» §cDu hast keine Rechte dazu");
				player.playSound(player.getLocation(), Sound.BAT_DEATH, 5, 5);
				return true;
		}
		} else if(args.length == 1) 
		{
			// With one argument its meaning depends on the command name: a mode digit for gm, a
			// player name for the others.
			if(player.hasPermission("system.gamemode")) 
			{
				// Unlike the no-argument path, these changes play no sound. Only the digits 0 to 3
				// work here, so /gm c prints the hint while /gm c Name works in the two-argument
				// path.
				if(cmd.getName().equalsIgnoreCase("gm")) {
					if(args[0].equalsIgnoreCase("0")) {
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aÜberlebens §eModus");
						return true;
					} else if(args[0].equalsIgnoreCase("1")) {
						player.setGameMode(GameMode.CREATIVE);
						player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aKreativ §eModus");
						return true;
					} else if(args[0].equalsIgnoreCase("2")) {
						player.setGameMode(GameMode.ADVENTURE);
						player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aAdventure §eModus");
						return true;
					} else if(args[0].equalsIgnoreCase("3")) {
						player.setGameMode(GameMode.SPECTATOR);
						player.sendMessage("§8| §aSystem §8» §eDu bist nun im §aZuschauer §eModus");
						return true;
					} else if(args[0].equalsIgnoreCase("69")) {
						player.sendMessage("§1 ");
						player.sendMessage("§8| §aSystem §8» §cBitte benutze /gm <0/1/2/3>");
						player.sendMessage("§1 ");
						return true;
					} else if (!args[0].equalsIgnoreCase("c") || !args[0].equalsIgnoreCase("a") || !args[0].equalsIgnoreCase("sp") || !args[0].equalsIgnoreCase("meme") || !args[0].equalsIgnoreCase("0") || !args[0].equalsIgnoreCase("1") || !args[0].equalsIgnoreCase("2") || !args[0].equalsIgnoreCase("69")) {
						player.sendMessage("§1 ");
						player.sendMessage("§8| §aSystem §8» §cBitte benutze /gm <0/1/2/3>");
						player.sendMessage("§1 ");
						return true;
					}
				}
				// From here on args[0] is read as a player name. That needs the extra permission,
				// and without it the sender sees a not-found message rather than a refusal.
				if(!player.hasPermission("system.gamemode.other")) 
				{
					player.sendMessage("§8| §aSystem §8» §cBefehl wurde nicht gefunden");
					return true;
				}
				// A null target is answered in the else branch below, after which the method falls
				// through to the final return false.
				Player target = player.getServer().getPlayer(args[0]);
				if(target != null) 
				{
				if(cmd.getName().equalsIgnoreCase("gm0"))
				{
					target.setGameMode(GameMode.SURVIVAL);
					// This is a reference comparison: naming oneself sends only a short test line,
					// while another target gets a notice and the sender a confirmation.
					if(target != player) 
					{
						player.sendMessage("§8| §aSystem §8» §eSpieler §a" + target.getName() + " §eist nun im §a" + "Überlebens "+ "§eModus");
						target.sendMessage("§8| §aSystem §8» §aDein Modus wurde zu §aÜberleben §age" + "ändert");
					} else {
						player.sendMessage("§8| §aSystem §8» §e" + "test gm 0");
					}
					return true;
				} else if(cmd.getName().equalsIgnoreCase("gm1")) 
					{
					target.setGameMode(GameMode.CREATIVE);
					if(target != player) 
					{
						player.sendMessage("§8| §aSystem §8» §eDer Spieler §c" + target.getName() + " §eist nun im §aGamemode 1");
						target.sendMessage("§8| §aSystem §8» §eDu bist nun im §aGamemode 1");
					} else {
						player.sendMessage("§8| §aSystem §8» §e" + "test gm 1");
					}
					return true;
					} else if(cmd.getName().equalsIgnoreCase("gm2")) 
						{
						target.setGameMode(GameMode.ADVENTURE);
						if(target != player) 
						{
							player.sendMessage("§8| §aSystem §8» §eDer Spieler §c" + target.getName() + " §eist nun im §aGamemode 2");
							target.sendMessage("§8| §aSystem §8» §eDu bist nun im §aGamemode 2");
						} else {
							player.sendMessage("§8| §aSystem §8» §e" + "test gm 2");
						}
						return true;
						} else if(cmd.getName().equalsIgnoreCase("gm3")) 
							{
							target.setGameMode(GameMode.SPECTATOR);
							if(target != player) 
							{
								player.sendMessage("§8| §aSystem §8» §eDer Spieler §c" + target.getName() + " §eist nun im §aGamemode 3");
								target.sendMessage("§8| §aSystem §8» §eDu bist nun im §aGamemode 3");
							} else {
								player.sendMessage("§8| §aSystem §8» §e" + "test gm 3");
							}
								return true;
							} else if(cmd.getName().equalsIgnoreCase("gmmeme") || cmd.getName().equalsIgnoreCase("gm69")) 
								{
								target.sendMessage("§8| §aSystem §8» §cBefehl wurde nicht gefunden");
								return true;
								}
				} else 
				{
					player.sendMessage("§8| §aSystem §8» §cBefehl wurde nicht gefunden");
				}
			}
		else {
			// Without system.gamemode, every one-argument form gets the usage hint.
			player.sendMessage("§1 ");
			player.sendMessage("§8| §aSystem §8» §cBitte benutze /gm <0/1/2/3>");
			player.sendMessage("§1 ");
			return true;
		}
		}
		// With two arguments, args[0] holds the mode and args[1] the player name. No
		// system.gamemode check happens on this path.
		if (args.length == 2) 
	{
		// These usage hints do not return, so execution continues into the permission check and
		// player lookup below, where only the gm name leads to a mode change.
		if(cmd.getName().equalsIgnoreCase("gms") || cmd.getName().equalsIgnoreCase("gm0")) 
		{
			player.sendMessage("§1 ");
			player.sendMessage("§8| §aSystem §8» §cBenutze: /gm <0/1/2/3>");
			player.sendMessage("§1 ");
	}
		if(cmd.getName().equalsIgnoreCase("gmc") || cmd.getName().equalsIgnoreCase("gm1")) 
		{
			player.sendMessage("§1 ");
			player.sendMessage("§8| §aSystem §8» §cBenutze: /gm <0/1/2/3>");
			player.sendMessage("§1 ");
	}
		if(cmd.getName().equalsIgnoreCase("gma") || cmd.getName().equalsIgnoreCase("gm2")) 
		{
			player.sendMessage("§1 ");
			player.sendMessage("§8| §aSystem §8» §cBenutze: /gm <0/1/2/3>");
			player.sendMessage("§1 ");
    }
	if(cmd.getName().equalsIgnoreCase("gmsp") || cmd.getName().equalsIgnoreCase("gm3")) 
	{
		player.sendMessage("§1 ");
		player.sendMessage("§8| §aSystem §8» §cBenutze:/gm <0/1/2/3>");
		player.sendMessage("§1 ");
}
	if(cmd.getName().equalsIgnoreCase("gmmeme") || cmd.getName().equalsIgnoreCase("gm69")) 
	{
		player.sendMessage("§1 ");
		player.sendMessage("§8| §aSystem §8» §cBenutze: /gm <0/1/2/3>");
		player.sendMessage("§1 ");
}
	if(!player.hasPermission("system.gamemode.other"))
	{
		player.sendMessage("§8| §aSystem §8» §cBefehl wurde nicht gefunden");
		return true;
	}
	// The target comes from args[1]; for example, /gm sp Name looks up Name. An offline name is
	// reported, and the method then falls through to return false.
	Player target = player.getServer().getPlayer(args[1]);
	if (target != null) 
	{
            if (cmd.getName().equalsIgnoreCase("gm")) {
                // Each mode accepts a letter or its digit: s or 0 is survival, c or 1 creative, a
                // or 2 adventure, sp or 3 spectator.
                if (args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("0")) 
                {
                    target.setGameMode(GameMode.SURVIVAL);
                    if (target != player)
                    {
                        player.sendMessage("§8| §aSystem §8» §eSpieler §b" + target.getName() + " §bist nun im §aÜberlebens §aModus");
                        target.sendMessage("§8| §aSystem §8» §eDein Modus wurde zu §bÜberleben §eumgeändert");
                    } else {
                        player.sendMessage("§8| §aSystem §8» §e" + "test gm 0");
                    }
                    return true;
                } else if (args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("1")) 
                {
                    target.setGameMode(GameMode.CREATIVE);
                    if (target != player) 
                    {
                        player.sendMessage("§8| §aSystem §8» §eSpieler §b" + target.getName() + " §bist nun im §aKreativ §aModus");
                        target.sendMessage("§8| §aSystem §8» §eDein Modus wurde zu §bKreativ §eumgeändert");
                    } else {
                        player.sendMessage("§8| §aSystem §8» §e" + "test gm 1");
                    }
                return true;
                } else if (args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("2")) 
                {
                	target.setGameMode(GameMode.ADVENTURE);
                    if (target != player) 
                    {
                        player.sendMessage("§eSpieler §b" + target.getName() + " §eist nun im §bAdventure §aModus");
                        target.sendMessage("§8| §aSystem §8» §eDein Modus wurde zu §bAdventure §eumgeändert");
                    } else {
                        player.sendMessage("§8| §aSystem §8» §e" + "test gm 2");
                    }
                return true;
                } else if (args[0].equalsIgnoreCase("sp") || args[0].equalsIgnoreCase("3")) 
                {
                    target.setGameMode(GameMode.SPECTATOR);
                    if (target != player) 
                    {
                        player.sendMessage("§eSpieler §b" + target.getName() + " §eist nun im §bZuschauer §aModus");
                        target.sendMessage("§8| §aSystem §8» §eDein Modus wurde zu §bZuschauer §eumgeändert");
                    } else {
                        player.sendMessage("§8| §aSystem §8» §e" + "test gm 3");
                    }
               return true;
                } else if (args[0].equalsIgnoreCase("meme") || args[0].equalsIgnoreCase("69")) 
                {
    				target.sendMessage("§8| §aSystem §8» §cBefehl wurde nicht gefunden");
                    return true;
                } else if (!args[0].equalsIgnoreCase("s") || !args[0].equalsIgnoreCase("c") || !args[0].equalsIgnoreCase("a") || !args[0].equalsIgnoreCase("sp") || !args[0].equalsIgnoreCase("meme") || !args[0].equalsIgnoreCase("0") || !args[0].equalsIgnoreCase("1") || !args[0].equalsIgnoreCase("2") || !args[0].equalsIgnoreCase("69")) {
					player.sendMessage("§8| §aSystem §8» §cBefehl wurde nicht gefunden");
					return true;
                }
            }
        }  else {
			player.sendMessage("§8| §aSystem §8» §eDieser Spieler ist §cnicht §eOnline");
		}
	}
		
			// More than two arguments is rejected whatever the sender's permissions.
			if(args.length > 2) 
			{
			player.sendMessage("§8| §aSystem §8» §cBefehl wurde nicht gefunden");
			return true;
		}
		// This is reached by forms that matched no action, such as an offline target, and Bukkit
		// then also shows the usage text.
		return false;
	}
}
