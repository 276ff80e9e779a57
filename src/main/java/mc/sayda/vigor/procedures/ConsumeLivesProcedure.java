/*
 * Adds lives from held life items for a command with an "amount" argument: if the amount fits
 * within the held stack and the stack is vigor:life or LIFE_BLOOD, the rounded amount is added to
 * the double "lives" in PlayerPersisted, overflow past 11 is given back, matching items are
 * removed, a message reports the new total, and advancements are granted at 6 and 11. The count
 * shown to the player is the stored value minus one.
 */
package mc.sayda.vigor.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ConsumeLivesProcedure {
    public ConsumeLivesProcedure() {
    }

    /**
     * Needs both "arguments", a CommandContext holding the "amount" double, and "entity"; a
     * missing key logs a warning, a null value just returns, and nothing changes in either case.
     */
    public static void execute(Map<String, Object> dependencies) {
        if (dependencies.get("arguments") == null) {
            if (!dependencies.containsKey("arguments"))
                VigorMod.LOGGER.warn("Failed to load dependency arguments for procedure ConsumeLives!");
        } else if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                VigorMod.LOGGER.warn("Failed to load dependency entity for procedure ConsumeLives!");
        } else {
            CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
            class_1297 entity = (class_1297) dependencies.get("entity");
            // The unrounded amount is compared to the stack count, so with 3 items held 3.4 passes
            // and consumes 3, while with 2 held 2.5 fails even though it would round to 3.
            if (DoubleArgumentType.getDouble(arguments, "amount") <= ((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037)
                    .method_7947() && (((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037)
                    .method_7909()
                    .equals(VigorModItems.LIFE) || ((entity instanceof class_1309) ?
                    ((class_1309) entity).method_6047() :
                    class_1799.field_8037).method_7909()
                    .equals(VigorModItems.LIFE_BLOOD))) {
                // A fractional amount is rounded, both for the lives added and for the items
                // removed below. For example, 2.5 adds 3 lives and removes 3.
                entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") + Math.round(DoubleArgumentType.getDouble(arguments, "amount")));
                // lives above the cap of 11 are handed back as items
                if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 11) {
                    // Example: 9 stored plus 5 gives 14, so 3 vigor:life are given and lives is
                    // set to 11. The refund is always vigor:life, even when LIFE_BLOOD was
                    // consumed. The target is the name from method_5820.
                    if (!entity.field_6002.method_8608() && entity.method_5682() != null) {
                        entity.method_5682().method_3734().method_44252(
                                entity.method_5671().method_9217().method_9206(4),
                                "give " + entity.method_5820() + " vigor:life " + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 11));
                    }
                    // Setting 11 after the give keeps the stored value at the cap, so the checks
                    // below never see more than 11.
                    entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", 11);
                }
                // The held item is tested again here and is still the same type, since nothing has
                // been removed yet; removal matches on the item through a predicate and passes the
                // same rounded amount that was added.
                if (((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7909()
                        .equals(VigorModItems.LIFE)) {
                    // Only class_1657 entities lose items; any other class_1309 holding a life
                    // item gains lives without losing anything.
                    if (entity instanceof class_1657) {
                        class_1799 stackToRemove = new class_1799(VigorModItems.LIFE);
                        ((class_1657) entity).method_31548()
                                .method_29280((itemstack1) -> stackToRemove.method_7909() == itemstack1.method_7909(), (int) Math.round(DoubleArgumentType.getDouble(arguments, "amount")), ((class_1657) entity).field_7498.method_29281());
                    }
                } else if (((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037)
                        .method_7909()
                        .equals(VigorModItems.LIFE_BLOOD) &&
                        entity instanceof class_1657) {
                    class_1799 stackToRemove = new class_1799(VigorModItems.LIFE_BLOOD);
                    ((class_1657) entity).method_31548()
                            .method_29280((itemstack1) -> stackToRemove.method_7909() == itemstack1.method_7909(), (int) Math.round(DoubleArgumentType.getDouble(arguments, "amount")), ((class_1657) entity).field_7498.method_29281());
                }

                // Stored lives at most 2 and not 1 give "life", otherwise "lives": consuming 2 to
                // reach a stored 5 shows "You've consumed 2 Life! (4 lives remaining)", and
                // reaching a stored 2 shows "1 life remaining".
                if (!(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 2) && entity.getExtraCustomData()
                        .method_10562("PlayerPersisted").method_10574("lives") != 1) {
                    if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                        ((class_1657) entity).method_7353(
                                class_2561.method_43470(
                                        "You've consumed " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Life! (" + (Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) - 1) + " life remaining)"), true);
                    }
                } else if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                    ((class_1657) entity).method_7353(
                            class_2561.method_43470(
                                    "You've consumed " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Life! (" + (Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) - 1) + " lives remaining)"), true);
                }

                // The advancement checks run after the cap, so a stored 6 to 10 grants only
                // vigor:vigorous and a stored 11 grants both.
                if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") >= 6) {
                    if (entity instanceof class_3222) {
                        class_161 _adv = ((class_3222) entity).field_13995.method_3851().method_12896(new class_2960("vigor:vigorous"));
                        class_167 _ap = ((class_3222) entity).method_14236().method_12882(_adv);
                        // When method_740 is false, each criterion listed by method_731 is awarded
                        // through method_12878; when it is true the advancement is left alone.
                        if (!_ap.method_740()) {
                            for (String _criteria : _ap.method_731()) {
                                ((class_3222) entity).method_14236().method_12878(_adv, _criteria);
                            }
                        }
                    }

                    // This test sits inside the 6-or-more block, and because of the cap it only
                    // holds at exactly 11.
                    if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") >= 11 && entity instanceof class_3222) {
                        class_161 _adv = ((class_3222) entity).field_13995.method_3851().method_12896(new class_2960("vigor:transcend"));
                        class_167 _ap = ((class_3222) entity).method_14236().method_12882(_adv);
                        if (!_ap.method_740()) {
                            for (String _criteria : _ap.method_731()) {
                                ((class_3222) entity).method_14236().method_12878(_adv, _criteria);
                            }
                        }
                    }
                }
            } else if (((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947() == 1) {
                // On an invalid amount the message reports the held stack count, and the singular
                // or plural form follows it.
                if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                    ((class_1657) entity).method_7353(
                            class_2561.method_43470(
                                    "Invalid amount! (You only have " + ((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947() + " life in hand!)"), true);
                }
            } else if (entity instanceof class_1657 && !entity.field_6002.method_8608()) {
                ((class_1657) entity).method_7353(
                        class_2561.method_43470("Invalid amount! (You only have " + ((entity instanceof class_1309) ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947() + " lives in hand!)"), true);

            }
        }
    }
}
