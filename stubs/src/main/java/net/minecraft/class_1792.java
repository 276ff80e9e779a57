// Stand-in for Minecraft 1.19.2: Item and its Settings. A right-click passes unless a subclass acts.
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 settings) {
	}

	public class_1792 method_8389() {
		return this;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_6047());
	}

	public static class class_1793 {
		// Creative tabs are client side; the stand-in has none to fill.
		public class_1793 method_7892(class_1761 group) {
			return this;
		}
	}
}
