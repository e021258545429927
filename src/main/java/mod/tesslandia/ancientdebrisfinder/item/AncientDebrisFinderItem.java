/*
 * Turns the tool into a debris locator. Using it on a block runs a search from the clicked
 * position for the nearest minecraft:ancient_debris, stores the target and distance both in the
 * stack's tag and in fields on the item object, and plays a found or not-found sound. On the
 * client a registered "distance" item property rereads that tag on every evaluation, recomputes
 * the distance from the holding player to the stored target, writes it back and returns it scaled
 * into 0 to 1. The tag keys "distance" and "nearesttarget" carry the result between the search and
 * the property, and 1000 marks no target.
 */
package mod.tesslandia.ancientdebrisfinder.item;

import javax.annotation.Nullable;

import mod.tesslandia.ancientdebrisfinder.AncientDebrisFinder;
import mod.tesslandia.ancientdebrisfinder.util.BFS;
import mod.tesslandia.ancientdebrisfinder.util.Node;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

public class AncientDebrisFinderItem extends PickaxeItem {
    /**
     * Last distance loaded or computed, kept on the item object rather than on a stack; 1000 means
     * no target.
     */
    private int distance;
    /**
     * Position of the last found debris block, or null when none is known.
     */
    private BlockPos nearestTarget;
    /**
     * Counts property evaluations; only the value zero matters, as it gates the first debug line.
     */
    private int propertyCounter;

    /**
     * Registered under these same paths by ModEventSubscriber.registerSounds and played by the use
     * handler and search.
     */
    public static final SoundEvent searchingEvent = new SoundEvent(new ResourceLocation(AncientDebrisFinder.MODID, "searching"));
    public static final SoundEvent foundEvent = new SoundEvent(new ResourceLocation(AncientDebrisFinder.MODID, "found"));
    public static final SoundEvent not_foundEvent = new SoundEvent(new ResourceLocation(AncientDebrisFinder.MODID, "not_found"));

    /**
     * Loads the stack's tag into the item fields and returns the field: with a tag, distance comes
     * from "distance", and the target field is replaced only when the array holds exactly three
     * ints, so an empty array leaves the previous target in place; with no tag both reset to 1000
     * and null.
     */
    public int getDistance(ItemStack itemStack) {
    	CompoundTag nbt = itemStack.m_41783_();
       	AncientDebrisFinderItem ancientDebrisFinderItem = (AncientDebrisFinderItem)itemStack.m_41720_();
    	if( nbt != null ) {
    		ancientDebrisFinderItem.setDistance(nbt.m_128451_("distance"));
			if (nbt.m_128465_("nearesttarget") != null) {
				int [] targetArr = nbt.m_128465_("nearesttarget");
				if (targetArr != null && targetArr.length == 3) {
					ancientDebrisFinderItem.setNearestTarget(targetArr[0], targetArr[1], targetArr[2]);
				}
			}
    	} else {
    		ancientDebrisFinderItem.setDistance(1000);
    		ancientDebrisFinderItem.setNearestTarget(null);
    	}
    	return ancientDebrisFinderItem.getDistance();
    }

    public int getDistance() {
        return this.distance;
    }

    /**
     * An absent target is written as an empty array, so it reads back as no target.
     */
    public void setDistance(ItemStack itemStack, int distance, BlockPos target) {
        CompoundTag nbt = itemStack.m_41783_();
        // A stack without a tag gets a fresh one, so the first write creates it; the tag is passed
        // to m_41751_ only after both keys are set.
        if( nbt == null ) nbt = new CompoundTag();
        nbt.m_128405_("distance", distance);
		// Three ints in x, y, z order, the layout every reader checks for.
		int [] posArr = new int[target != null ? 3 : 0];
    	if( target != null ) {
        	posArr[0] = target.m_123341_();
        	posArr[1] = target.m_123342_();
        	posArr[2] = target.m_123343_();
    	} 
		nbt.m_128385_("nearesttarget", posArr);
        
        itemStack.m_41751_(nbt);
    }
    
    public void setNearestTarget(int x, int y, int z) {
    	this.nearestTarget = new BlockPos(x, y, z);
    }

    public void setNearestTarget(BlockPos pos) {
    	this.nearestTarget = pos;
    }
    
