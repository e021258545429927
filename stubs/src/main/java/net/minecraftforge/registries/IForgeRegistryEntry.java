// Stand-in for Forge's IForgeRegistryEntry: an entry that is registered under its name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    /**
     * Returns void here; Forge's returns the entry.
     */
    void setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();
}
