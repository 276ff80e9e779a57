// Stand-in for Minecraft 1.19.2: CommandManager, with the vanilla give, kill and tp (level 2).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_2170(class_5364 environment, class_7157 registryAccess) {
		// Takes one player name where the game takes entity targets, and the count is a double cut
		// to int where the game parses a whole number.
		dispatcher.register(method_9247("give").requires(source -> source.method_9259(2))
				.then(method_9244("player", StringArgumentType.word()).then(method_9244("item", StringArgumentType.word())
						.executes(context -> give(context, 1))
						.then(method_9244("count", DoubleArgumentType.doubleArg(1))
								.executes(context -> give(context, (int) DoubleArgumentType.getDouble(context, "count")))))));
		// The name is required here; the game's kill takes any entity targets and defaults to the
		// source.
		dispatcher.register(method_9247("kill").requires(source -> source.method_9259(2))
				.then(method_9244("player", StringArgumentType.word()).executes(context -> {
					class_3222 player = player(context);
					player.method_5768();
					context.getSource().method_9226(class_2561.method_43470("Killed " + player.method_5476().getString()), true);
					return 1;
				})));
		dispatcher.register(method_9247("tp").requires(source -> source.method_9259(2))
				.then(method_9244("player", StringArgumentType.word()).then(method_9244("x", DoubleArgumentType.doubleArg())
						.then(method_9244("y", DoubleArgumentType.doubleArg()).then(method_9244("z", DoubleArgumentType.doubleArg()).executes(context -> {
							class_3222 player = player(context);
							player.field_13987.method_14363(DoubleArgumentType.getDouble(context, "x"), DoubleArgumentType.getDouble(context, "y"),
									DoubleArgumentType.getDouble(context, "z"), player.method_36454(), player.method_36455());
							context.getSource().method_9226(class_2561.method_43470("Teleported " + player.method_5476().getString()), true);
							return 1;
						}))))));
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
	}

	private static class_3222 player(CommandContext<class_2168> context) throws CommandSyntaxException {
		class_3222 player = context.getSource().method_9211().method_3760().method_14566(StringArgumentType.getString(context, "player"));
		if (player == null)
			throw new CommandSyntaxException("No player was found");
		return player;
	}

	private static int give(CommandContext<class_2168> context, int count) throws CommandSyntaxException {
		class_3222 player = player(context);
		class_1792 item = class_2378.field_11142.method_10223(new class_2960(StringArgumentType.getString(context, "item")));
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + StringArgumentType.getString(context, "item") + "'");
		// Items that do not fit are lost; the game drops them at the player.
		player.method_31548().method_7394(new class_1799(item, count));
		context.getSource().method_9226(class_2561.method_43470("Gave " + count + " " + class_2378.field_11142.method_10221(item) + " to " + player.method_5476().getString()), true);
		return count;
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
		return LiteralArgumentBuilder.literal(literal);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	// Runs a command, "/" or not; a failure goes to the source instead of being thrown.
	public int method_44252(class_2168 source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.method_9226(class_2561.method_43470(e.getMessage()), false);
			return 0;
		}
	}

	public enum class_5364 {
		field_25420
	}
}
