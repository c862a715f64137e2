// Stand-in for Minecraft's AttributeInstance: one entity's modifiers on one attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    public final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();

    public boolean hasModifier(ResourceLocation id) {
        return modifiers.containsKey(id);
    }

    public void addTransientModifier(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier already applied");
        }
    }

    public void removeModifier(ResourceLocation id) {
        modifiers.remove(id);
    }
}
