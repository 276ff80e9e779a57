// Stand-in for Minecraft 1.19.2: Entity, with porting_lib's extra data (EntityExtensions).
package net.minecraft;

import io.github.fabricators_of_create.porting_lib.extensions.EntityExtensions;
import net.minecraft.server.MinecraftServer;

public class class_1297 implements EntityExtensions {
	public class_1937 field_6002;
	final class_1299<?> type;
	private final class_2487 extraCustomData = new class_2487();
	private double x, y, z;
	private float yaw, pitch;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.field_6002 = world;
	}

	public class_2487 getExtraCustomData() {
		return extraCustomData;
	}

	/**
	 * Does nothing here, while the game's entity tick runs its base tick.
	 */
	public void method_5773() {
	}

	public void method_31472() {
		field_6002.entities.remove(this);
	}

	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	public MinecraftServer method_5682() {
		return field_6002.method_8503();
	}

	public class_2168 method_5671() {
		return new class_2168(method_5682(), this, 0, false);
	}

	/**
	 * Gives the type's identifier string, where the game gives a custom name or the type's
	 * translated name.
	 */
	public class_2561 method_5476() {
		return class_2561.method_43470(type.id);
	}

	public String method_5820() {
		return method_5476().getString();
	}

	public void method_5859(double x, double y, double z) {
		method_5808(x, y, z, yaw, pitch);
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_2338 method_24515() {
		return new class_2338(x, y, z);
	}

	public double method_5707(class_243 point) {
		return (x - point.field_1352) * (x - point.field_1352) + (y - point.field_1351) * (y - point.field_1351) + (z - point.field_1350) * (z - point.field_1350);
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}
}
