// Stand-in for the Bukkit API: a player online, with its permissions and the messages it saw.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	
	public Player(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}
	
	@Override
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
		messages.add(message);
	}
}
