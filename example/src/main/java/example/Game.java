/*
 * Runs the mod once outside the game against the stub classes. It builds the mod object and passes
 * map-backed registry events to the item and sound handlers. It then fills ModItems' holder fields
 * from the item map and has a player use the finder on a server-side Level seeded with debris from
 * the arguments. Finally it prints the player's messages, the sounds, the stack tag, the clamped
 * distance property and the repair check, so a run can be read from the console.
 */
package example;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mod.tesslandia.ancientdebrisfinder.AncientDebrisFinder;
import mod.tesslandia.ancientdebrisfinder.ModEventSubscriber;
import mod.tesslandia.ancientdebrisfinder.init.ModItems;
import mod.tesslandia.ancientdebrisfinder.item.ToolMaterial;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the game's part, and no more: loads the mod, registers its entries, and has a player use
 * the finder once on a server-side Level.
 *
 * Arguments, each x,y,z: the player's position, the clicked block, then any number of ancient
 * debris positions (none runs the miss).
 */
public class Game {

    public static void main(String[] args) throws Exception {
        new AncientDebrisFinder();
        Map<ResourceLocation, Item> items = new HashMap<>();
        ModEventSubscriber.onRegisterItems(new RegistryEvent.Register<>(items));
        ModEventSubscriber.registerSounds(new RegistryEvent.Register<SoundEvent>(new HashMap<>()));
        // Must come after onRegisterItems, because it reads the item map that handler filled;
        // ModItems.ancientdebrisfinder is only usable below once this has run.
        IForgeRegistry.fillObjectHolders(ModItems.class, items);

        // false makes the level server-side; the item test shows that a client-side use leaves the
        // stack with no tag at all.
        Level level = new Level(false);
        // Each x,y,z from the third argument on becomes an ancient_debris block; every other
        // position reads as air.
        for (int i = 2; i < args.length; i++) {
            level.setBlock(parse(args[i]), new Block(new ResourceLocation("ancient_debris")));
        }
        BlockPos standing = parse(args[0]);
        // The player stands at the block's corner, so "0,61,0" gives (0.0, 61.0, 0.0).
        Player player = new Player(standing.m_123341_(), standing.m_123342_(), standing.m_123343_());
        ItemStack stack = new ItemStack(ModItems.ancientdebrisfinder);
        ModItems.ancientdebrisfinder.m_6225_(new UseOnContext(level, parse(args[1]), player, stack));

        // Null unless the use wrote a tag, in which case the reads below would throw.
        CompoundTag tag = stack.m_41783_();
        System.out.println("Player was told: " + player.receivedMessages);
        System.out.println("Sounds played: " + level.playedSounds);
        System.out.println("Stack tag: distance=" + tag.m_128451_("distance") + " nearesttarget=" + Arrays.toString(tag.m_128465_("nearesttarget")));
        // Null level and seed 0, as in the item test; clamped keeps the value within 0..1.
        System.out.println("Distance property for the player: " + ItemProperties.get(ModItems.ancientdebrisfinder, new ResourceLocation("distance")).clamped(stack, null, player, 0));
        System.out.println("Repairs with a finder: " + ToolMaterial.DEBRIS.m_6282_().test(new ItemStack(ModItems.ancientdebrisfinder)));
    }

    private static BlockPos parse(String xyz) {
        // Expects exactly three comma-separated integers, e.g. "3,60,2"; fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numbers throw NumberFormatException.
        String[] parts = xyz.split(",");
        return new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
