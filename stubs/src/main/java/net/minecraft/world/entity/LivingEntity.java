// Stand-in for Minecraft's LivingEntity: an entity with a position.
package net.minecraft.world.entity;

public class LivingEntity {
    private final double x;
    private final double y;
    private final double z;

    /**
     * Unlike the game, built straight from coordinates.
     */
    public LivingEntity(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
