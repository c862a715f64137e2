// Stand-in for the Cold Sweat mod: registers its four temperature attributes.
package coldsweat;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class ColdSweat {
    public static void registerAttributes() {
        for (String path : new String[] {"cold_dampening", "heat_dampening", "cold_resistance", "heat_resistance"}) {
            BuiltInRegistries.ATTRIBUTE.put(ResourceLocation.fromNamespaceAndPath("cold_sweat", path), new Attribute());
        }
    }
}
