// Stand-in for Minecraft's Ingredient: accepts stacks of the items it is made of.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(Item... items) {
        return new Ingredient(Arrays.asList(items));
    }

    public boolean test(ItemStack stack) {
        return items.contains(stack.m_41720_());
    }
}
