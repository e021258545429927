/*
 * Checks registration and the packaged resources without a running game. The first test passes
 * HashMap-backed registry events to the item and sound handlers, fills ModItems' holders, and
 * checks that the DEBRIS tier repairs with the finder. The second reads sounds.json, the item
 * model with its override models, and mods.toml from the test classpath. It checks that every
 * named sound file and texture exists and that the mod id matches the @Mod annotation. names
 * extracts "ancientdebrisfinder:" paths by regex, and read fails the test on any missing resource.
 */
package mod.tesslandia.ancientdebrisfinder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import mod.tesslandia.ancientdebrisfinder.init.ModItems;
import mod.tesslandia.ancientdebrisfinder.item.AncientDebrisFinderItem;
import mod.tesslandia.ancientdebrisfinder.item.ToolMaterial;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

class RegistrationTest {

    /**
     * Classpath prefix of the mod's assets; read adds the leading slash.
     */
    private static final String ASSETS = "assets/ancientdebrisfinder/";

    @Test
    void handlersRegisterTheFinderAndSoundsAndTheHolderMakesItsRepairIngredient() throws Exception {
        Map<ResourceLocation, Item> items = new HashMap<>();
        Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
        // Each event's registry puts every entry into its map under the entry's registry name, so
        // the maps show exactly what the handlers registered.
        ModEventSubscriber.onRegisterItems(new RegistryEvent.Register<>(items));
        ModEventSubscriber.registerSounds(new RegistryEvent.Register<>(sounds));

        Item finder = items.get(new ResourceLocation("ancientdebrisfinder", "ancientdebrisfinder"));
        assertInstanceOf(AncientDebrisFinderItem.class, finder);
        // Three sounds in all, each the same instance as the item's matching static field.
        assertEquals(3, sounds.size());
        assertSame(AncientDebrisFinderItem.searchingEvent, sounds.get(new ResourceLocation("ancientdebrisfinder", "searching")));
        assertSame(AncientDebrisFinderItem.foundEvent, sounds.get(new ResourceLocation("ancientdebrisfinder", "found")));
        assertSame(AncientDebrisFinderItem.not_foundEvent, sounds.get(new ResourceLocation("ancientdebrisfinder", "not_found")));

        // Fills ModItems' holder fields from the item map; the next asserts check that the field
        // holds the registered finder and that the DEBRIS repair ingredient accepts it.
        IForgeRegistry.fillObjectHolders(ModItems.class, items);
        assertSame(finder, ModItems.ancientdebrisfinder);
        assertTrue(ToolMaterial.DEBRIS.m_6282_().test(new ItemStack(finder)));
    }

    @Test
    void resourcesHoldEverySoundModelAndTextureTheyName() throws IOException {
        String sounds = read(ASSETS + "sounds.json");
        for (SoundEvent sound : List.of(AncientDebrisFinderItem.searchingEvent, AncientDebrisFinderItem.foundEvent, AncientDebrisFinderItem.not_foundEvent)) {
            // In sounds.json the sound names are keys, so the "ancientdebrisfinder:" prefix is
            // stripped and the name must appear quoted and followed by a colon; the assert message
            // names the sound.
            assertTrue(sounds.contains("\"" + sound.toString().replace("ancientdebrisfinder:", "") + "\":"), sound.toString());
        }
        // The pattern matches only a name that directly follows "[", that is, the first file in
        // each sound's list; three lists are expected, one per sound.
        assertEquals(3, names(sounds, "\\[\\s*").size());
        for (String file : names(sounds, "\\[\\s*")) {
            // read asserts that the resource exists, so each listed name needs an .ogg under
            // sounds/.
            read(ASSETS + "sounds/" + file + ".ogg");
        }
        String models = read(ASSETS + "models/item/ancientdebrisfinder.json");
        // Each override model named in the item model is appended to the text, so the layer0
        // search covers the base model and every override.
        for (String override : names(models, "\"model\":\\s*")) {
            models += read(ASSETS + "models/" + override + ".json");
        }
        // Two textures across the base and override models together.
        assertEquals(2, names(models, "\"layer0\":\\s*").size());
        for (String texture : names(models, "\"layer0\":\\s*")) {
            read(ASSETS + "textures/" + texture + ".png");
        }
        // Takes the modId of the first [[mods]] entry; only whitespace may come between the header
        // and modId.
        Matcher modId = Pattern.compile("\\[\\[mods]]\\s*modId=\"([^\"]+)\"").matcher(read("META-INF/mods.toml"));
        assertTrue(modId.find());
        assertEquals(AncientDebrisFinder.MODID, modId.group(1));
        assertEquals(AncientDebrisFinder.MODID, AncientDebrisFinder.class.getAnnotation(Mod.class).value());
    }

    /** The paths of the "ancientdebrisfinder:path" names that follow the given pattern. */
    private static List<String> names(String text, String before) {
        // The namespace is fixed in the pattern, so names in other namespaces are skipped;
        // "model": "ancientdebrisfinder:item/a" after the model prefix yields item/a.
        Matcher matcher = Pattern.compile(before + "\"ancientdebrisfinder:([^\"]+)\"").matcher(text);
        List<String> found = new ArrayList<>();
        while (matcher.find()) {
            found.add(matcher.group(1));
        }
        return found;
    }

    private static String read(String resource) throws IOException {
        // getResourceAsStream gives null for a missing resource, which assertNotNull turns into a
        // failure that names the path.
        try (InputStream in = RegistrationTest.class.getResourceAsStream("/" + resource)) {
            assertNotNull(in, resource);
            // ISO-8859-1 maps every byte to one char, so even binary files decode without error;
            // the regexes only need the ASCII names.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }
}
