/*
 * Checks MinPQ with Integer keys: delMin order with duplicates and growth, the exception on an
 * empty queue, keyInList by equals, and that iterating leaves the queue whole.
 */
package mod.tesslandia.ancientdebrisfinder.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class MinPQTest {

    private static MinPQ<Integer> queueOf(int... keys) {
        MinPQ<Integer> pq = new MinPQ<>();
        for (int key : keys) {
            pq.insert(key);
        }
        return pq;
    }

    @Test
    void delMinGivesKeysSmallestFirstThenThrowsWhenEmpty() {
        // The backing array starts at length 2 and doubles whenever n reaches length-1, so eight
        // inserts grow it 2→4→8→16; the duplicate 3 must come out twice.
        MinPQ<Integer> pq = queueOf(5, 1, 9, 3, 7, 3, 8, 2);
        List<Integer> out = new ArrayList<>();
        while (!pq.isEmpty()) {
            out.add(pq.delMin());
        }
        assertEquals(List.of(1, 2, 3, 3, 5, 7, 8, 9), out);
        assertThrows(NoSuchElementException.class, pq::delMin);
    }

    @Test
    void keyInListFindsAnEqualKeyAndIteratingLeavesTheQueueWhole() {
        MinPQ<Integer> pq = queueOf(4, 2, 6);
        assertTrue(pq.keyInList(6));
        assertFalse(pq.keyInList(5));
        List<Integer> seen = new ArrayList<>();
        // forEach drains a copy, so afterwards the queue still holds three keys with 2 as the
        // minimum.
        pq.forEach(seen::add);
        assertEquals(List.of(2, 4, 6), seen);
        assertEquals(3, pq.size());
        assertEquals(2, pq.delMin());
    }
}
