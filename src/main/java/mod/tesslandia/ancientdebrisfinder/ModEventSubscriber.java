/*
 * Registers the mod's content on the mod event bus. Item registration builds one finder item with
 * the DEBRIS tier, and sound registration registers the three SoundEvent constants held by the
 * item class. Each entry first passes through setup, which attaches a registry name in the mod's
 * namespace and returns the same object, so a constructor call can be wrapped inline before it is
 * handed to the registry.
 */
package mod.tesslandia.ancientdebrisfinder;

import mod.tesslandia.ancientdebrisfinder.item.AncientDebrisFinderItem;
import mod.tesslandia.ancientdebrisfinder.item.ToolMaterial;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistryEntry;

@Mod.EventBusSubscriber(modid = AncientDebrisFinder.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {

	private static BlockPos xTarget = null;

    @SubscribeEvent
    public static void onRegisterItems(final RegistryEvent.Register<Item> event) {
    	// The item's registry name is the mod id itself, which is the name the ModItems holder
    	// field and its ObjectHolder namespace match.
    	event.getRegistry().register(setup(new AncientDebrisFinderItem(ToolMaterial.DEBRIS), AncientDebrisFinder.MODID));
    }

    @SubscribeEvent
    public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {
        // Each name here equals the path in the ResourceLocation the SoundEvent was created with.
        event.getRegistry().register(setup(AncientDebrisFinderItem.searchingEvent, "searching"));
        event.getRegistry().register(setup(AncientDebrisFinderItem.foundEvent, "found"));
        event.getRegistry().register(setup(AncientDebrisFinderItem.not_foundEvent, "not_found"));
    }
    
    /**
     * Convenience overload that builds the ResourceLocation in the mod's namespace from a bare
     * path.
     */
    public static <T extends IForgeRegistryEntry<T>> T setup(final T entry, final String name) {
        return setup(entry, new ResourceLocation(AncientDebrisFinder.MODID, name));
    }

    /**
     * Only attaches the name; the entry is returned as it came, so the call can be used as a
     * registry argument.
     */
    public static <T extends IForgeRegistryEntry<T>> T setup(final T entry, final ResourceLocation registryName) {
        entry.setRegistryName(registryName);
        return entry;
    }

}
