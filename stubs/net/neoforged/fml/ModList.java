// Stand-in for FML's ModList.
package net.neoforged.fml;

import java.util.List;

public record ModList(List<String> modIds) {
    private static ModList instance;

    public static ModList of(String... modIds) {
        return instance = new ModList(List.of(modIds));
    }

    public static ModList get() {
        // Null until of is called.
        return instance;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
