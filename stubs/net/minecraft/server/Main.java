// Stand-in for the dedicated server: loads the mod beside the mods named, posts the events typed.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import com.example.partnertweaks.PartnerTweaks;
import coldsweat.ColdSweat;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Main {
    public static void main(String[] args) {
        if (ModList.of(args).isLoaded("cold_sweat")) {
            ColdSweat.registerAttributes();
        }
        new PartnerTweaks(BusBuilder.builder().build(), new ModContainer(PartnerTweaks.MODID, Path.of("world")));

        Map<String, ServerPlayer> players = new HashMap<>();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+");
            if (words.length < 2) continue;
            ServerPlayer player = players.computeIfAbsent(words[1], ServerPlayer::new);
            String result = "";
            // Unlike Minecraft's console, a line here is an event word (login, logout, respawn,
            // tick with an optional count, target) then a player name, and each prints that
            // player's thirst, modifier ids and any cancel result.
            switch (words[0]) {
                case "login" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                case "logout" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
                case "respawn" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player = new ServerPlayer(words[1])));
                case "tick" -> {
                    for (int i = words.length > 2 ? Integer.parseInt(words[2]) : 1; i > 0; i--) {
                        player.tickCount++;
                        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
                    }
                }
                case "target" -> result = " cancelled=" + NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(player)).isCanceled();
            }
            players.put(words[1], player);
            System.out.println(words[1] + ": " + player.getData(ModAttachment.PLAYER_THIRST) + " modifiers="
                    + player.attributes.values().stream().flatMap(a -> a.modifiers.keySet().stream()).toList() + result);
        }
    }
}
