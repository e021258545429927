// Stand-in for Minecraft's PickaxeItem: an Item made of a tier, a base attack damage and an attack speed.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties);
    }
}
