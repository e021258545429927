// Stand-in for Minecraft's Item: a registry entry that can be used on a block.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item implements IForgeRegistryEntry<Item> {
    private ResourceLocation registryName;

    /**
     * Properties are ignored, unlike the game's Item, which reads stack size and durability.
     */
    public Item(Item.Properties properties) {
    }

    public InteractionResult m_6225_(UseOnContext useOnContext) {
        return InteractionResult.PASS;
    }

    public void setRegistryName(ResourceLocation name) {
        registryName = name;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public static class Properties {
        public Properties m_41491_(CreativeModeTab tab) {
            return this;
        }
    }
}
