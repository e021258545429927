// Stand-in for Minecraft's Block: a registry entry of type Block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block implements IForgeRegistryEntry<Block> {
    private ResourceLocation registryName;

    /**
     * The game's Block takes properties, not a registry name.
     */
    public Block(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    public void setRegistryName(ResourceLocation name) {
        registryName = name;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
