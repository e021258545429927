// Stand-in for Minecraft's SoundSource: the categories of sounds.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
