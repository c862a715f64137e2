/*
 * Keeps Thirst Was Taken thirst full for configured passive players by writing to that mod's
 * per-player thirst data through reflection. The first enforce call resolves the attachment type
 * and setter methods once into static fields, and later calls reuse them. If resolution failed,
 * those fields stay null and enforcement returns without doing anything. Enforcement runs at login
 * and then every 20 server ticks for each passive player. It resets thirst and quenched to 20 and
 * exhaustion to 0.
 */
package com.example.partnertweaks;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

public class ThirstWasTakenHandler {
    private static final Logger LOGGER = LogUtils.getLogger();

    // Thirst Was Taken is accessed via reflection; handles are resolved lazily on first use.
    private static AttachmentType<?> thirstAttachment;
    private static Method setThirstMethod;
    private static Method setQuenchedMethod;
    private static Method setExhaustionMethod;
    private static Method setShouldTickThirstMethod; // optional, may be absent

    /**
     * Set before the lookup is tried, so a failed lookup is logged once and not retried on every
     * tick.
     */
    private static boolean reflectionInitialized = false;

    private static boolean isPassivePlayer(String username) {
        return Config.SERVER.passivePlayers.get().stream()
                .anyMatch(name -> name.equalsIgnoreCase(username));
    }

    private static void initReflection() {
        if (reflectionInitialized) return;
        reflectionInitialized = true;

        try {
            Class<?> modAttachmentClass = Class.forName("dev.ghen.thirst.foundation.common.capability.ModAttachment");
            Field capField = modAttachmentClass.getField("PLAYER_THIRST");
            Object thirstFieldValue = capField.get(null);

            // The static field may hold a supplier wrapping the attachment type or the type
            // itself. Both forms are handled, and both end as an AttachmentType.
            if (thirstFieldValue instanceof Supplier<?> supplier) {
                thirstAttachment = (AttachmentType<?>) supplier.get();
            } else {
                thirstAttachment = (AttachmentType<?>) thirstFieldValue;
            }

            Class<?> thirstInterface = Class.forName("dev.ghen.thirst.foundation.common.capability.IThirst");
            setThirstMethod = thirstInterface.getMethod("setThirst", int.class);
            setQuenchedMethod = thirstInterface.getMethod("setQuenched", int.class);
            setExhaustionMethod = thirstInterface.getMethod("setExhaustion", float.class);

            // The tick-toggle setter is looked up separately, so its absence leaves only that
            // handle null while the three required setters still work.
            try {
                setShouldTickThirstMethod = thirstInterface.getMethod("setShouldTickThirst", boolean.class);
            } catch (NoSuchMethodException ignored) {
                setShouldTickThirstMethod = null;
            }
        } catch (Exception e) {
            LOGGER.error("Failed to initialize Thirst Was Taken compatibility reflection", e);
        }
    }

    /**
     * The reason string only labels the warning, telling login failures apart from tick failures.
     */
    private static void enforceThirstDisabled(ServerPlayer player, String reason) {
        initReflection();
        // Any required handle being null means reflection failed, and the player is left
        // untouched.
        if (thirstAttachment == null || setThirstMethod == null || setQuenchedMethod == null || setExhaustionMethod == null) return;

        try {
            Object cap = player.getData(thirstAttachment);
            if (setShouldTickThirstMethod != null) {
                setShouldTickThirstMethod.invoke(cap, false);
            }
            // Reset thirst state to full.
            setThirstMethod.invoke(cap, 20);
            setQuenchedMethod.invoke(cap, 20);
            setExhaustionMethod.invoke(cap, 0.0f);
        } catch (Exception e) {
            LOGGER.warn("Failed to apply Thirst Was Taken override for {} ({})", player.getGameProfile().getName(), reason, e);
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.level().isClientSide()) return;

        String playerName = player.getGameProfile().getName();
        if (!isPassivePlayer(playerName)) return;

        enforceThirstDisabled(player, "login");
        LOGGER.info("Player {} logged in: Thirst Was Taken disabled.", playerName);
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.level().isClientSide()) return;

        String playerName = player.getGameProfile().getName();
        if (!isPassivePlayer(playerName)) return;

        // Re-enforce every 20 ticks.
        if (player.tickCount % 20 != 0) return;
        // The name check runs on every tick before the modulo filter. With tickCount 40
        // enforcement runs, while ticks 41 through 59 return early.
        enforceThirstDisabled(player, "tick");
    }
}
