// Stand-in for the Bukkit server API (1.8 era), written from what the plug-in calls; not Bukkit's code.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** A joined player: holds exactly the permissions it joined with and keeps what it received, in order. */
public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private final Location location = new Location();
	private final List<String> messages = new ArrayList<>();
	private final List<Sound> sounds = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private WeatherType playerWeather;

	public Player(Server server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.log(name + " receives: " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return server.getWorld();
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Records only the sound and ignores location, volume and pitch, whereas Bukkit plays it at
	 * that location with that volume and pitch.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		server.log(name + " hears " + sound);
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		server.log(name + " game mode " + gameMode);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/**
	 * Accepts any value, unlike Bukkit, which throws for health outside 0 to the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		server.log(name + " health " + health);
	}

	public double getHealth() {
		return health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		server.log(name + " food level " + foodLevel);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setPlayerWeather(WeatherType playerWeather) {
		this.playerWeather = playerWeather;
		server.log(name + " weather " + playerWeather);
	}

	public WeatherType getPlayerWeather() {
		return playerWeather;
	}

	public List<String> getMessages() {
		return messages;
	}

	public List<Sound> getSounds() {
		return sounds;
	}
}
