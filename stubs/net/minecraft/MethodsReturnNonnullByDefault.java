/* Stand-in for the game's nullness marker. */
package net.minecraft;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface MethodsReturnNonnullByDefault {}
