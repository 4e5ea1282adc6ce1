/*
 * Runs the plug-in end to end: each test writes a config.yml into a temporary data folder, loads
 * the compiled classes from target/classes through Server.load, then types lines through
 * Server.run and checks what players were sent, what the world gained or what fell on death. start
 * must come first, since type and spawned read the server it creates. The player's message list
 * and the world's entity list carry over between calls, so the helpers clear or slice them to see
 * one line's effect.
 */
package org.dorroria.mobsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

//Each test loads the plug-in through the stand-in server and types the player's commands
class MobsPlusTest {
	@TempDir
	Path dataParent;
	Server server;
	
	//Starts the server with this text in the data folder's config.yml
	void start(String config) throws Exception {
		Files.createDirectories(dataParent.resolve("MobsPlus"));
		Files.write(dataParent.resolve("MobsPlus/config.yml"), config.getBytes());
		server = new Server();
		server.load(new File("target/classes"), dataParent.toFile());
	}
	
	/**
	 * Returns the live list, cleared first, so it holds only this line's replies; a caller that
	 * types again must copy it first, as the help test does.
	 */
	List<String> type(String line) throws Exception {
		server.player.messages.clear();
		server.run(line);
		return server.player.messages;
	}
	
	/**
	 * The tail past the old size is what this line spawned, which holds while the line removes
	 * nothing; each entity's toString gives the compared text.
	 */
	String spawned(String line) throws Exception {
		List<?> entities = server.world.entities;
		int before = entities.size();
		type(line);
		return entities.subList(before, entities.size()).toString();
	}
	
	@Test
	void enableCopiesMissingDefaultsIntoConfigAndSetsInstance() throws Exception {
		start("mob-drops: false\n");
		assertNotNull(MobsPlus.getInstance());
		// mob-drops false stays from the file and broadcast-boss-spawn true is added from the
		// defaults, with keys in the defaults' order.
		assertEquals("broadcast-boss-spawn: true\nmob-drops: false\n", new String(Files.readAllBytes(dataParent.resolve("MobsPlus/config.yml"))));
	}
	
	@Test
	void helpMenuWithAndWithoutHelpButNotForConsole() throws Exception {
		start("");
		List<String> menu = new ArrayList<>(type("/mobsplus"));
		assertEquals(5, menu.size());
		assertEquals("§6§l> §7/mobsplus §ehelp §7Shows up this menu", menu.get(1));
		assertEquals(menu, type("/mobsplus help"));
		List<String> console = new ArrayList<>();
		// A lambda sender with a null command acts as the console, which gets a single reply
		// instead of the menu.
		MobsPlus.getInstance().onCommand(console::add, null, "mobsplus", new String[0]);
		assertEquals(1, console.size());
	}
	
	@Test
	void bossListCountsFive() throws Exception {
		start("");
		assertEquals("§6§L>> §4§lMOB BOSSES§8(5):", type("mobsplus bosslist").get(0));
	}
	
	@Test
	void spawnBossesOneToFiveAndNoneWithoutId() throws Exception {
		start("");
		assertEquals("[]", spawned("mobsplus spawnboss"));
		assertEquals(Arrays.asList("§4§l>> §cPlease specify a Boss ID!", "§4§l>> §7You can find Boss IDs using '/mobsplus bosslist'!"), server.player.messages);
		assertEquals("[Guardian \"§b§lGuardian Boss\", health 200.0/200.0, equipment {}, effects [], targets Steve, elder]", spawned("mobsplus spawnboss 1"));
		assertEquals("[Slime \"§a§lSlime King\", health 175.0/175.0, equipment {}, effects [], size 25]", spawned("mobsplus spawnboss 2"));
		// Minions get a random Strong or Weakened name, so the pattern accepts either, with any
		// health and equipment.
		String minion = "Creeper \"§a§l(Strong|Weakened) Creeper\", .*, picks up nothing, targets Steve";
		assertTrue(spawned("mobsplus spawnboss 3").matches("\\[Creeper \"§a§lThe Creep\", health 300.0/300.0, equipment \\{}, effects \\[], targets Steve, powered, " + minion + ", " + minion + "]"));
		assertEquals("[Wither, health 500.0/500.0, equipment {}, effects [REGENERATION level 2], targets Steve, Fireball]", spawned("mobsplus spawnboss 4"));
		assertEquals("[Giant, health 750.0/750.0, equipment {chestplate=DIAMOND_CHESTPLATE, leggings=DIAMOND_LEGGINGS, boots=DIAMOND_BOOTS, "
				+ "hand=DIAMOND_SWORD}, effects [REGENERATION level 2], picks up nothing, targets Steve]", spawned("mobsplus spawnboss 5"));
	}
	
	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void bossThreatsGoToEveryoneOnlyWhenBroadcastIsOn(boolean broadcast) throws Exception {
		start("broadcast-boss-spawn: " + broadcast + "\n");
		Player other = new Player("Alex");
		server.players.add(other);
		// Steve sees two lines per boss either way; Alex sees them only by broadcast, two spawns
		// times two lines making 4.
		assertEquals(2, type("mobsplus spawnboss 1").size());
		assertEquals(2, type("mobsplus spawnboss 3").size());
		assertEquals(broadcast ? 4 : 0, other.messages.size());
	}
	
	@Test
	void healFillsHealthAndFood() throws Exception {
		start("");
		Player p = server.player;
		// Max health 30 shows that heal resets max health to 20 rather than filling up to 30.
		p.maxHealth = 30;
		p.health = 5;
		p.foodLevel = 3;
		type("heal");
		assertEquals("20.0/20.0 20", p.health + "/" + p.maxHealth + " " + p.foodLevel);
	}
	
	@Test
	void infoShowsFiveLines() throws Exception {
		start("");
		List<String> info = type("mobsplusinfo");
		assertEquals(5, info.size());
		assertEquals("§8Version: §74.1", info.get(3));
	}
	
	@Test
	void spawnedMobsBecomeStrongOrWeakenedWithTheirHealth() throws Exception {
		start("");
		Set<String> seen = new HashSet<>(), expected = new HashSet<>();
		// Each row is type, strong health, weakened health; 40 summons per type are relied on to
		// show both outcomes.
		for(String row : "Zombie 40 10,Skeleton 30 30,Witch 40 20,Enderman 40 15,Spider 20 10,Creeper 40 20,Slime 40 15".split(",")) {
			String[] mob = row.split(" ");
			expected.addAll(Arrays.asList("Strong " + mob[0] + " " + mob[1], "Weakened " + mob[0] + " " + mob[2]));
			for(int n = 0; n < 40; n++) {
				type("summon " + mob[0]);
				LivingEntity spawned = (LivingEntity) server.world.entities.get(server.world.entities.size() - 1);
				assertEquals(spawned.maxHealth, spawned.health);
				// substring(4) drops the two leading colour codes, so a strong zombie gives
				// "Strong Zombie 40".
				seen.add(spawned.customName.substring(4) + " " + (int) spawned.health);
			}
		}
		assertEquals(expected, seen);
	}
	
	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void mobDropsFallOnlyWhenOnButPlayerDropsAlways(boolean drops) throws Exception {
		start("mob-drops: " + drops + "\n");
		// kill fires a death for the player too, so the helmet falls even with mob-drops off.
		server.player.equipment.setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		type("mobsplus spawnboss 5");
		type("kill");
		assertEquals(drops ? "[DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS, DIAMOND_SWORD]" : "[DIAMOND_HELMET]", server.fallen.toString());
	}
}
