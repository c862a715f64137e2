package com.example.partnertweaks;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

/**
 * Unlike the other handlers, this list lookup is case-sensitive, so the configured name must match
 * the profile name exactly.
 */
public class EventHandler {
    
    /**
     * Prevents mobs from targeting specified players.
     * Cancels target assignment for specified usernames.
     */
    @SubscribeEvent
    public static void onTargetChange(LivingChangeTargetEvent event) {
        // Check if the new target is a player
        if (event.getNewAboutToBeSetTarget() instanceof Player player) {
            String playerName = player.getGameProfile().getName();
            
            // Check if player is in config list
            if (Config.SERVER.passivePlayers.get().contains(playerName)) {
                // Cancel the target assignment
                event.setCanceled(true);
            }
        }
    }
}
