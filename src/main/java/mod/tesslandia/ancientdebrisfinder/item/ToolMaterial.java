/*
 * Defines the single tool tier used by the finder item. It returns fixed harvest level,
 * durability, efficiency, attack damage and enchantability values, and a repair ingredient made
 * lazily from the registered finder item.
 */
package mod.tesslandia.ancientdebrisfinder.item;

import java.util.function.Supplier;

import mod.tesslandia.ancientdebrisfinder.init.ModItems;

import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ToolMaterial implements Tier {

    /**
     * Values in constructor order: harvest level 3, 1800 uses, efficiency 25.0, attack damage
     * -1.0, enchantability 5; the finder item repairs itself.
     */
    DEBRIS(3, 1800, 25.0F, -1.0F, 5, () -> Ingredient.m_43929_(ModItems.ancientdebrisfinder));
   
    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    /**
     * Held lazily because ModItems.ancientdebrisfinder reads null until registration fills it, so
     * building the ingredient while the enum initialises would capture null.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;
 
    ToolMaterial(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> ingredientSupplier) {
    	this.harvestLevel = harvestLevelIn;
        this.maxUses = maxUsesIn;
        this.efficiency = efficiencyIn;
        this.attackDamage = attackDamageIn;
        this.enchantability = enchantabilityIn;
        this.repairIngredient = new LazyLoadedValue<>(ingredientSupplier);
    }
    
	@Override
	public int m_6609_() {
        return this.maxUses;
	}

	@Override
	public float m_6631_() {
        return this.attackDamage;
	}

	@Override
	public int m_6604_() {
        return this.harvestLevel;
	}

	@Override
	public int m_6601_() {
        return this.enchantability;
	}

	@Override
	public float m_6624_() {
        return this.efficiency;
	}

	@Override
	public Ingredient m_6282_() {
        // Through LazyLoadedValue, the supplier runs once on the first call, and later calls reuse
        // that Ingredient.
        return this.repairIngredient.m_13971_();
	}

}
