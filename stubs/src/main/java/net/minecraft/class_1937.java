// Stand-in for Minecraft 1.19.2: World. Flat: stone below y = 64, air from there up.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
	final List<class_1297> entities = new ArrayList<>();
	private final class_5819 random = new class_5819();

	public abstract MinecraftServer method_8503();

	public boolean method_8608() {
		return false;
	}

	public class_2680 method_8320(class_2338 pos) {
		return new class_2680(pos.method_10264() < 64 ? class_2246.field_10340 : class_2246.field_10124);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		// Tests each entity's position point, not its hit box as the game does.
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> box.method_1008(entity.method_23317(), entity.method_23318(), entity.method_23321())).filter(predicate).toList();
	}

	public boolean method_8649(class_1297 entity) {
		entity.field_6002 = this;
		return entities.add(entity);
	}

	public class_5819 method_8409() {
		return random;
	}

	public class_1266 method_8404(class_2338 pos) {
		// A blank difficulty; the game's grows with time and chunk age.
		return new class_1266();
	}

	// Sounds are for the clients; the stand-in prints them.
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.println("* sound " + sound.id + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
	}
}
