/*
 * Gives configured passive players a fixed set of Cold Sweat attribute modifiers while they are
 * online, and takes those modifiers off when they leave. The login and respawn handlers check the
 * player name against the server config list, then call enforceColdSweatPaused with true. That
 * adds a +1.0 additive transient modifier to each listed attribute. The logout handler calls it
 * with false to strip the modifiers. Attributes are looked up by id in the game registry, and a
 * missing one only produces a warning.
 */
package com.example.partnertweaks;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;

public class ColdSweatHandler {
    private static final Logger LOGGER = LogUtils.getLogger();

    // Cold Sweat attributes modified for passive players
    private static final String[] ATTRIBUTES = {
        "cold_sweat:cold_dampening",
        "cold_sweat:heat_dampening",
        "cold_sweat:cold_resistance",
        "cold_sweat:heat_resistance"
    };

    /**
     * Matching ignores case, so a config entry "Alex" matches a login as "alex". The list is read
     * from the live config value on each call.
     */
    private static boolean isPassivePlayer(String username) {
        return Config.SERVER.passivePlayers.get().stream()
                .anyMatch(name -> name.equalsIgnoreCase(username));
    }

    private static void enforceColdSweatPaused(ServerPlayer player, boolean paused) {
        // Goes false when an attribute id is not in the registry or the player has no instance of
        // it, so one warning covers all four ids instead of one per miss.
        boolean ok = true;
        for (String attributeId : ATTRIBUTES) {
            ResourceLocation attributeLocation = ResourceLocation.parse(attributeId);
            var attribute = BuiltInRegistries.ATTRIBUTE.getHolder(attributeLocation).orElse(null);
            
            if (attribute == null) {
                ok = false;
                // A single warning is logged after the loop
                continue;
            }
            
            var attributeInstance = player.getAttribute(attribute);
            if (attributeInstance == null) {
                ok = false;
                continue;
            }

            // The modifier id reuses the attribute path under this mod's namespace, so add and
            // remove address the same modifier across calls. For example,
            // cold_sweat:heat_resistance gives partnertweaks:heat_resistance.
            ResourceLocation modifierId = ResourceLocation.fromNamespaceAndPath(PartnerTweaks.MODID, attributeLocation.getPath());
            if (paused) {
                // The presence check keeps a repeat call, such as login followed by a respawn,
                // from applying a second modifier with the same id.
                if (!attributeInstance.hasModifier(modifierId)) {
                    attributeInstance.addTransientModifier(
                            new AttributeModifier(
                                    modifierId,
                                    1.0d,
                                    AttributeModifier.Operation.ADD_VALUE
                            )
                    );
                }
            } else {
                // Remove our modifier (restore default perception).
                attributeInstance.removeModifier(modifierId);
            }
        }

        if (!ok) {
            LOGGER.warn("Cold Sweat pause may not be applied for {} (some attributes were missing).", player.getGameProfile().getName());
        }
    }

    /**
     * Disable Cold Sweat systems for allowed players on login.
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.level().isClientSide()) return;

        String playerName = player.getGameProfile().getName();
        if (!isPassivePlayer(playerName)) return;

        enforceColdSweatPaused(player, true);
    }

    /**
     * Re-apply on respawn: the respawned player starts without transient modifiers.
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && isPassivePlayer(player.getGameProfile().getName())) {
            enforceColdSweatPaused(player, true);
        }
    }

    /**
     * Restore Cold Sweat systems on logout (best-effort).
     */
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Logout does not check the passive list, so the removal runs for every player that
        // leaves.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.level().isClientSide()) return;

        enforceColdSweatPaused(player, false);
    }
}
