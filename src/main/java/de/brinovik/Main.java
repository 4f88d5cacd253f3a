/*
 * Runs when the plug-in is enabled and binds the commands from plugin.yml to executors. The names
 * of a group share one executor object, which gets the typed label with each call.
 */
package de.brinovik;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		ClearChat clearChat = new ClearChat();
		getCommand("clearchat").setExecutor(clearChat);
		getCommand("cc").setExecutor(clearChat);
		Daytime daytime = new Daytime();
		getCommand("day").setExecutor(daytime);
		getCommand("night").setExecutor(daytime);
		Gamemode gamemode = new Gamemode();
		// getCommand returns null for a name missing from plugin.yml, so a name here without an
		// entry makes onEnable throw.
		for(String name : new String[] {"gm", "gm0", "gm1", "gm2", "gm3", "gms", "gmc", "gma", "gmsp", "gmmeme", "gm69"}) {
			getCommand(name).setExecutor(gamemode);
		}
		getCommand("heal").setExecutor(new Heal());
		Socials socials = new Socials();
		for(String name : new String[] {"ts", "shop", "twitter", "website", "forum", "help"}) {
			getCommand(name).setExecutor(socials);
		}
		Weather weather = new Weather();
		getCommand("sun").setExecutor(weather);
		getCommand("rain").setExecutor(weather);
	}
}
