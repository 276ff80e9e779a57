/*
 * Turns stored lives back into vigor:life items for a command with an "amount" argument: when the
 * rounded amount leaves at least one stored life, it subtracts it from the double "lives" in
 * PlayerPersisted, issues a give of that many vigor:life to the entity's name and reports the
 * remainder; otherwise it reports how many can be drawn. Displayed counts are the stored value
 * minus one.
 */
package mc.sayda.vigor.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class DrawLivesProcedure {
    public DrawLivesProcedure() {
    }

    public static void execute(Map<String, Object> dependencies) {
        // A missing "arguments" or "entity" key logs a warning, a null value returns silently, and
        // the lives are untouched in both cases.
        if (dependencies.get("arguments") == null) {
            if (!dependencies.containsKey("arguments"))
                VigorMod.LOGGER.warn("Failed to load dependency arguments for procedure DrawLives!");
        } else if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                VigorMod.LOGGER.warn("Failed to load dependency entity for procedure DrawLives!");
        } else {
            CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
            class_1297 entity = (class_1297) dependencies.get("entity");
            // The bound keeps a stored 1 as the floor: with a stored 5, amounts up to 4 pass and
            // leave 1, while 4.6 rounds to 5 and is refused.
            if (Math.round(DoubleArgumentType.getDouble(arguments, "amount")) <= entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1) {
                // A fractional amount is rounded, both for the lives subtracted and for the give
                // below. Drawing 2.5 from 5 leaves 2 and gives 3 items.
                entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - Math.round(DoubleArgumentType.getDouble(arguments, "amount")));
                // The stored value is already lowered before this point, and the give is issued
                // only when method_8608 is false and a server is present, through the entity's
                // command source passed 4 by method_9206.
                if (!entity.field_6002.method_8608() && entity.method_5682() != null) {
                    entity.method_5682().method_3734().method_44252(
                            entity.method_5671().method_9217().method_9206(4),
                            "give " + entity.method_5820() + " vigor:life " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")));
                }

                // Singular "life" is used when stored lives are at most 2 and not 1: drawing 3
                // from a stored 5 leaves 2 and reads "1 life remaining", while drawing 4 leaves 1
                // and reads "0 lives remaining".
                if (!(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 2) && entity.getExtraCustomData()
                        .method_10562("PlayerPersisted").method_10574("lives") != 1) {
                    if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                        ((class_1657) entity).method_7353(
                                class_2561.method_43470(
                                        "You've drawn " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Life! (" + (Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) - 1) + " life remaining)"), true);
                    }
                } else if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                    ((class_1657) entity).method_7353(
                            class_2561.method_43470(
                                    "You've drawn " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Life! (" + (Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) - 1) + " lives remaining)"), true);
                }
            } else if (!(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 2) && entity.getExtraCustomData()
                    .method_10562("PlayerPersisted").method_10574("lives") != 1) {
                // On refusal the message gives stored lives minus one, so a stored 3 asked for 3
                // reads "You only have 2 lives remaining!".
                if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                    ((class_1657) entity).method_7353(
                            class_2561.method_43470("Invalid amount! (You only have " + (Math.round(entity.getExtraCustomData()
                                    .method_10562("PlayerPersisted")
                                    .method_10574("lives")) - 1) + " life remaining!)"), true);
                }
            } else if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                ((class_1657) entity).method_7353(
                        class_2561.method_43470("Invalid amount! (You only have " + (Math.round(entity.getExtraCustomData()
                                .method_10562("PlayerPersisted")
                                .method_10574("lives")) - 1) + " lives remaining!)"), true);
            }
        }
    }
}
