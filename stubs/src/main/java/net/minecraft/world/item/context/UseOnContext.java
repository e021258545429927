// Stand-in for Minecraft's UseOnContext: a player's use of an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final BlockPos clickedPos;
    private final Player player;
    private final ItemStack itemStack;

    /**
     * The game's public constructor takes a player, hand and hit result instead.
     */
    public UseOnContext(Level level, BlockPos clickedPos, Player player, ItemStack itemStack) {
        this.level = level;
        this.clickedPos = clickedPos;
        this.player = player;
        this.itemStack = itemStack;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return clickedPos;
    }

    public Player m_43723_() {
        return player;
    }

    public ItemStack m_43722_() {
        return itemStack;
    }
}
