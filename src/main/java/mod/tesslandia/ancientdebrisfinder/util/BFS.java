package mod.tesslandia.ancientdebrisfinder.util;

import java.util.ArrayList;

import mod.tesslandia.ancientdebrisfinder.AncientDebrisFinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Searches outward from the start, taking nodes in order of Manhattan distance from it, and
 * returns the first block whose registry name matches.
 */
public class BFS {

    private final Node start;
    private final int xLength;
    private final int yLength;
    private final int zLength;
    private final MinPQ<Node> openList = new MinPQ<>();
    private final ArrayList<Node> closedList = new ArrayList<>();
    // Once this many moves have been done, no further neighbours are added, so the search winds down without a target.
    private static final int MAX_NUM_MOVES = 4096;


    public BFS(BlockPos start, int x, int y, int z) {
        this.start = new Node(start, start);
        this.xLength = x;
        this.yLength = y;
        this.zLength = z;
        AncientDebrisFinder.LOGGER.debug(this);

    }

    @Override
    public String toString() {
        return "{BFS Start: " + start + "}";
    }


    /**
     * @param registryName - Registry name of the block you are searching for
     * @param world - The Level (world) you are searching in
     * @return The Node that has the position of the nearest block, or null if none was found
     */
    public Node getNearestTarget(String registryName, Level world) {
        Node nearestTarget = null;
        int numMoves = 0;
        openList.insert(start);
        AncientDebrisFinder.LOGGER.debug("openList after inserting start: " + openList.size());
        while (!openList.isEmpty()) {
            Node q = openList.delMin();
            // The same position can be inserted many times from different neighbours; equality by
            // position lets repeats be skipped here.
            if (closedList.contains(q)) { // skip nodes in closed list
                continue;
            }
            // Because nodes leave the queue nearest first, the first match is a nearest one; ties
            // are broken in whatever order the queue yields.
            if (world.m_8055_(q.getPos()).m_60734_().getRegistryName().toString().equals(registryName)) {
                nearestTarget = q;
                return nearestTarget;
            }
            // Add neighbours to openList for evaluation
            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    for (int k = -1; k <= 1; k++) {
                        // All 26 surrounding blocks, diagonals included; the distance is measured
                        // against the search start, not against q.
                        Node n = new Node(new BlockPos(q.getPos().m_123341_() + i, q.getPos().m_123342_() + j, q.getPos().m_123343_() + k), start.getPos());
                        // Skip the current position itself, and stop expanding once the move limit is exceeded
                        if (q.getPos().equals(n.getPos()) || numMoves > MAX_NUM_MOVES) {
                            continue;
                        }

                        /* Add new nodes to the open list for evaluation */
                        openList.insert(n);
                    }
                }
            }
            // Counts expanded positions; past the limit, queued nodes are still drained, only
            // without adding neighbours.
            numMoves++;
            closedList.add(q);
        }
        AncientDebrisFinder.LOGGER.debug("numMoves: " + numMoves);
        return nearestTarget;
    }
}
