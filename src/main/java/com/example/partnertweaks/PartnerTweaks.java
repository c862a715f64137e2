/*
 * Mod entry point. It registers the server-side config that holds the passive player list and
 * always registers the mob targeting handler. It registers the Cold Sweat and Thirst Was Taken
 * handlers only when a mod with id cold_sweat or thirst is loaded.
 */
package com.example.partnertweaks;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(PartnerTweaks.MODID)
public class PartnerTweaks {
    /**
     * Also used as the namespace of the attribute modifier ids that ColdSweatHandler adds and
     * removes.
     */
    public static final String MODID = "partnertweaks";
    private static final Logger LOGGER = LogUtils.getLogger();

    public PartnerTweaks(IEventBus modEventBus, ModContainer modContainer) {
        // Register config
        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SERVER_SPEC);

        // Register event handlers on the game event bus
        NeoForge.EVENT_BUS.register(EventHandler.class);

        if (ModList.get().isLoaded("cold_sweat")) {
            NeoForge.EVENT_BUS.register(ColdSweatHandler.class);
            LOGGER.info("Cold Sweat detected — temperature immunity enabled for passive players.");
        }

        if (ModList.get().isLoaded("thirst")) {
            NeoForge.EVENT_BUS.register(ThirstWasTakenHandler.class);
            LOGGER.info("Thirst Was Taken detected — thirst disabled for passive players.");
        }
    }
}
