// Stand-in for Minecraft's CompoundTag: named int and int array values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public void m_128385_(String key, int[] value) {
        values.put(key, value);
    }

    public int[] m_128465_(String key) {
        return values.get(key) instanceof int[] value ? value : new int[0];
    }
}
