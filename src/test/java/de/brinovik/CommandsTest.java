/*
 * Drives the plug-in end to end through the org.bukkit Server, which loads it from plugin.yml.
 * Each test joins players with chosen permissions, runs command lines through type or dispatch,
 * and checks the messages, sounds, world time, game mode, health and weather that result. JUnit
 * makes a new instance for each test, so every test has its own Server and log, and load enables
 * the plug-in on it first. Assertions read the players' recorded lists, which type empties before
 * each command.
 */
package de.brinovik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Every command job, through the plug-in as the stand-in server loads it from plugin.yml. */
class CommandsTest {

	/**
	 * Expected first reply when the sender lacks the needed permission.
	 */
	private static final String NO_RIGHTS = "§8| §aSystem §8» §cDu hast keine Rechte dazu";
	/**
	 * Reply the game-mode command gives for another player when the sender lacks
	 * system.gamemode.other, as Dave shows in otherPlayersGameMode.
	 */
	private static final String NOT_FOUND = "§8| §aSystem §8» §cBefehl wurde nicht gefunden";

	/**
	 * Every line the server reports lands here in order. The console's replies can only be seen
	 * through this list.
	 */
	private final List<String> log = new ArrayList<>();
	private final Server server = new Server(log::add);

	@BeforeEach
	void load() throws Exception {
		server.load();
	}

	/** Clears what every player received, then runs the line as the player. */
	private List<String> type(Player player, String line) {
		// getMessages and getSounds return the players' own lists, so clearing them lets callers
		// index the reply from 0, free of earlier commands.
		for(Player each : server.getOnlinePlayers()) {
			each.getMessages().clear();
			each.getSounds().clear();
		}
		// The returned list is live, so the next call to type empties it too. Read it before
		// typing again.
		server.dispatch(player, line);
		return player.getMessages();
	}

	@Test
	void everyCommandHasAnExecutor() {
		// Guards against an empty command table, which would let the loop below pass with nothing
		// checked.
		assertFalse(server.getCommands().isEmpty());
		for(PluginCommand command : server.getCommands()) {
			// The command name is the failure message, so a missing executor names its command.
			assertNotNull(command.getExecutor(), command.getName());
		}
	}

	@Test
	void clearChat() {
		Player alice = server.join("Alice", "system.clearchat");
		Player bob = server.join("Bob");
		// Both labels run the same executor. type clears the lists each round, so the second pass
		// checks /cc alone.
		for(String line : new String[] {"/clearchat", "/cc"}) {
			type(alice, line);
			for(Player each : new Player[] {alice, bob}) {
				int banner = each.getMessages().indexOf("§1 §7§l» §cDer Chat wurde geleert");
				// With the banner at index 160, subList(8, 158) must hold 150 empty lines, leaving
				// exactly two lines between the blanks and the banner. indexOf gives -1 when no
				// banner arrived, which makes subList throw.
				assertEquals(Collections.nCopies(150, ""), each.getMessages().subList(banner - 152, banner - 2));
				assertTrue(each.getSounds().contains(Sound.BURP));
			}
		}
		// Bob lacks system.clearchat, so his first reply is the refusal with BAT_HURT, and Alice
		// receives nothing.
		assertEquals(NO_RIGHTS, type(bob, "/cc").get(0));
		assertEquals(Sound.BAT_HURT, bob.getSounds().get(0));
		assertTrue(alice.getMessages().isEmpty());
		// The console goes through dispatch, not type, and its reply shows up only as the last
		// line of log.
		server.dispatch(server.getConsoleSender(), "/cc");
		assertEquals("CONSOLE receives: §8| §aSystem §8» §cDiesen Befehl können nur Spieler benutzen", log.get(log.size() - 1));
	}

	@Test
	void dayAndNight() {
		Player alice = server.join("Alice", "system.night");
		Player bob = server.join("Bob", "system.day");
		assertTrue(type(alice, "/night").contains("§8| §aSystem §8» §eEs ist nun §6Nacht"));
		assertEquals(13000, alice.getWorld().getTime());
		type(bob, "/day");
		// Players share one world, so Bob's /day resets the time Alice reads to 0.
		assertEquals(0, alice.getWorld().getTime());
		// Bob holds system.day but not system.night, so /night is refused and the time stays 0.
		assertEquals(NO_RIGHTS, type(bob, "/night").get(0));
		assertEquals(0, alice.getWorld().getTime());
	}

	@Test
	void ownGameMode() {
		Player alice = server.join("Alice", "system.gamemode");
		Player bob = server.join("Bob");
		type(alice, "/gm1");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		type(alice, "/gm 3");
		assertEquals(GameMode.SPECTATOR, alice.getGameMode());
		// 7 lies outside 0 to 3, so the command answers with its usage hint and leaves the mode at
		// SPECTATOR.
		assertTrue(type(alice, "/gm 7").contains("§8| §aSystem §8» §cBitte benutze /gm <0/1/2/3>"));
		assertEquals(GameMode.SPECTATOR, alice.getGameMode());
		assertEquals(NO_RIGHTS, type(bob, "/gm0").get(0));
		// A refused game-mode change plays BAT_DEATH, not the BAT_HURT of a refused clear.
		assertEquals(Sound.BAT_DEATH, bob.getSounds().get(0));
	}

