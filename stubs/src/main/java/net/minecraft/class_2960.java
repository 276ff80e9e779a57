// Stand-in for Minecraft 1.19.2: Identifier ("namespace:path", namespace minecraft when left out).
package net.minecraft;

public class class_2960 {
	private final String id;

	public class_2960(String id) {
		// Has no character check, unlike Minecraft, which throws on an invalid identifier.
		this.id = id.contains(":") ? id : "minecraft:" + id;
	}

	public class_2960(String namespace, String path) {
		this(namespace + ":" + path);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2960 identifier && id.equals(identifier.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
