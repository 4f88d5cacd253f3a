// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The host: loads the plug-in from its plugin.yml, lets players join and runs the lines they type. */
public class Server {

	private final Consumer<String> out;
	private final World world = new World(this);
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	/** The server console: not a player, holds every permission, its messages go to out. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			log("CONSOLE receives: " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	/** out is told of every message, sound and change, one line each. */
	public Server(Consumer<String> out) {
		this.out = out;
	}

	/** Reads plugin.yml from the classpath, creates the class that main names, one command an entry, then onEnable. */
	public void load() throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> entries = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : entries.entrySet()) {
			Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
			commands.put(entry.getKey().toLowerCase(), new PluginCommand(entry.getKey(), usage == null ? "/<command>" : usage.toString()));
		}
		Bukkit.setServer(this);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, new HashSet<>(Arrays.asList(permissions)));
		players.put(name.toLowerCase(), player);
		return player;
	}

	/** Runs a typed line such as "/gm c Bob" as the player or the console, as the server does. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].substring(1);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", label));
		}
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Collection<PluginCommand> getCommands() {
		return commands.values();
	}

	/** The online player of that name, case ignored; null when none. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public World getWorld() {
		return world;
	}

	public void log(String line) {
		out.accept(line);
	}
}
