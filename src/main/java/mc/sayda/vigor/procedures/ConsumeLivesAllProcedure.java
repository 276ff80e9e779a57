/*
 * Handles consuming a whole held stack of life items: when the stack from method_6047 is
 * vigor:life or LIFE_BLOOD, it issues the command text "consume N" with N the stack's method_7947
 * count, and otherwise tells the player the amount is invalid. The lives it reads are a double in
 * the PlayerPersisted compound, kept one above the count shown to players.
 */
package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class ConsumeLivesAllProcedure {
    public ConsumeLivesAllProcedure() {
    }

    public static void execute(Map<String, Object> dependencies) {
        // A key present with a null value returns quietly; only an absent key logs the warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                VigorMod.LOGGER.warn("Failed to load dependency entity for procedure ConsumeLivesAll!");
        } else {
            class_1297 entity = (class_1297) dependencies.get("entity");
            // Entities that are not class_1309 are checked against class_1799.field_8037 instead
            // of a held stack.
            if (!((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7909()
                    .equals(VigorModItems.LIFE)) {
                if (!((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7909()
                        .equals(VigorModItems.LIFE_BLOOD)) {
                    // The message uses the stored lives minus one, not the stack count; stored
                    // lives at most 2 and not 1 pick "life", so a stored 2 reads "1 life", while a
                    // stored 1 reads "0 lives" and a stored 4 reads "3 lives".
                    if (!(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 2) && entity.getExtraCustomData()
                            .method_10562("PlayerPersisted").method_10574("lives") != 1) {
                        if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                            ((class_1657) entity).method_7353(
                                    class_2561.method_43470(
                                            "Invalid amount! (You only have " + (Math.round(entity.getExtraCustomData()
                                                    .method_10562("PlayerPersisted")
                                                    .method_10574("lives")) - 1) + " life in hand!)"), true);
                        }
                    } else if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                        ((class_1657) entity).method_7353(
                                class_2561.method_43470("Invalid amount! (You only have " + (Math.round(entity.getExtraCustomData()
                                        .method_10562("PlayerPersisted")
                                        .method_10574("lives")) - 1) + " lives in hand!)"), true);
                    }
                } else {
                    // The command runs only when method_8608 is false and a server is present,
                    // using the entity's command source passed 4 through method_9206; the
                    // vigor:life branch below dispatches the same way.
                    if (!entity.field_6002.method_8608() && entity.method_5682() != null) {
                        entity.method_5682().method_3734().method_44252(
                                entity.method_5671().method_9217().method_9206(4),
                                "consume " + ((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947());
                    }
                }
            } else {
                if (!entity.field_6002.method_8608() && entity.method_5682() != null) {
                    entity.method_5682().method_3734().method_44252(
                            entity.method_5671().method_9217().method_9206(4),
                            "consume " + ((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947());
                }
            }
        }
    }
}
