/*
 * Tests the roleplay chat commands end to end. Each test gets a fresh stub Server, which enables
 * the plug-in, and alice and bob join with every default permission. Command lines then go through
 * Server.dispatch, and the test compares the messages each Player recorded. /roll is checked by
 * pattern because its number varies.
 */
package me.zenvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class RoleplayPluginTest {
	private Server server;
	private Player alice, bob;
	
	@Before
	public void start() throws Exception {// The server loads the plug-in from plugin.yml
		server = new Server();
		alice = server.join("alice");
		bob = server.join("bob");
	}
	
	private void heard(String line, String message) {// alice types the line, and each player sees the message alone
		server.dispatch(alice, line);
		assertEquals(Arrays.asList(message), alice.messages);
		assertEquals(Arrays.asList(message), bob.messages);
	}
	
	@Test
	public void ooc() {
		heard("/ooc hello world", "§9[OOC] §falice: §ahello world ");
	}
	
	@Test
	public void advert() {
		heard("/advert cheap bread", "§e[Advert] §9alice: §echeap bread ");
	}
	
	@Test
	public void me() {
		// The upper-case label still works because dispatch matches command names ignoring case.
		heard("/ME waves", "§a** §falice §fwaves ");
	}
	
	@Test
	public void roll() {
		server.dispatch(alice, "/roll");
		assertEquals(alice.messages, bob.messages);
		// The pattern accepts 0 to 100 as one digit, 10 to 99, or 100; for example "alice rolled a
		// 57" matches the middle branch.
		assertTrue(bob.messages.toString(), bob.messages.get(0).matches("§9\\* §aalice rolled a (\\d|[1-9]\\d|100)"));
	}
	
	@Test
	public void refusals() {// Each answered to the sender alone
		for (String line : new String[] { "/ooc", "/advert", "/me" }) {
			server.dispatch(bob, line);
		}
		List<String> console = new ArrayList<>();
		// A list's add method serves as a non-player sender, since CommandSender has one method.
		server.dispatch(console::add, "/roll");
		assertEquals(Arrays.asList("§cOnly players can use this command."), console);
		// Bob keeps his defaults, so his bare commands get missing-text refusals, while alice,
		// stripped, gets permission refusals even with text.
		alice.permissions.clear();
		for (String line : new String[] { "/ooc hi", "/advert hi", "/me hi", "/roll" }) {
			server.dispatch(alice, line);
		}
		assertEquals(Arrays.asList("§cPlease enter a message to display OOC.", "§cPlease enter a message to advert.", "§cPlease enter an action to do."), bob.messages);
		assertEquals(Arrays.asList("§cYou cannot chat OOC as you do not have the correct permissions.", "§cYou cannot chat advert as you do not have the correct permissions.", "§cYou cannot perform a /me as you have insufficient permissions.", "§cYou cannot roll as you have insufficient permissions."), alice.messages);
	}
}
