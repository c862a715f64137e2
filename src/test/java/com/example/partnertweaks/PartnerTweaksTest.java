/*
 * Posts player and targeting events on the shared NeoForge bus and checks cancellation, attribute
 * modifier counts and thirst data. Each test calls start first: it unregisters the three handler
 * classes so an earlier test's registrations cannot fire twice, writes the config into a fresh
 * temporary world, sets the mod list and constructs the mod.
 */
package com.example.partnertweaks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import coldsweat.ColdSweat;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PartnerTweaksTest {
    @TempDir
    Path world;
    /**
     * Created anew for each test method, so no attributes or thirst data carry over between tests.
     */
    ServerPlayer alex = new ServerPlayer("alex"), bob = new ServerPlayer("bob");

    void start(String config, String... mods) throws Exception {
        List.of(EventHandler.class, ColdSweatHandler.class, ThirstWasTakenHandler.class).forEach(NeoForge.EVENT_BUS::unregister);
        Path file = Files.createDirectories(world.resolve("serverconfig")).resolve("partnertweaks-server.toml");
        // With null no file exists, so loading falls back to the empty default list.
        if (config != null) Files.writeString(file, config);
        ModList.of(mods);
        ColdSweat.registerAttributes();
        new PartnerTweaks(BusBuilder.builder().build(), new ModContainer(PartnerTweaks.MODID, world));
    }

    static <T extends Event> T post(T event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    static long modifiers(ServerPlayer player) {
        return player.attributes.values().stream().mapToLong(a -> a.modifiers.size()).sum();
    }

    static ModAttachment.PlayerThirst thirst(ServerPlayer player) {
        return player.getData(ModAttachment.PLAYER_THIRST);
    }

    @Test
    void configReadsNamesAndDropsNonStrings() throws Exception {
        start(null);
        assertEquals(List.of(), Config.SERVER.passivePlayers.get());
        // Starting again rewrites the file; the number 3 is not a string and is dropped.
        start("passivePlayers = [\"Alex\", 3]");
        assertEquals(List.of("Alex"), Config.SERVER.passivePlayers.get());
    }

    @Test
    void mobsIgnorePassivePlayersByExactName() throws Exception {
        start("passivePlayers = [\"Alex\"]");
        assertTrue(post(new LivingChangeTargetEvent(new ServerPlayer("Alex"))).isCanceled());
        // The field player is named lowercase alex, so matching is case-sensitive and this target
        // stands.
        assertFalse(post(new LivingChangeTargetEvent(alex)).isCanceled());
    }

    @Test
    void coldSweatPausedOnceAtLoginAndRestoredAtLogout() throws Exception {
        start("passivePlayers = [\"Alex\"]", "cold_sweat");
        post(new PlayerLoggedInEvent(alex));
        post(new PlayerLoggedInEvent(alex));
        post(new PlayerLoggedInEvent(bob));
        // The repeated login must not stack modifiers: the total for both players stays 4.
        assertEquals(4, modifiers(alex) + modifiers(bob));
        // Respawn brings a new player object with no attributes, so the four modifiers must be
        // applied again.
        post(new PlayerRespawnEvent(alex = new ServerPlayer("alex")));
        assertEquals(4, modifiers(alex));
        post(new PlayerLoggedOutEvent(alex));
        assertEquals(0, modifiers(alex));
    }

    @Test
    void thirstKeptFullAtLoginAndEvery20thTick() throws Exception {
        start("passivePlayers = [\"Alex\"]", "thirst");
        post(new PlayerLoggedInEvent(alex));
        post(new PlayerLoggedInEvent(bob));
        assertEquals("thirst=20 quenched=20 exhaustion=0.0 ticking=false", thirst(alex).toString());
        assertEquals(0, thirst(bob).quenched);
        thirst(alex).thirst = 5;
        // At tickCount 19 the lowered 5 stays; at 20 thirst is refilled to 20.
        alex.tickCount = 19;
        post(new PlayerTickEvent.Post(alex));
        assertEquals(5, thirst(alex).thirst);
        alex.tickCount = 20;
        post(new PlayerTickEvent.Post(alex));
        assertEquals(20, thirst(alex).thirst);
    }

    @Test
    void startRegistersOnlyTheHandlersOfLoadedMods() throws Exception {
        start("passivePlayers = [\"alex\"]");
        post(new PlayerLoggedInEvent(alex));
        // No mod is listed, so neither handler acts although alex is named: no modifiers and
        // quenched stays 0.
        assertEquals(0, modifiers(alex) + thirst(alex).quenched);
    }
}
