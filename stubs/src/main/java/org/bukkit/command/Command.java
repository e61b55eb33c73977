// Stand-in for the Bukkit API: a command that plugin.yml names.
package org.bukkit.command;

public class Command {
	public final String name;
	
	public Command(String name) {
		this.name = name;
	}
}
