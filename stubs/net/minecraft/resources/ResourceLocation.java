// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String getPath) {
    public static ResourceLocation parse(String id) {
        // No colon throws here; Minecraft defaults the namespace.
        String[] parts = id.split(":", 2);
        return new ResourceLocation(parts[0], parts[1]);
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + getPath;
    }
}
