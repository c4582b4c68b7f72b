// Stand-in for Minecraft Forge's @Mod annotation: marks the class that Forge constructs on load.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    // The mod id
    String value();
}
