/*
 * Checks /ranklist for a sender without and with op. run sets the op property, which the stub
 * sender's default hasPermission reads, then enables again, so each call uses a new plug-in loaded
 * from the current saved config.
 */
package me.bukkit.ranklist;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	static final List<String> RANKS = List.of("§6Ranks:", "§7Member", "§cAdmin");
	final List<String> got = new ArrayList<>();

	List<String> run(boolean op) throws Exception {
		got.clear();
		System.setProperty("op", "" + op);
		Bukkit.getServer().enable();
		Bukkit.getServer().dispatch(got::add, "/ranklist");
		return got;
	}

	@Test
	public void ranklistShowsRanks() throws Exception {
		Path saved = Paths.get("plugins/RankList/config.yml");
		Files.deleteIfExists(saved);
		assertEquals(RANKS, run(false));
		assertTrue(Files.exists(saved));
		Files.writeString(saved, "use_permissions: true");
		assertEquals(List.of("§cNo permission."), run(false));
		assertEquals(RANKS, run(true));
	}
}
