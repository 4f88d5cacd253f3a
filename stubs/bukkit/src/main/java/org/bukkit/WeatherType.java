// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit;

public enum WeatherType {
	CLEAR, DOWNFALL
}