    /**
     * Registers the client property "distance" for this item; it is called once, from the
     * constructor, on the client distribution only.
     */
    @OnlyIn(Dist.CLIENT)
    public void updateProperty() {
        ItemProperties.register(this, new ResourceLocation("distance"), new ClampedItemPropertyFunction() {
            @OnlyIn(Dist.CLIENT)
			public float m_142187_(@Nullable ItemStack itemStack, @Nullable ClientLevel world, @Nullable LivingEntity livingEntity, int i) {
            	AncientDebrisFinderItem ancientDebrisFinderItem = (AncientDebrisFinderItem)itemStack.m_41720_();
            	BlockPos xTarget = ancientDebrisFinderItem.getNearestTarget(itemStack);
            	// The tag's target overwrites the field on every evaluation, so a stack with no
            	// stored target clears it.
            	ancientDebrisFinderItem.setNearestTarget(xTarget);
            	if( ancientDebrisFinderItem.getPropertyCounter() == 0 ) {
                	AncientDebrisFinder.LOGGER.debug("^^^ call: nbt  distance: " + getDistance(itemStack) + " and ancientDebrisFinderItem distance: " + ancientDebrisFinderItem.getDistance() + " nbt nearestTarget: " + xTarget + " ancientDebrisFinderItem nearestTarget: " + ancientDebrisFinderItem.getNearestTarget());
            	}
            	ancientDebrisFinderItem.increment();
    			// A zero distance with no target triggers a second load of both values from the
    			// tag, keeping the target only for a three-element array.
    			if( ancientDebrisFinderItem.getDistance() == 0  ) {
    				if( ancientDebrisFinderItem.getNearestTarget() == null) {
    					CompoundTag nbt = itemStack.m_41783_();
    					if( nbt != null ) {
    						ancientDebrisFinderItem.setDistance(nbt.m_128451_("distance"));
    						int [] posArr = nbt.m_128465_("nearesttarget");
    						if ( posArr != null & posArr.length == 3) {
    							ancientDebrisFinderItem.setNearestTarget(posArr[0], posArr[1], posArr[2]);
    						}
    					}
    				}
    			}
    			
    			BlockPos entityPOS = null;
    			// Only a player holder gives a position; any other holder, like none, gets none.

    			if( livingEntity instanceof Player playerEntity ) {
    				entityPOS = new BlockPos(playerEntity.m_20185_(), playerEntity.m_20186_(), playerEntity.m_20189_());
                }
    			if( entityPOS != null ) {
    				if( ancientDebrisFinderItem.getNearestTarget() != null ) {
    					// Manhattan distance between the holder and the stored target
		    			int newDistance = Math.abs(entityPOS.m_123341_() - ancientDebrisFinderItem.getNearestTarget().m_123341_()) + Math.abs(entityPOS.m_123342_() - ancientDebrisFinderItem.getNearestTarget().m_123342_()) + Math.abs(entityPOS.m_123343_() - ancientDebrisFinderItem.getNearestTarget().m_123343_());
		                // For a player at (10, 40, 5) and a target at (13, 38, 5): 3 + 2 + 0 = 5;
		                // a value that differs from the field is logged before being stored.
		                if( newDistance != ancientDebrisFinderItem.getDistance() ) {
		                	AncientDebrisFinder.LOGGER.debug("New distance: " + newDistance + " vs. old distance: " + ancientDebrisFinderItem.getDistance());
		                	AncientDebrisFinder.LOGGER.debug("  Entity POS: " + entityPOS);
		                	AncientDebrisFinder.LOGGER.debug("  Target POS: " + ancientDebrisFinderItem.getNearestTarget());
		                	AncientDebrisFinder.LOGGER.debug("  xTarget POS: " + getNearestTarget());
		                }
		                // The unqualified setDistance and setNearestTarget calls act on the item
		                // that registered the property; the tag write reuses the target read from
		                // the stack above.
		                setDistance(newDistance);
		                setNearestTarget(ancientDebrisFinderItem.getNearestTarget());
		                setDistance(itemStack, newDistance, xTarget);
    				}
    			}
                // Scales the distance stored on the stack: 8 gives 0.5, and anything from 16 up,
                // including the 1000 no-target value, clamps to 1.0.
                return Math.min(1.0F, getDistance(itemStack) / 16.0F);
            }
        });
        increment();

    }
    
    public void setDistance(int distance) {
    	this.distance = distance;
    }
    
    public BlockPos getNearestTarget() {
    	return this.nearestTarget;
    }