	@Test
	void otherPlayersGameMode() {
		Player alice = server.join("Alice", "system.gamemode.other");
		Player bob = server.join("Bob");
		Player carol = server.join("Carol", "system.gamemode", "system.gamemode.other");
		Player dave = server.join("Dave", "system.gamemode");
		// Alice holds only system.gamemode.other, which is enough to change another player's mode.
		// c picks creative.
		type(alice, "/gm c Bob");
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		assertTrue(bob.getMessages().contains("§8| §aSystem §8» §eDein Modus wurde zu §bKreativ §eumgeändert"));
		// For an unknown name, the reply is the offline message followed by /gm, the usage line
		// the server sends when the executor returns false.
		assertEquals(Arrays.asList("§8| §aSystem §8» §eDieser Spieler ist §cnicht §eOnline", "/gm"), type(alice, "/gm sp Nobody"));
		type(alice, "/gm sp Bob");
		assertTrue(bob.getMessages().contains("§8| §aSystem §8» §eDein Modus wurde zu §bZuschauer §eumgeändert"));
		// With a numbered label and a target, Bob's notice reads Gamemode 1 instead of the mode
		// name that /gm c gave him.
		type(carol, "/gm1 Bob");
		assertTrue(bob.getMessages().contains("§8| §aSystem §8» §eDu bist nun im §aGamemode 1"));
		assertTrue(type(carol, "/gm0 Bob").contains("§8| §aSystem §8» §eSpieler §aBob §eist nun im §aÜberlebens §eModus"));
		type(carol, "/gm2 Bob");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		// Dave holds system.gamemode but not the other-player permission, so he gets NOT_FOUND
		// rather than NO_RIGHTS, and Bob stays in ADVENTURE.
		assertEquals(NOT_FOUND, type(dave, "/gm c Bob").get(0));
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
	}

	@Test
	void heal() {
		Player alice = server.join("Alice", "system.heal");
		Player bob = server.join("Bob");
		Player carol = server.join("Carol", "system.heal.other");
		Player dave = server.join("Dave", "system.heal", "system.heal.other");
		// Health and food are lowered first, so that reaching 20 proves /heal restored them.
		alice.setHealth(5);
		alice.setFoodLevel(3);
		assertTrue(type(alice, "/heal").contains("§8| §aSystem §8» §eDu wurdest geheilt"));
		assertEquals(20, alice.getHealth());
		assertEquals(20, alice.getFoodLevel());
		// Carol has only system.heal.other and Dave has both permissions. Either is enough to heal
		// Bob, and Bob's notice names the healer.
		for(Player healer : new Player[] {carol, dave}) {
			bob.setHealth(5);
			bob.setFoodLevel(3);
			assertTrue(type(healer, "/heal Bob").contains("§8| §aSystem §8» §6Bob §eerfolgreich geheilt"));
			assertTrue(bob.getMessages().contains("§8| §aSystem §8» §eVon §6" + healer.getName() + " §egeheilt"));
			assertEquals(20, bob.getHealth());
			assertEquals(20, bob.getFoodLevel());
		}
		// An offline target gets the not-online line.
		assertTrue(type(carol, "/heal Nobody").contains("§8| §aSystem §8» §cSpieler nicht Online"));
		// Bob, who has neither heal permission, is refused.
		assertEquals(NO_RIGHTS, type(bob, "/heal").get(0));
	}

	@Test
	void socials() {
		Player alice = server.join("Alice", "system.socials");
		Player bob = server.join("Bob");
		for(String[] command : new String[][] {{"/ts", "TS3"}, {"/shop", "Shop"}, {"/twitter", "Twitter"}, {"/website", "Website"}, {"/forum", "Forum"}}) {
			// The announcement is the second reply, index 1, for each of the five labels. /ts
			// shows the name TS3.
			assertEquals("§8| §aSystem §8» §e" + command[1] + ": §b§ocoming soon...", type(alice, command[0]).get(1));
		}
		// /help lists Twitter, Website and TS3 in that order, as replies 1 to 3.
		assertEquals(Arrays.asList("§8| §aSystem §8» §eTwitter: §b§ocoming soon...", "§8| §aSystem §8» §eWebsite: §b§ocoming soon...",
				"§8| §aSystem §8» §eTS3: §b§ocoming soon..."), type(alice, "/help").subList(1, 4));
		assertEquals(NO_RIGHTS, type(bob, "/ts").get(0));
	}

	@Test
	void weather() {
		Player alice = server.join("Alice", "system.day", "system.night");
		Player bob = server.join("Bob");
		// Alice joins with only the day and night permissions, and /sun and /rain still change her
		// weather.
		type(alice, "/sun");
		assertEquals(WeatherType.CLEAR, alice.getPlayerWeather());
		// Weather is set per player, so Bob, who typed nothing, keeps null.
		assertNull(bob.getPlayerWeather());
		type(alice, "/rain");
		assertEquals(WeatherType.DOWNFALL, alice.getPlayerWeather());
	}
}
