// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and runs the commands typed on its console.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Map<String, Object>> commands;
	private final Map<String, Map<String, Object>> permissions;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;
	
	public Server() throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, Object>>) yml.get("commands");
		permissions = (Map<String, Map<String, Object>>) yml.get("permissions");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}
	
	public Player join(String name) {// A player comes online with each default permission
		Player p = new Player(name);
		for (String node : permissions.keySet()) {
			if (Boolean.TRUE.equals(permissions.get(node).get("default"))) {
				p.permissions.add(node);
			}
		}
		players.put(name, p);
		return p;
	}
	
	public void dispatch(CommandSender sender, String line) {// Runs a line "/label word word" typed by the sender, showing the usage if it fails
		String[] words = line.split(" +");
		String label = words[0].substring(1);
		for (String name : commands.keySet()) {
			if (name.equalsIgnoreCase(label)) {
				if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage("/" + name);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}
	
	public int broadcastMessage(String message) {
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
		return players.size();
	}
	
	public static void main(String[] args) throws Exception {// The console: each line is "player /command words"
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			Player p = server.players.containsKey(line[0]) ? server.players.get(line[0]) : server.join(line[0]);
			server.dispatch(p, line[1]);
		}
		server.plugin.onDisable();
	}
}
