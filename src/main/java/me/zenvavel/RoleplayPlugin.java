package me.zenvavel;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class where each command is dealt with.
 */
public class RoleplayPlugin extends JavaPlugin {
	
	@Override
	public void onEnable() {// If the plugin enables
		System.out.println("Roleplay enabled.");
	}
	
	@Override
	public void onDisable() {// If the plugin is disabled
		System.out.println("Roleplay disabled.");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {// If the command was sent by the console, not a player
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		// These are separate ifs rather than else-ifs; since the label can equal only one name, at
		// most one block runs.
		if (commandLabel.equalsIgnoreCase("ooc")) {// If the command was typed as /ooc
			Player p = (Player) sender;
			if (!(p.hasPermission("roleplay.ooc"))) {// If the player does not have permission to perform this command
				p.sendMessage(ChatColor.RED + "You cannot chat OOC as you do not have the correct permissions.");
			} else {// Player has permission to perform the command
				if (args.length == 0) {// Player has not sent a message to be broadcasted
					p.sendMessage(ChatColor.RED + "Please enter a message to display OOC.");
				} else {// Player has sent a message to be broadcasted
					StringBuilder builder = new StringBuilder();
					// Every argument gets a space after it, so the message keeps a trailing space:
					// "hello world" becomes "hello world ".
					for (int i = 0; i < args.length; i++) {// Creates the message string from the arguments
						builder.append(args[i] + " ");
					}
					// The green set before the text colours the whole message unless the player's
					// own text changes colour.
					getServer().broadcastMessage(ChatColor.BLUE + "[OOC] " + ChatColor.WHITE + p.getName() + ": " + ChatColor.GREEN + builder.toString());// Broadcast the message to the server
				}
			}
		}
		if (commandLabel.equalsIgnoreCase("advert")) {// If the command was typed as /advert
			Player p = (Player) sender;
			if (!(p.hasPermission("roleplay.advert"))) {// If the player does not have permission to perform this command
				p.sendMessage(ChatColor.RED + "You cannot chat advert as you do not have the correct permissions.");
			} else {// The player has permission to perform this command
				if (args.length == 0) {// The player has not provided any arguments
					p.sendMessage(ChatColor.RED + "Please enter a message to advert.");
				} else {// The player has provided at least some arguments
					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < args.length; i++) {// For every argument, append it to the message string, with a space after.
						builder.append(args[i] + " ");
					}
					getServer().broadcastMessage(ChatColor.YELLOW + "[Advert] " + ChatColor.BLUE + p.getName() + ": " + ChatColor.YELLOW + builder.toString());// Broadcast the message to the server
				}
			}
		}
		if (commandLabel.equalsIgnoreCase("me")) {// If the command was typed as /me
			Player p = (Player) sender;
			if (!(p.hasPermission("roleplay.me"))) {// If the player does not have permission to perform this command
				p.sendMessage(ChatColor.RED + "You cannot perform a /me as you have insufficient permissions.");
			} else {// Player has permission to perform this command
				if (args.length == 0) {// Player has not provided any arguments
					p.sendMessage(ChatColor.RED + "Please enter an action to do.");
				} else {// Player has sent at least some arguments
					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < args.length; i++) {// For every argument, append to the message string, with a space.
						builder.append(args[i] + " ");
					}
					// The name and action are joined by a plain space, so "/me waves" reads as "**
					// Name waves".
					getServer().broadcastMessage(ChatColor.GREEN + "** " + ChatColor.WHITE + p.getName() + " " + ChatColor.WHITE + builder.toString());// Broadcast the message to the server.
				}
			}
		}
		if (commandLabel.equalsIgnoreCase("roll")) {// If the command was typed as /roll
			Player p = (Player) sender;
			if (!(p.hasPermission("roleplay.roll"))) {// If the player does not have permission to perform the command
				p.sendMessage(ChatColor.RED + "You cannot roll as you have insufficient permissions.");
			} else {
				// Any arguments after /roll are ignored, and the result is broadcast to everyone,
				// not only the roller.
				getServer().broadcastMessage(ChatColor.BLUE + "* " + ChatColor.GREEN + p.getName() + " rolled a " + getRandom(0, 100));
			}
		}
		
		return true;
	}
	
	public int getRandom(int lower, int upper) {// Get a random number between lower and upper, both inclusive
		Random random = new Random();
		// nextInt(n) returns 0..n-1, so upper must be at least lower or nextInt throws
		// IllegalArgumentException. For getRandom(0, 100): nextInt(101) gives 0..100, plus 0 keeps
		// it 0..100.
		return random.nextInt((upper - lower) + 1) + lower;
	}
	
	
}
