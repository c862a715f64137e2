// Stand-in for FML's ModContainer: loads a server config from <world>/serverconfig.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Path world) {
    /**
     * Loads at once and ignores type; FML loads server configs when a world starts.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        spec.load(world.resolve("serverconfig/" + modId + "-server.toml"));
    }
}