    /**
     * Reads the target straight from the tag without touching the fields; any array that is not
     * exactly three ints, including the empty array written for no target, yields null.
     */
    public BlockPos getNearestTarget(ItemStack itemStack) {
    	CompoundTag nbt = itemStack.m_41783_();
        if (nbt != null && nbt.m_128465_("nearesttarget") != null) {
			int [] posArr = nbt.m_128465_("nearesttarget");
			if (posArr != null && posArr.length == 3) {
				return new BlockPos(posArr[0], posArr[1], posArr[2]);
			}
        }
		return null;
    }
    
    /**
     * Starts a BFS at the clicked block and asks it for the nearest minecraft:ancient_debris node.
     * On a hit, the node's position and distanceFromStart go into the fields and the tag and
     * foundEvent plays; otherwise not_foundEvent plays. Returns whether a target was found.
     */
    public boolean search(Level world, BlockPos clickedPos, ItemStack itemStack) {
    	BFS bfs = new BFS(clickedPos, 16, 16, 16);
		Node targetNode = bfs.getNearestTarget("minecraft:ancient_debris", world);
       	AncientDebrisFinderItem ancientDebrisFinderItem = (AncientDebrisFinderItem)itemStack.m_41720_();
    	if (targetNode != null) {
			ancientDebrisFinderItem.setNearestTarget(targetNode.getPos());
	    	ancientDebrisFinderItem.setDistance(targetNode.getDistanceFromStart());
	    	ancientDebrisFinderItem.setDistance(itemStack, targetNode.getDistanceFromStart(), targetNode.getPos());
	    	AncientDebrisFinder.LOGGER.debug("Found Target Block at " + ancientDebrisFinderItem.getNearestTarget() + " | Distance: " + ancientDebrisFinderItem.getDistance());
	    	AncientDebrisFinder.LOGGER.debug("  Starting POS: " + clickedPos); 
	    	AncientDebrisFinder.LOGGER.debug("  ancientDebrisFinderItem Target POS: " + ancientDebrisFinderItem.getNearestTarget());
	    	AncientDebrisFinder.LOGGER.debug("  this Target POS: " + this.getNearestTarget());
	    	// Both outcome sounds play at the clicked block position.
	    	world.m_5594_(null, clickedPos, foundEvent, SoundSource.PLAYERS, 0.7f, 0.7f);
			return true;
		}
    	world.m_5594_(null, clickedPos, not_foundEvent, SoundSource.PLAYERS, 0.7f, 0.7f);
		AncientDebrisFinder.LOGGER.debug("Not found");
    	// Fields and tag are reset together so the property and getDistance(ItemStack) agree that
    	// there is no target.
    	ancientDebrisFinderItem.setNearestTarget(null);
    	ancientDebrisFinderItem.setDistance(1000);
    	ancientDebrisFinderItem.setDistance(itemStack, 1000, null);
		return false;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext useOnContext) {
        Level world = useOnContext.m_43725_();
        BlockPos clickedPos = useOnContext.m_8083_();
        Player player = useOnContext.m_43723_();
        ItemStack itemStack = useOnContext.m_43722_();
 		
    	if (!world.f_46443_) {
            // The elapsed milliseconds around the search only feed a debug line.
            long startTime = System.currentTimeMillis();

        	world.m_5594_(null, clickedPos, searchingEvent, SoundSource.PLAYERS, 0.7f, 0.7f);
	    	if( search(world, clickedPos, itemStack) ) {
				// The message shows the position search just stored in the tag.
				player.m_6352_(new TextComponent("Ancient Debris Finder: target at " + getNearestTarget(itemStack)), player.m_142081_());
	            AncientDebrisFinder.LOGGER.debug("Checking getDistance: " + getDistance(itemStack) + " | " + Math.min(1.0F, getDistance(itemStack) / 16.0F));        	
        	}

            long endTime = System.currentTimeMillis();
            AncientDebrisFinder.LOGGER.debug("Execution time: " + (endTime - startTime));
        }
        return InteractionResult.PASS;

    }    
    
    private void increment() {
        propertyCounter++;
    }
    
    private int getPropertyCounter() {
    	return propertyCounter;
    }

    public AncientDebrisFinderItem(ToolMaterial toolMaterial) {
        super(toolMaterial, 2, -3.2F, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
        // DistExecutor runs updateProperty only on the client distribution, where the client-only
        // property classes it uses are present.
        DistExecutor.runWhenOn(Dist.CLIENT,	() -> () -> updateProperty());
        // Reset after updateProperty has incremented it, so the first property evaluation sees
        // zero and logs.
        propertyCounter = 0;
    }

}
