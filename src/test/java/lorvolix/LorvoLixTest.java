/*
 * Exercises LorvoLix's combat tagging on the stub server: each test enables the plugin, fires
 * damage or quit events through the plugin manager, then checks Tagged, health and the messages
 * the stub players recorded. Events run on the test thread, but tag expiry runs on the scheduler's
 * timer thread, hence the sleep in the wear-off test.
 */
package lorvolix;

import static org.junit.Assert.*;

import com.tommytony.war.Team;
import com.tommytony.war.War;
import com.tommytony.war.Warzone;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Test;

public class LorvoLixTest {
	/**
	 * JUnit makes a new test instance for each method, so every test starts with a fresh server,
	 * plugin and pair of players.
	 */
	Server server = new Server();
	LorvoLix plugin = new LorvoLix();
	Player alice = server.join("Alice");
	Player bob = server.join("Bob");

	void enable() {
		server.getPluginManager().enablePlugin(plugin);
	}

	void hit(Entity damager, Entity damaged) {
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, damaged));
	}

	@Test
	public void hitTagsOnceAndRestartsTheTag() {
		enable();
		hit(alice, bob);
		// Backdating Bob's tag by 5 lets the second hit show that it resets the time, while the
		// single message shows that no second notice is sent.
		plugin.Tagged.put("Bob", plugin.time() - 5);
		hit(alice, bob);
		assertTrue(plugin.time() - plugin.Tagged.get("Bob") <= 1);
		assertEquals(1, bob.messages.size());
	}

	@Test
	public void onlyPlayersAreTaggedAndOnlyByPlayers() {
		enable();
		// Of these four hits only the first, Bob's arrow striking Alice, is expected to tag
		// anyone; the others have a skeleton shooter, no shooter, or a skeleton target.
		hit(new Arrow(bob), alice);
		hit(new Arrow(new Entity(EntityType.SKELETON)), bob);
		hit(new Arrow(null), bob);
		hit(alice, new Entity(EntityType.SKELETON));
		assertEquals("[Alice]", plugin.Tagged.keySet().toString());
	}

	@Test
	public void warTeamIsNotTaggedNorKilled() {
		War war = new War();
		Warzone warzone = new Warzone();
		Team team = new Team();
		team.getPlayers().add(alice);
		warzone.getTeams().add(team);
		war.getWarzones().add(warzone);
		server.getPluginManager().enablePlugin(war);
		enable();
		hit(bob, alice);
		hit(alice, bob);
		assertEquals("[Bob]", plugin.Tagged.keySet().toString());
		plugin.Tagged.put("Alice", plugin.time());
		server.quit(alice);
		assertEquals(20, alice.getHealth(), 0);
		assertEquals(1, bob.messages.size());
	}

	@Test
	public void oldTagsWearOff() throws Exception {
		plugin.Tagged.put("Alice", plugin.time() - 11);
		plugin.Tagged.put("Bob", plugin.time());
		plugin.Tagged.put("Dan", plugin.time() - 11); // offline, and iterated first
		enable();
		// Gives the scheduler's timer thread time to run the plugin's repeating check.
		Thread.sleep(1500);
		assertEquals("[Bob]", plugin.Tagged.keySet().toString());
		assertTrue(alice.messages.get(0).endsWith("Your in-combat tag has worn off."));
	}

	@Test
	public void taggedPlayerWhoQuitsIsKilledAndAnnounced() {
		enable();
		hit(alice, bob);
		server.quit(bob);
		assertEquals(0, bob.getHealth(), 0);
		assertTrue(alice.messages.get(0).endsWith("Bob has logged out in combat!"));
		assertTrue(plugin.Tagged.isEmpty());
		server.quit(alice);
		assertEquals(20, alice.getHealth(), 0);
		assertEquals(1, alice.messages.size());
	}

	@Test
	public void customConfigFallsBackToTheBundledCopy() throws Exception {
		enable();
		File file = new File(plugin.getDataFolder(), "permassigns.yml");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "both: file".getBytes());
		Object both = plugin.getCustomConfig().get("both");
		// Deleted right after the first read so nothing is left behind; after reloadCustomConfig,
		// the missing file leaves only the bundled defaults.
		file.delete();
		assertEquals("file", both);
		assertEquals("bundled", plugin.getCustomConfig().get("bundledOnly"));
		plugin.reloadCustomConfig();
		assertEquals("bundled", plugin.getCustomConfig().get("both"));
	}
}
