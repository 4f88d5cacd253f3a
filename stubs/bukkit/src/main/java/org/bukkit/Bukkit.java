// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	/** Every online player receives the line. */
	public static void broadcastMessage(String message) {
		for (Player player : server.getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}
}
