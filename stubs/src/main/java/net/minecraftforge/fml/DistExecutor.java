// Stand-in for Forge's DistExecutor: runs code only on the side the game runs as.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /** The side the game runs as; a single-player game runs as CLIENT. */
    public static Dist side = Dist.CLIENT;

    /**
     * Unlike Forge, the side here is a settable field.
     */
    public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == side) {
            toRun.get().run();
        }
    }
}
