/*
 * Charges a life on each respawn after death: the constructor hooks AFTER_RESPAWN, and execute
 * lowers the double "lives" in the new player's PlayerPersisted compound by one without going
 * below zero, switches a class_3222 at zero or less to game mode class_1934.field_9219, and
 * reports what remains, shown as stored minus one.
 */
package mc.sayda.vigor.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class OnPlayerRespawnProcedure {
    public OnPlayerRespawnProcedure() {
        // Constructing this class registers another AFTER_RESPAWN handler. A respawn after death
        // costs a life, but not a return from the End (alive), and lives are read from
        // newPlayer.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", newPlayer.method_23317());
            dependencies.put("y", newPlayer.method_23318());
            dependencies.put("z", newPlayer.method_23321());
            dependencies.put("world", newPlayer.field_6002);
            dependencies.put("entity", newPlayer);
            dependencies.put("oldEntity", oldPlayer);
            if (!alive)
                execute(dependencies);
        });

    }

    public static void execute(Map<String, Object> dependencies) {
        // An absent "entity" key logs a warning; a null value returns without any change.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                VigorMod.LOGGER.warn("Failed to load dependency entity for procedure OnPlayerRespawn!");
        } else {
            class_1297 entity = (class_1297) dependencies.get("entity");
            // The greater-than-zero guard keeps the stored value from dropping below zero here; a
            // player already at 0 stays at 0 and is switched again below.
            if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 0) {
                entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1);
            }
            // The switch tests the value after the decrement, so a stored 1 that drops to 0
            // switches at once.
            if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") <= 0 && entity instanceof class_3222) {
                ((class_3222) entity).method_7336(class_1934.field_9219);
            }
            // A stored 3 dropping to 2 shows "You've lost 1 Life! (1 life remaining!)", and a
            // stored 2 dropping to 1 shows "0 lives remaining!" in the plural branch.
            if (!(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 2) && entity.getExtraCustomData()
                    .method_10562("PlayerPersisted").method_10574("lives") != 1) {
                if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                    ((class_1657) entity).method_7353(
                            class_2561.method_43470(
                                    "You've lost 1 Life! (" + (Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) - 1) + " life remaining!)"), true);
                }
            } else if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                ((class_1657) entity).method_7353(
                        class_2561.method_43470(
                                "You've lost 1 Life! (" + (Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) - 1) + " lives remaining!)"), true);
            }
        }
    }
}
