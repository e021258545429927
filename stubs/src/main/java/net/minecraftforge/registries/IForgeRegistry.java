// Stand-in for Forge's IForgeRegistry: a registry of entries of one type, and the game's filling of @ObjectHolder classes.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    /**
     * Forge's registry also has lookups; this stub only registers.
     */
    void register(V value);

    /**
     * Once registration is done, sets each public static field of a class annotated
     * {@code @ObjectHolder("ns")} to the entry named ns:fieldName, where one of that type is registered.
     */
    static void fillObjectHolders(Class<?> holder, Map<ResourceLocation, ?> entries) throws ReflectiveOperationException {
        String namespace = holder.getAnnotation(ObjectHolder.class).value();
        // Initialised first, or its own initialiser would later set the fields back to null.
        Class.forName(holder.getName(), true, holder.getClassLoader());
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        for (Field field : holder.getFields()) {
            Object entry = entries.get(new ResourceLocation(namespace, field.getName()));
            if (Modifier.isStatic(field.getModifiers()) && field.getType().isInstance(entry)) {
                // A static final field can't be set through reflection on Java 17.
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
            }
        }
    }
}
