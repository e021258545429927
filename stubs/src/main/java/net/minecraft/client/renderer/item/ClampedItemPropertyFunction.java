// Stand-in for Minecraft's ClampedItemPropertyFunction: a model property of an item, read clamped to 0..1.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ClampedItemPropertyFunction {
    float m_142187_(ItemStack itemStack, ClientLevel level, LivingEntity entity, int seed);

    default float clamped(ItemStack itemStack, ClientLevel level, LivingEntity entity, int seed) {
        return Math.max(0.0F, Math.min(1.0F, m_142187_(itemStack, level, entity, seed)));
    }
}
