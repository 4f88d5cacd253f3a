// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit;

public enum Sound {
	BURP, BAT_HURT, BAT_DEATH, LEVEL_UP
}
