// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit.command;

public class Command {

	private final String name;
	private final String usage;

	/** The name under which the command stands in plugin.yml; usage may hold <command> for the label. */
	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}
}
