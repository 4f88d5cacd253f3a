// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;

/** The stand-in server's console: "join <name> [permission ...]", "<name> /<command> [args ...]" and, run by the console itself, "/<command> [args ...]", one a line. */
public class Console {

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out::println);
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words.length > 1 && words[0].equals("join")) {
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				System.out.println(words[1] + " joins");
			} else if (words.length > 1 && words[1].startsWith("/")) {
				Player player = server.getPlayer(words[0]);
				if (player == null) {
					System.out.println(words[0] + " is not online");
				} else {
					server.dispatch(player, line.substring(line.indexOf('/')));
				}
			} else if (words[0].startsWith("/")) {
				server.dispatch(server.getConsoleSender(), line.trim());
			} else if (!words[0].isEmpty()) {
				System.out.println("type: join <name> [permission ...]  or  <name> /<command> [args ...]  or  /<command> [args ...]");
			}
		}
	}
}
