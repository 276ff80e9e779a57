/*
 * Runs a lives-based death system for each player at the end of every player tick, using flags
 * kept in the PlayerPersisted compound of the entity's extra custom data. On the first pass it
 * sets hasPlayed, starts lives at 6 and handles the vigor:vitality advancement. After that,
 * nothing happens while lives is above zero. Once lives is at or below zero, each tick can apply
 * an effect and moves the player to any matching RemainsEntity within reach. The first such tick
 * also sends the player to the getDeathCoord point, spawns remains there and sets permadeath,
 * which stops that step from repeating.
 */
package mc.sayda.vigor.procedures;

import io.github.fabricators_of_create.porting_lib.event.common.PlayerTickEvents;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.entity.RemainsEntity;
import mc.sayda.vigor.init.VigorModEntities;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

/**
 * Constructing an instance is what registers the handler, so each instance created adds one more
 * call to execute per player tick.
 */
public class OnPlayerTickProcedure {

	public OnPlayerTickProcedure() {
		PlayerTickEvents.END.register(player -> {
			// A new map is built on every tick, holding the player under entity, its coordinates
			// under x, y and z, and its world under world.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", player);
			dependencies.put("x", player.method_23317());
			dependencies.put("y", player.method_23318());
			dependencies.put("z", player.method_23321());
			dependencies.put("world", player.field_6002);
			execute(dependencies);
		});
	}

