/*
 * Runs the mod in one server started when the class loads, feeds it console lines through
 * Main.run, and asserts on PlayerPersisted records, held stacks, inventories, remains and captured
 * output. Checked messages show stored lives minus one, so 8 stored reads as "7 lives remaining".
 */
package mc.sayda.vigor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;

import mc.sayda.vigor.entity.RemainsEntity;
import mc.sayda.vigor.init.VigorModItems;
import mc.sayda.vigor.procedures.OnPlayerRespawnProcedure;
import mc.sayda.vigor.procedures.RemainsRightClickedProcedure;

import net.minecraft.class_1294;
import net.minecraft.class_1934;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/**
 * The mod is loaded once, as the start command loads it; each test plays its own players.
 */
class VigorModTest {
	/**
	 * If start throws, class initialization fails and every test errors instead of running without
	 * a server.
	 */
	static final MinecraftServer SERVER = start();

	static MinecraftServer start() {
		try {
			return Main.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// Runs console lines and returns what they printed.
	static String run(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Auto-flushing keeps all output in the buffer; the finally restores the real stream even
		// if a line throws.
		System.setOut(new PrintStream(out, true));
		try {
			for (String line : lines)
				Main.run(SERVER, line);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	// A player who has joined and played the first tick: 6 stored lives.
	static void join(String... names) {
		for (String name : names)
			run("join " + name);
		// One tick after all joins gives every named player the first-tick lives.
		run("tick");
	}

	static class_3222 player(String name) {
		return SERVER.method_3760().method_14566(name);
	}

	static class_2487 persisted(String name) {
		return player(name).getExtraCustomData().method_10562("PlayerPersisted");
	}

	static double lives(String name) {
		return persisted(name).method_10574("lives");
	}

	static int held(String name) {
		return player(name).method_6047().method_7947();
	}

	static List<RemainsEntity> remainsAt(double x, double y, double z) {
		class_243 at = new class_243(x, y, z);
		// Searches only method_30002's world around the point and keeps every RemainsEntity found.
		return SERVER.method_30002().method_8390(RemainsEntity.class, new class_238(at, at).method_1014(1), remains -> true);
	}

	/**
	 * Six item ids, the remains type and the revive sound must resolve; a missing item is named in
	 * the failure.
	 */
	@Test
	void startRegistersItemsEntitySound() {
		for (String item : new String[] {"life_fragment", "life", "soul_warden", "life_blood", "life_soul", "remains_spawn_egg"})
			assertNotNull(class_2378.field_11142.method_10223(new class_2960("vigor", item)), item);
		assertNotNull(class_2378.field_11145.method_10223(new class_2960("vigor:remains")));
		assertNotNull(class_2378.field_11156.method_10223(new class_2960("vigor:revive")));
	}

	/**
	 * Kim carries a 3-life record into method_14570, so joining must keep an existing record; with
	 * no tick, no first-tick lives are added.
	 */
	@Test
	void joinStoresAnEmptyRecordAndKeepsAFullOne() {
		run("join Jo");
		assertFalse(player("Jo").getExtraCustomData().method_33133());
		class_3222 kim = new class_3222(SERVER, SERVER.method_30002(), "Kim");
		class_2487 record = new class_2487();
		record.method_10549("lives", 3);
		kim.getExtraCustomData().method_10566("PlayerPersisted", record);
		SERVER.method_3760().method_14570(kim);
		assertEquals(3, lives("Kim"));
	}

	/**
	 * Ticking again after setting 3 must leave 3: the 6 comes only once.
	 */
	@Test
	void firstTickGivesSixLivesOnceAndVitality() {
		join("Fi");
		assertEquals(6, lives("Fi"));
		assertTrue(run("Fi info").contains("advancements [vigor:vitality]"));
		persisted("Fi").method_10549("lives", 3);
		run("tick");
		assertEquals(3, lives("Fi"));
	}

	/**
	 * 6 stored plus 2 is 8, shown as 7; one of three Life items stays in hand.
	 */
	@Test
	void consumeAddsLivesTakesItemsAndGrantsVigorous() {
		join("Co");
		run("/give Co vigor:life 3");
		assertTrue(run("Co consume 2").contains("[Co] You've consumed 2 Life! (7 lives remaining)"));
		assertEquals(8, lives("Co"));
		assertEquals(1, held("Co"));
		assertTrue(run("Co info").contains("vigor:vigorous"));
	}

	/**
	 * 6 plus 7 would be 13; lives stop at 11 and the 2 over return as Life items at index 1 of
	 * field_7547.
	 */
	@Test
	void consumeAboveTheCapGivesLivesBackAndGrantsTranscend() {
		join("Cap");
		run("/give Cap vigor:life_blood 7", "Cap consume 7");
		assertEquals(11, lives("Cap"));
		assertEquals(0, held("Cap"));
		assertEquals(VigorModItems.LIFE, player("Cap").method_31548().field_7547.get(1).method_7909());
		assertEquals(2, player("Cap").method_31548().field_7547.get(1).method_7947());
		assertTrue(run("Cap info").contains("vigor:transcend"));
	}

	/**
	 * -1 fails while parsing and 0.4 changes nothing, so after four calls the 2 stored lives and 2
	 * held items are untouched.
	 */
	@Test
	void consumeRejectsWrongItemsAndAmounts() {
		join("Inv");
		assertTrue(run("Inv consume 1").contains("Invalid amount! (You only have 0 lives in hand!)"));
		run("/give Inv vigor:life 2");
		persisted("Inv").method_10549("lives", 2);
		assertTrue(run("Inv consume 3").contains("(You only have 2 lives in hand!)"));
		run("Inv consume -1", "Inv consume 0.4");
		assertEquals(2, lives("Inv"));
		assertEquals(2, held("Inv"));
	}

	/**
	 * 6 plus a stack of 3 is 9 with an empty hand; a second call is refused.
	 */
	@Test
	void consumeAllTakesTheWholeStack() {
		join("All");
		run("/give All vigor:life 3", "All consume all");
		assertEquals(9, lives("All"));
		assertEquals(0, held("All"));
		assertTrue(run("All consume all").contains("Invalid amount! (You only have 8 lives in hand!)"));
	}

	/**
	 * Drawing 2 from 6 leaves 4, shown as 3; 4 is then refused, yet draw 0.5 takes 4 to 3.
	 */
	@Test
	void drawTurnsLivesIntoItemsButKeepsOne() {
		join("Dr");
		assertTrue(run("Dr draw 2").contains("You've drawn 2 Life! (3 lives remaining)"));
		assertEquals(4, lives("Dr"));
		assertEquals(2, held("Dr"));
		assertTrue(run("Dr draw 4").contains("Invalid amount! (You only have 3 lives remaining!)"));
		run("Dr draw 0.5");
		assertEquals(3, lives("Dr"));
	}

	/**
	 * 6 becomes 5 held and 1 stored, shown as 0, so a second call is refused.
	 */
	@Test
	void drawAllLeavesOneStoredLife() {
		join("Da");
		run("Da draw all");
		assertEquals(1, lives("Da"));
		assertEquals(5, held("Da"));
		assertTrue(run("Da draw all").contains("Invalid amount! (You only have 0 lives remaining!)"));
	}

	/**
	 * Console commands have a null "entity" and print nothing; the direct calls reach only warning
	 * branches and pass if nothing throws.
	 */
	@Test
	void missingOrNullDependenciesAreSkipped() {
		join("Nd");
		assertEquals("", run("/consume 2", "/draw all"));
		OnPlayerRespawnProcedure.execute(new HashMap<>());
		HashMap<String, Object> noClicker = new HashMap<>();
		noClicker.put("entity", player("Nd"));
		RemainsRightClickedProcedure.execute(noClicker);
	}

	/**
	 * The kill takes 6 to 5, shown as 4, and method_14556 with true takes nothing more; a kill at
	 * 1 leaves 0, shown as -1, in field_9219.
	 */
	@Test
	void respawnCostsALifeAndZeroMakesASpectator() {
		join("Re");
		assertTrue(run("/kill Re").contains("[Re] You've lost 1 Life! (4 lives remaining!)"));
		assertEquals(5, lives("Re"));
		SERVER.method_3760().method_14556(player("Re"), true);
		assertEquals(5, lives("Re"));
		persisted("Re").method_10549("lives", 1);
		assertTrue(run("/kill Re").contains("(-1 life remaining!)"));
		assertEquals(class_1934.field_9219, player("Re").field_13974.method_14257());
	}

	/**
	 * Across two ticks and a teleport the player stays at the death point with effect field_5919,
	 * beside exactly one active remains naming Ze with dZ 40.5.
	 */
	@Test
	void zeroLivesHoldsThePlayerAtRemainsSpawnedOnceAtTheDeathPoint() {
		join("Ze");
		persisted("Ze").method_10549("lives", 1);
		run("/tp Ze 40 10 40", "/kill Ze", "tick", "/tp Ze 44 14 44", "tick");
		assertEquals(40.5, player("Ze").method_23317());
		assertEquals(11, player("Ze").method_23318());
		assertTrue(player("Ze").method_6059(class_1294.field_5919));
		assertEquals(1, remainsAt(40.5, 11, 40.5).size());
		class_2487 data = remainsAt(40.5, 11, 40.5).get(0).getExtraCustomData();
		assertEquals("Ze", data.method_10558("player"));
		assertEquals(40.5, data.method_10574("dZ"));
		assertTrue(data.method_10577("active"));
	}

	/**
	 * One use spends one of two Life items and takes 6 stored lives to 7.
	 */
	@Test
	void lifeRightClickConsumesOne() {
		join("Li");
		run("/give Li vigor:life 2", "Li use");
		assertEquals(7, lives("Li"));
		assertEquals(1, held("Li"));
	}

	/**
	 * 6 + 0.25 = 6.25, shown as 5 since it rounds to 6; from 10.9 the next fragment caps at 11.
	 */
	@Test
	void lifeFragmentAddsAQuarterUpToTheCap() {
		join("Fr");
		run("/give Fr vigor:life_fragment 2");
		assertTrue(run("Fr use").contains("You've consumed a Life Fragment! (5 lives remaining)"));
		assertEquals(6.25, lives("Fr"));
		assertEquals(1, held("Fr"));
		persisted("Fr").method_10549("lives", 10.9);
		run("Fr use");
		assertEquals(11, lives("Fr"));
	}

	/**
	 * Sa, a block above the remains, spends one of two souls; Ow goes from 0 to 2 in field_9215,
	 * and a tick later the remains are gone.
	 */
	@Test
	void lifeSoulOnRemainsRevivesTheOwner() {
		join("Ow", "Sa");
		persisted("Ow").method_10549("lives", 1);
		run("/tp Ow 80 64 80", "/kill Ow", "tick", "/tp Sa 80 65 80", "/give Sa vigor:life_soul 2");
		String out = run("Sa interact");
		assertTrue(out.contains("* sound vigor:revive"));
		assertTrue(out.contains("[Ow] You've been revived! (1 life remaining!)"));
		assertEquals(2, lives("Ow"));
		assertEquals(class_1934.field_9215, player("Ow").field_13974.method_14257());
		assertEquals(1, held("Sa"));
		run("tick");
		assertTrue(remainsAt(80.5, 65, 80.5).isEmpty());
	}

	/**
	 * An empty hand leaves Ox at 0, and a soul on egg-spawned remains, which are not active, stays
	 * in hand while those remains outlast a tick.
	 */
	@Test
	void remainsNeedALifeSoulAndToBeActive() {
		join("Ox", "Sb");
		persisted("Ox").method_10549("lives", 1);
		run("/tp Ox 120 64 120", "/kill Ox", "tick", "/tp Sb 120 65 120", "Sb interact");
		assertEquals(0, lives("Ox"));
		run("/tp Sb 160 64 160", "/give Sb vigor:remains_spawn_egg", "Sb use", "/give Sb vigor:life_soul", "Sb interact", "tick");
		assertEquals(1, held("Sb"));
		assertEquals(1, remainsAt(160, 64, 160).size());
	}

	/**
	 * The player source lacks level 2 and finds no command; from the console Rz goes 0 to 2, Lv
	 * stays at 6 and an offline name gets a message.
	 */
	@Test
	void resurrectIsForOperatorsAndOnlyRevivesTheDead() {
		join("Rz", "Lv");
		persisted("Rz").method_10549("lives", 1);
		run("/kill Rz");
		assertTrue(run("Rz resurrect Rz").contains("Unknown or incomplete command"));
		assertEquals(0, lives("Rz"));
		run("/resurrect Rz", "/resurrect Lv");
		assertEquals(2, lives("Rz"));
		assertEquals(6, lives("Lv"));
		assertTrue(run("/resurrect Nobody").contains("No player named Nobody is online!"));
	}

	/**
	 * The first death spends the warden and keeps 6 lives; the second, with none left, drops to 5.
	 */
	@Test
	void soulWardenKeepsTheLifeOnce() {
		join("Sw");
		run("/give Sw vigor:soul_warden");
		assertTrue(run("/kill Sw").contains("Your Soul Warden kept your life!"));
		assertEquals(6, lives("Sw"));
		run("/kill Sw");
		assertEquals(5, lives("Sw"));
	}
}
