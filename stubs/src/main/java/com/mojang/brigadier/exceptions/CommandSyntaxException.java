// Stand-in for brigadier 1.0.18: CommandSyntaxException.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * Brigadier's has no String constructor; it takes an exception type and a message.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
