package mod.tesslandia.ancientdebrisfinder.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A min-priority queue on a binary heap: keys leave it smallest first. BFS keeps its open list
 * here, and a search that finds nothing pushes about 100,000 nodes through it.
 */
public class MinPQ<Key extends Comparable<Key>> implements Iterable<Key> {

    // The heap is kept in pq[1..n]; pq[0] is unused.
    private Key[] pq;
    private int n;

    @SuppressWarnings("unchecked")
    public MinPQ() {
        // Length 2 holds one key, since slot 0 stays empty. The array is made as Comparable[]
        // because a Key[] cannot be created; the cast holds because Key erases to Comparable.
        pq = (Key[]) new Comparable[2];
    }

    public boolean isEmpty() {
        return n == 0;
    }

    public int size() {
        return n;
    }

    public void insert(Key key) {
        // Full when n reaches length - 1. Doubling gives room for 1, 3, 7, 15 keys and so on, and
        // the array never shrinks.
        if (n == pq.length - 1) {
            pq = Arrays.copyOf(pq, 2 * pq.length);
        }
        pq[++n] = key;
        swim(n);
    }

    /**
     * Removes and returns the smallest key.
     */
    public Key delMin() {
        if (isEmpty()) {
            throw new NoSuchElementException("MinPQ is empty");
        }
        Key min = pq[1];
        swap(1, n);
        // Clears the old last slot so the queue keeps no reference to the removed key.
        pq[n--] = null;
        sink(1);
        return min;
    }

    /**
     * @return true when a key equal to the given one is queued
     */
    public boolean keyInList(Key key) {
        for (int i = 1; i <= n; i++) {
            // Uses equals, not compareTo, and scans all n keys.
            if (pq[i].equals(key)) {
                return true;
            }
        }
        return false;
    }

    private void swim(int k) {
        while (k > 1 && greater(k / 2, k)) {
            swap(k / 2, k);
            k = k / 2;
        }
    }

    private void sink(int k) {
        while (2 * k <= n) {
            int j = 2 * k;
            // j < n means a right child exists; the smaller of the two children is taken.
            if (j < n && greater(j, j + 1)) {
                j++;
            }
            if (!greater(k, j)) {
                break;
            }
            swap(k, j);
            k = j;
        }
    }

    private boolean greater(int i, int j) {
        return pq[i].compareTo(pq[j]) > 0;
    }

    private void swap(int i, int j) {
        Key t = pq[i];
        pq[i] = pq[j];
        pq[j] = t;
    }

    /**
     * Gives the keys smallest first from a copy, so iterating leaves the queue whole.
     */
    @Override
    public Iterator<Key> iterator() {
        // Each iterator costs n inserts, and later changes to this queue are not seen. next() past
        // the end throws NoSuchElementException.
        MinPQ<Key> copy = new MinPQ<>();
        for (int i = 1; i <= n; i++) {
            copy.insert(pq[i]);
        }
        return new Iterator<Key>() {
            @Override
            public boolean hasNext() {
                return !copy.isEmpty();
            }

            @Override
            public Key next() {
                return copy.delMin();
            }
        };
    }
}
