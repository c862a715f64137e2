// Stand-in for Minecraft's registries: the attribute registry.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class BuiltInRegistries {
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>();

    public static class Registry<T> extends HashMap<ResourceLocation, T> {
        public Optional<T> getHolder(ResourceLocation id) {
            // Gives the value itself; Minecraft gives a holder.
            return Optional.ofNullable(get(id));
        }
    }
}
