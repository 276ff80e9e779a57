// Stand-in for porting_lib: EntityExtensions, which Entity implements.
package io.github.fabricators_of_create.porting_lib.extensions;

import net.minecraft.class_2487;

public interface EntityExtensions {
	class_2487 getExtraCustomData();
}
