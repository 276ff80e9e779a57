// Stand-in for Minecraft 1.19.2: WorldAccess.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1936 {
	class_2680 method_8320(class_2338 pos);

	<T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

	boolean method_8649(class_1297 entity);

	class_5819 method_8409();

	class_1266 method_8404(class_2338 pos);
}
