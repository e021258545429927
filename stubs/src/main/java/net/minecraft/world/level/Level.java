// Stand-in for Minecraft's Level: a world that keeps blocks by position (air elsewhere) and the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final Block AIR = new Block(new ResourceLocation("air"));

    public final boolean f_46443_;
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block);
    }

    public BlockState m_8055_(BlockPos pos) {
        return new BlockState(blocks.getOrDefault(pos, AIR));
    }

    /**
     * Only records the sound and ignores the rest, unlike the game, which plays it to nearby
     * players.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }
}
