// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit;

/** The server's one world, in which every player stands. */
public class World {

	private final Server server;
	private long time;

	World(Server server) {
		this.server = server;
	}

	/** Keeps the time of day: ticks modulo a 24000-tick day. */
	public void setTime(long time) {
		this.time = time % 24000;
		server.log("world time " + this.time);
	}

	public long getTime() {
		return time;
	}
}
