/*
 * Drives the plug-in through the stub server as one fake player, whose messages land in got and
 * whose hasPermission answers from perms. Before each test the saved config is deleted and the
 * server enabled again, so the plug-in starts from its bundled defaults. Rewriting the file and
 * enabling again reloads it.
 */
package me.bukkit.ranklist;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {

	static final List<String> RANKS = List.of("§6Ranks:", "§7Member", "§cAdmin");
	static final List<String> DENIED = List.of("§cNo permission.");
	final Path saved = Paths.get("plugins/RankList/config.yml");
	final Set<String> perms = new HashSet<>();
	final List<String> got = new ArrayList<>();
	final Player player = new Player() {
		public void sendMessage(String message) {
			got.add(message);
		}

		public boolean hasPermission(String name) {
			return perms.contains(name);
		}
	};

	@Before
	public void start() throws Exception {
		// Deleting first matters because JavaPlugin reads the saved file only if it exists.
		Files.deleteIfExists(saved);
		Bukkit.getServer().enable();
	}

	/**
	 * Returns got itself, so a result holds only until the next run.
	 */
	List<String> run(String line) throws Exception {
		got.clear();
		Bukkit.getServer().dispatch(player, line);
		return got;
	}

	@Test
	public void ranklist() throws Exception {
		assertEquals(RANKS, run("/ranklist"));
		assertTrue(Files.exists(saved));
		got.clear();
		// Calls Main directly with got::add as sender, whose default hasPermission reads the op
		// system property.
		new Main().onCommand(got::add, () -> "ranklist", "ranklist", new String[0]);
		assertEquals(RANKS, got);
		Files.writeString(saved, "use_permissions: true");
		Bukkit.getServer().enable();
		assertEquals(DENIED, run("/ranklist"));
		perms.add("ranklist.use");
		assertEquals(RANKS, run("/ranklist"));
	}

	@Test
	public void help() throws Exception {
		assertEquals(DENIED, run("/ranklist help"));
		perms.add("ranklist.help");
		assertEquals(7, run("/ranklist help").size());
	}

	@Test
	public void chatWordShowsRanks() throws Exception {
		assertFalse(Bukkit.getServer().dispatch(player, "what are the ranks"));
		assertTrue(Bukkit.getServer().dispatch(player, "hello"));
		// got was not cleared, so these lines came from the cancelled first message.
		assertEquals(RANKS, got);
	}

	@Test
	public void usePTogglesPermissions() throws Exception {
		assertEquals(DENIED, run("/ranklist useP"));
		perms.add("ranklist.useP");
		run("/ranklist useP");
		// The toggle switched permission checks on, and the player lacks ranklist.use.
		assertEquals(DENIED, run("/ranklist"));
	}

	@Test
	public void setPChangesNode() throws Exception {
		assertEquals(DENIED, run("/ranklist setP some.node"));
		perms.addAll(List.of("ranklist.useP", "ranklist.setP", "some.node"));
		run("/ranklist useP");
		run("/ranklist setP some.node");
		// setP made some.node the required node, which the player holds.
		assertEquals(RANKS, run("/ranklist"));
	}
}
