// Stand-in for Forge's RegistryEvent: fired once per registry type, handing that registry.
package net.minecraftforge.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent {
        private final IForgeRegistry<T> registry;

        /** The registry keeps each entry in the given map under its registry name. */
        public Register(Map<ResourceLocation, T> entries) {
            this.registry = entry -> entries.put(entry.getRegistryName(), entry);
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
