// Stand-in for Minecraft's ResourceLocation: a name within a namespace, "minecraft" when none is given (no colon).
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * Never splits at a colon, unlike Minecraft.
     */
    public ResourceLocation(String location) {
        this("minecraft", location);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
