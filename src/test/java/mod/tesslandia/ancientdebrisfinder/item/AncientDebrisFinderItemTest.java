/*
 * Drives the finder item through use on stub Levels. Each test seeds ancient_debris positions and
 * uses the finder on block 0,60,0 as a player at (0.5, 61, 0.5). It then checks the result, the
 * stack tag, the sounds played, the chat messages and the clamped "distance" model property. The
 * stack and player are fields, so a second use in one test works on the same tag and message list.
 */
package mod.tesslandia.ancientdebrisfinder.item;

import static mod.tesslandia.ancientdebrisfinder.item.AncientDebrisFinderItem.foundEvent;
import static mod.tesslandia.ancientdebrisfinder.item.AncientDebrisFinderItem.not_foundEvent;
import static mod.tesslandia.ancientdebrisfinder.item.AncientDebrisFinderItem.searchingEvent;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

class AncientDebrisFinderItemTest {

    private final AncientDebrisFinderItem finder = new AncientDebrisFinderItem(ToolMaterial.DEBRIS);
    private final ItemStack stack = new ItemStack(finder);
    /**
     * Stands just above the clicked block.
     */
    private final Player player = new Player(0.5, 61, 0.5);

    private static Level level(boolean clientSide, BlockPos... debris) {
        Level level = new Level(clientSide);
        for (BlockPos pos : debris) {
            level.setBlock(pos, new Block(new ResourceLocation("ancient_debris")));
        }
        return level;
    }

    private InteractionResult use(Level level) {
        // Every use clicks 0,60,0, and the expected distances are measured from that block.
        return finder.m_6225_(new UseOnContext(level, new BlockPos(0, 60, 0), player, stack));
    }

    private float distanceProperty(LivingEntity holder) {
        // Null level and seed 0; clamped limits the property's value to 0..1.
        return ItemProperties.get(finder, new ResourceLocation("distance")).clamped(stack, null, holder, 0);
    }

    @Test
    void usingTheFinderTargetsTheNearestDebrisAndThePropertyFollowsThePlayer() {
        // From 0,60,0 the block distances are 6+1+0=7 to -6,61,0 and 3+0+2=5 to 3,60,2, so the
        // second debris is the target and the stored distance is 5.
        Level level = level(false, new BlockPos(-6, 61, 0), new BlockPos(3, 60, 2));
        assertEquals(InteractionResult.PASS, use(level));
        CompoundTag tag = stack.m_41783_();
        assertArrayEquals(new int[] {3, 60, 2}, tag.m_128465_("nearesttarget"));
        assertEquals(5, tag.m_128451_("distance"));
        assertEquals(List.of(searchingEvent, foundEvent), level.playedSounds);
        assertEquals(List.of("Ancient Debris Finder: target at " + new BlockPos(3, 60, 2)), player.receivedMessages);

        // Reading the property with a player holder rewrites the stored distance: the holder's
        // block 3,66,4 is 0+6+2=8 from the target, and 0.5 is expected for that.
        assertEquals(0.5F, distanceProperty(new Player(3.5, 66.2, 4.7)));
        assertEquals(8, tag.m_128451_("distance"));
        // A holder that is not a player gets no position, so the stored distance stands.
        assertEquals(0.5F, distanceProperty(new LivingEntity(3, 60, 2)));
    }

    @Test
    void aMissClearsTheTargetSoThePropertyReadsFarEvenNextToTheOrigin() {
        // This first hit leaves a target in the shared stack, so the miss that follows must clear
        // it.
        use(level(false, new BlockPos(3, 60, 2)));
        Level empty = level(false);
        assertEquals(InteractionResult.PASS, use(empty));
        // 1000 is the distance stored on a miss.
        assertEquals(1000, stack.m_41783_().m_128451_("distance"));
        assertNull(finder.getNearestTarget(stack));
        assertEquals(List.of(searchingEvent, not_foundEvent), empty.playedSounds);
        // Only the first use's message is present, so a miss sends none.
        assertEquals(1, player.receivedMessages.size());
        // (1, 0, 1) is next to 0,0,0, yet the property gives its top value, so the cleared target
        // is not read as the origin.
        assertEquals(1.0F, distanceProperty(new Player(1, 0, 1)));
    }

    @Test
    void aClientSideLevelSearchesNothing() {
        Level client = level(true, new BlockPos(1, 60, 0));
        assertEquals(InteractionResult.PASS, use(client));
        // A client-side use leaves the stack without a tag.
        assertNull(stack.m_41783_());
        assertEquals(List.of(), client.playedSounds);
    }
}
