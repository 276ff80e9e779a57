// Stand-in for Minecraft 1.19.2: SpawnEggItem. Used, it spawns its type at the user.
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<? extends class_1308> type;

	public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1793 settings) {
		super(settings);
		this.type = type;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Always spawns at the user; the game's only spawns at a targeted fluid.
		class_1308 entity = type.method_5883(world);
		entity.method_5808(user.method_23317(), user.method_23318(), user.method_23321(), user.method_36454(), 0);
		world.method_8649(entity);
		user.method_6047().method_7934(1);
		return class_1271.method_22427(user.method_6047());
	}
}
