// Stand-in for Minecraft's SoundEvent: a registry entry named by its location.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent implements IForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation location;
    private ResourceLocation registryName;

    public SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    public void setRegistryName(ResourceLocation name) {
        registryName = name;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
