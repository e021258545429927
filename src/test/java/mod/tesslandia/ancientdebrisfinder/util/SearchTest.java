/*
 * Checks BFS's nearest-target search and Node's demo main, using stub Levels where every unset
 * position is air.
 */
package mod.tesslandia.ancientdebrisfinder.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

class SearchTest {

    /**
     * The full id, because new ResourceLocation("ancient_debris") takes the minecraft namespace.
     */
    private static final String DEBRIS = "minecraft:ancient_debris";

    @Test
    void bfsPicksTheNearerOfTwoDebrisBlocks() {
        Level world = new Level(false);
        world.setBlock(new BlockPos(4, 60, -3), new Block(new ResourceLocation("ancient_debris")));
        world.setBlock(new BlockPos(-2, 61, 1), new Block(new ResourceLocation("ancient_debris")));
        world.setBlock(new BlockPos(1, 60, 0), new Block(new ResourceLocation("netherrack")));
        // Block distances from 0,60,0 are 4+0+3=7 to 4,60,-3 and 2+1+1=4 to -2,61,1, so the second
        // is found at distance 4; the netherrack next to the start is not a target.
        Node target = new BFS(new BlockPos(0, 60, 0), 16, 16, 16).getNearestTarget(DEBRIS, world);
        assertEquals(new BlockPos(-2, 61, 1), target.getPos());
        assertEquals(4, target.getDistanceFromStart());
    }

    @Test
    void bfsReturnsNullWhenNoDebrisIsInReach() {
        Level world = new Level(false);
        world.setBlock(new BlockPos(40, 60, 0), new Block(new ResourceLocation("ancient_debris")));
        // Debris 40 blocks away on x is out of reach with these extents.
        assertNull(new BFS(new BlockPos(0, 60, 0), 16, 16, 16).getNearestTarget(DEBRIS, world));
    }

    @Test
    void nodeMainPrintsTheQueueNearestFirstAndFindsEqualNodes() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // stdout is restored in finally, so a failure inside main cannot leave System.out
        // redirected.
        System.setOut(new PrintStream(out, true));
        try {
            Node.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // \R splits on any line break, so the checks hold with either Windows or Unix line
        // endings.
        String[] lines = out.toString().split("\\R");
        assertEquals("[-118:66:-86]", lines[0]);
        assertEquals("[-117:66:-86]", lines[1]);
        assertEquals("Node1 in list: true", lines[4]);
        assertEquals("delMin: [-118:66:-86]", lines[5]);
        // The last printed line must report that the duplicate node was found by equality.
        assertEquals("Check is node5 (duplicate) is in list: true", lines[lines.length - 1]);
    }
}