	public static void execute(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// without logging. In both cases nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				VigorMod.LOGGER.warn("Failed to load dependency world for procedure OnPlayerTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure OnPlayerTick!");
			return;
		}
		class_1936 world = (class_1936) dependencies.get("world");
		class_1297 entity = (class_1297) dependencies.get("entity");
		// The else branch sets hasPlayed, so it runs only until then, and the lives checks take
		// over from the next tick.
		if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10577("hasPlayed")) {
			// Nothing in this procedure lowers lives, so a player with a positive count leaves the
			// tick unchanged.
			if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") <= 0) {
				// Both the block at the entity's y and the one at y + 1 must differ from the three
				// listed blocks. The upper one must also not be a class_2404 and must fail the
				// method_15771 fluid test, and the entity must be a class_1309. Only then is the
				// class_1293 built with 60 and 0 applied, and it is applied again on every tick
				// that passes these checks.
				if (world.method_8320(new class_2338(entity.method_23317(), entity.method_23318(), entity.method_23321()))
						.method_26204() != class_2246.field_10124
						&& world
								.method_8320(new class_2338(entity.method_23317(), entity.method_23318(),
										entity.method_23321()))
								.method_26204() != class_2246.field_10543
						&& world
								.method_8320(new class_2338(entity.method_23317(), entity.method_23318(),
										entity.method_23321()))
								.method_26204() != class_2246.field_10243
						&& world
								.method_8320(new class_2338(entity.method_23317(), entity.method_23318() + 1,
										entity.method_23321()))
								.method_26204() != class_2246.field_10124
						&& world
								.method_8320(new class_2338(entity.method_23317(), entity.method_23318() + 1,
										entity.method_23321()))
								.method_26204() != class_2246.field_10543
						&& world
								.method_8320(new class_2338(entity.method_23317(), entity.method_23318() + 1,
										entity.method_23321()))
								.method_26204() != class_2246.field_10243
						&& !(world
								.method_8320(new class_2338(entity.method_23317(), entity.method_23318() + 1,
										entity.method_23321()))
								.method_26204() instanceof class_2404)
						&& !world
								.method_8320(new class_2338(entity.method_23317(), entity.method_23318() + 1,
										entity.method_23321()))
								.method_26227().method_15771()
						&& entity instanceof class_1309) {
					((class_1309) entity).method_6092(new class_1293(class_1294.field_5919, 60, 0, false, false));
				}
				{
					// The zero-size box at the center is widened by method_1014(8.0). The hits are
					// sorted in ascending order of method_5707 against that center.
					class_243 _center = new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321());
					List<class_1297> _entfound = world
							.method_8390(class_1297.class, new class_238(_center, _center).method_1014(8.0),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(c -> c.method_5707(_center)))
							.collect(Collectors.toList());
					// Every matching remains in sorted order triggers its own move. With several
					// matches the player is moved to each in turn, so the last one in the list
					// decides where the player ends up.
					for (class_1297 entityiterator : _entfound) {
						// Remains are matched by player name, so players sharing a name share
						// remains.
						if (entityiterator instanceof RemainsEntity
								&& entity.method_5820()
										.equals(entityiterator.getExtraCustomData().method_10558("player"))) {
							// The coordinates are compared as exact doubles, so a player already
							// standing on the remains is not moved or resent on every tick.
							if (entity.method_23317() != entityiterator.method_23317()
									|| entity.method_23318() != entityiterator.method_23318()
									|| entity.method_23321() != entityiterator.method_23321()) {
								entity.method_5859(entityiterator.method_23317(), entityiterator.method_23318(),
										entityiterator.method_23321());
								// Only a class_3222 also has the coordinates, together with its
								// own method_36454 and method_36455 values, sent through
								// field_13987.
								if (entity instanceof class_3222 _player)
									_player.field_13987.method_14363(entityiterator.method_23317(), entityiterator.method_23318(),
											entityiterator.method_23321(), entity.method_36454(), entity.method_36455());
							}
						}
					}
				}
				// permadeath is set at the end of this block, so the move to the death point and
				// the spawn of remains happen only once per player. Later ticks only run the
				// effect check and the remains loop above.
				if (!entity.getExtraCustomData().method_10562("PlayerPersisted").method_10577("permadeath")) {
					// Each getDeathCoord returns one of method_10263, method_10264 or method_10260
					// from the method_43122 value when the entity is a class_1657 and that
					// optional is present, and 0 otherwise. The offsets +0.5, +1 and +0.5 are then
					// added. For example, values 10, 64 and -3 give 10.5, 65 and -2.5, and an
					// empty optional gives 0.5, 1 and 0.5.
					entity.method_5859(new Object() {
						public double getDeathCoord(class_1297 entity) {
							if (entity instanceof class_1657 _plr) {
								if (_plr.method_43122().isEmpty()) {
									return (0);
								} else {
									return _plr.method_43122().get().method_19446().method_10263();
								}
							}
							return 0;
						}
					}.getDeathCoord(entity) + 0.5, new Object() {
						public double getDeathCoord(class_1297 entity) {
							if (entity instanceof class_1657 _plr) {
								if (_plr.method_43122().isEmpty()) {
									return (0);
								} else {
									return _plr.method_43122().get().method_19446().method_10264();
								}
							}
							return 0;
						}
					}.getDeathCoord(entity) + 1, new Object() {
						public double getDeathCoord(class_1297 entity) {
							if (entity instanceof class_1657 _plr) {
								if (_plr.method_43122().isEmpty()) {
									return (0);
								} else {
									return _plr.method_43122().get().method_19446().method_10260();
								}
							}
							return 0;
						}
					}.getDeathCoord(entity) + 0.5);
					// The same three offset values are sent to a class_3222, so the player is
					// placed at the point just computed.
					if (entity instanceof class_3222 _player)
						_player.field_13987.method_14363(new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10263();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 0.5, new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10264();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 1, new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10260();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 0.5, entity.method_36454(), entity.method_36455());
					// Remains are spawned only when the world is a class_3218. permadeath is still
					// set afterwards either way, so no later tick spawns them.
					if (world instanceof class_3218) {
						class_1297 entityToSpawn = new RemainsEntity(VigorModEntities.REMAINS, (class_3218) world);
						// The remains use the same offset point as the player's move. The fourth
						// argument is method_43057 scaled by 360.
						entityToSpawn.method_5808(new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10263();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 0.5, new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10264();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 1, new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10260();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 0.5,
								world.method_8409().method_43057() * 360, 0);
						// The player tag is the value the loop above compares against method_5820.
						// dX, dY and dZ record the same offset point in the remains' own data.
						entityToSpawn.getExtraCustomData().method_10582("player", entity.method_5820());
						entityToSpawn.getExtraCustomData().method_10549("dX", new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10263();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 0.5);
						entityToSpawn.getExtraCustomData().method_10549("dY", new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10264();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 1);
						entityToSpawn.getExtraCustomData().method_10549("dZ", new Object() {
							public double getDeathCoord(class_1297 entity) {
								if (entity instanceof class_1657 _plr) {
									if (_plr.method_43122().isEmpty()) {
										return (0);
									} else {
										return _plr.method_43122().get().method_19446().method_10260();
									}
								}
								return 0;
							}
						}.getDeathCoord(entity) + 0.5);
						entityToSpawn.getExtraCustomData().method_10556("active", true);
						// The spawned entity is checked against class_1308 before method_5943 is
						// called with two null trailing arguments. method_8649 then adds it to the
						// world.
						if (entityToSpawn instanceof class_1308)
							((class_1308) entityToSpawn).method_5943((class_3218) world,
									world.method_8404(entityToSpawn.method_24515()), class_3730.field_16471, null, null);
						world.method_8649(entityToSpawn);
					}
					entity.getExtraCustomData().method_10562("PlayerPersisted").method_10556("permadeath", true);
				}
			}
		} else {
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10556("hasPlayed", true);
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", 6);
			// Only a class_3222 reaches the advancement step. vigor:vitality is looked up through
			// field_13995, and if method_740 reports false, every name from method_731 is passed
			// to method_12878.
			if (entity instanceof class_3222) {
				class_161 _adv = ((class_3222) entity).field_13995.method_3851()
						.method_12896(new class_2960("vigor:vitality"));
				class_167 _ap = ((class_3222) entity).method_14236().method_12882(_adv);
				if (!_ap.method_740()) {
					for (String criteria : _ap.method_731())
						((class_3222) entity).method_14236().method_12878(_adv, criteria);
				}
			}
		}
	}
}
