// Stand-in for Forge's Dist: the sides the game can run as.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
