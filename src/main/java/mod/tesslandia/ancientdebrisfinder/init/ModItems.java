/*
 * Exposes the registered finder item through ObjectHolder injection; the field reads null until
 * registration has run.
 */
package mod.tesslandia.ancientdebrisfinder.init;

import mod.tesslandia.ancientdebrisfinder.item.AncientDebrisFinderItem;

import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("ancientdebrisfinder")
public class ModItems {

    public static final AncientDebrisFinderItem ancientdebrisfinder = null;

}
