/*
 * Registers three commands through Fabric's CommandRegistrationCallback and sends each branch to
 * one procedure with a map from dependencies(). Consume and draw take a non-negative amount or the
 * word "all"; resurrect takes one player name.
 */
package mc.sayda.vigor.init;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.procedures.ConsumeLivesAllProcedure;
import mc.sayda.vigor.procedures.ConsumeLivesProcedure;
import mc.sayda.vigor.procedures.DrawLivesAllProcedure;
import mc.sayda.vigor.procedures.DrawLivesProcedure;
import mc.sayda.vigor.procedures.ResurrectPlayerProcedure;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

/**
 * consume and draw need no permission level; resurrect needs level 2.
 */
public class VigorModCommands {
	public static void load() {
		// load() only subscribes; the commands are added each time Fabric fires the callback with
		// a dispatcher.
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> {
			dispatcher.register(class_2170.method_9247("consume")
					.then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
						ConsumeLivesProcedure.execute(dependencies(arguments));
						// Every branch returns 0 whatever the procedure did.
						return 0;
					}))
					.then(class_2170.method_9247("all").executes(arguments -> {
						ConsumeLivesAllProcedure.execute(dependencies(arguments));
						return 0;
					})));
			dispatcher.register(class_2170.method_9247("draw")
					.then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
						DrawLivesProcedure.execute(dependencies(arguments));
						return 0;
					}))
					.then(class_2170.method_9247("all").executes(arguments -> {
						DrawLivesAllProcedure.execute(dependencies(arguments));
						return 0;
					})));
			// A source without level 2 gets no resurrect node, so a player sees "Unknown or
			// incomplete command" instead of a permission message, as the tests check.
			dispatcher.register(class_2170.method_9247("resurrect").requires(source -> source.method_9259(2))
					.then(class_2170.method_9244("player", StringArgumentType.word()).executes(arguments -> {
						ResurrectPlayerProcedure.execute(dependencies(arguments));
						return 0;
					})));
		});
	}

	// "entity" is null from the console, and the procedures then skip.
	private static Map<String, Object> dependencies(CommandContext<class_2168> arguments) {
		class_1297 entity = arguments.getSource().method_9228();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("arguments", arguments);
		// Stored even when null, because the procedures warn only when the key is absent, so a
		// present null lets them skip quietly.
		dependencies.put("entity", entity);
		if (entity != null) {
			dependencies.put("x", entity.method_23317());
			dependencies.put("y", entity.method_23318());
			dependencies.put("z", entity.method_23321());
			dependencies.put("world", entity.field_6002);
		}
		return dependencies;
	}
}
