/*
 * Backs the resurrect command: it reads the "player" word, looks that name up among online
 * players, and either tells the command source none is online or passes the player to
 * RevivePlayerProcedure.
 */
package mc.sayda.vigor.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ResurrectPlayerProcedure {
	public ResurrectPlayerProcedure() {
	}

	/**
	 * "resurrect <player>": revives the online player of that name, the way back for one who has
	 * no remains to be revived at.
	 */
	public static void execute(Map<String, Object> dependencies) {
		// Only "arguments" is read, which VigorModCommands always stores, so the command works
		// from the console, where "entity" is null.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				VigorMod.LOGGER.warn("Failed to load dependency arguments for procedure ResurrectPlayer!");
		} else {
			CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
			String name = StringArgumentType.getString(arguments, "player");
			class_3222 player = arguments.getSource().method_9211().method_3760().method_14566(name);
			if (player == null) {
				arguments.getSource().method_9226(class_2561.method_43470("No player named " + name + " is online!"), false);
			} else {
				// For a player with lives above zero RevivePlayerProcedure does nothing, so
				// "/resurrect Lv" at 6 lives has no effect.
				Map<String, Object> revive = new HashMap<>();
				revive.put("entity", player);
				RevivePlayerProcedure.execute(revive);
			}
		}
	}
}
