/*
 * Node pairs a block position with its Manhattan distance from a start position, worked out once
 * in the constructor, and orders nodes by that distance so a min-priority queue hands back nearer
 * blocks first. Equality and hashing depend only on the coordinates, not on the start or the
 * distance. The main method builds a few nodes to exercise the queue's ordering and duplicate
 * lookup.
 */
package mod.tesslandia.ancientdebrisfinder.util;

import net.minecraft.core.BlockPos;

// Nodes are ordered by their Manhattan distance from the start position
public class Node implements Comparable<Node> {


    private final BlockPos pos;
    private final int distanceFromStart;

    public Node(BlockPos pos, BlockPos start) {
        this.pos = pos;
        // For example, pos (-117,66,-86) with start (-118,66,-86) gives 1+0+0 = 1.
        this.distanceFromStart = (Math.abs(pos.m_123341_() - start.m_123341_()) + Math.abs(pos.m_123342_() - start.m_123342_()) + Math.abs(pos.m_123343_() - start.m_123343_()));
    }






    @Override
    public int compareTo(Node other) {
        // Equal distances return 0, so nodes on the same distance shell have no order among
        // themselves.
        if (this.getDistanceFromStart() > other.getDistanceFromStart()) {
            return 1;
        } else if (this.getDistanceFromStart() < other.getDistanceFromStart()) {
            return -1;
        } else {
            return 0;
        }
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other.getClass() != this.getClass()) {
            return false;
        }
        Node that = (Node) other;
        return this.getPos().m_123341_() == that.getPos().m_123341_() & this.getPos().m_123342_() == that.getPos().m_123342_() & this.getPos().m_123343_() == that.getPos().m_123343_();
    }

    @Override
    public int hashCode() {
        // Hashing the coordinate string means equal coordinates give equal hashes, keeping
        // hashCode consistent with equals.
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        return "[" + getPos().m_123341_() + ":" + getPos().m_123342_() + ":" + getPos().m_123343_() + "]";
    }

    public int getDistanceFromStart() {
        return this.distanceFromStart;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static void main(String[] args) {
        // Distances from node1 are 0 for node1, 1 for node2, and 2 for both node3 and node4, so
        // the nodes are inserted farthest first.
        Node node1 = new Node(new BlockPos(-118, 66, -86), new BlockPos(-118, 66, -86));
        Node node2 = new Node(new BlockPos(-117, 66, -86), node1.getPos());
        Node node3 = new Node(new BlockPos(-118, 66, -84), node1.getPos());
        Node node4 = new Node(new BlockPos(-118, 67, -85), node1.getPos());
        MinPQ<Node> pq = new MinPQ<>();
        pq.insert(node4);
        pq.insert(node3);
        pq.insert(node2);
        pq.insert(node1);
        for (Node K : pq) {
            System.out.println(K);
        }
        System.out.println("Node1 in list: " + pq.keyInList(node2));
        Node q = pq.delMin();
        System.out.println("delMin: " + q);
        System.out.println("************");
        for (Node K : pq) {
            System.out.println(K);
        }
        // node5 is a separate object with node4's coordinates, so equals treats it as a duplicate
        // of node4.
        Node node5 = new Node(new BlockPos(-118, 67, -85), node1.getPos());
        System.out.println("Check is node5 (duplicate) is in list: " + pq.keyInList(node5));
    }

}
