/*
 * Server config holding one list of player names; SERVER is initialised before SERVER_SPEC so the
 * list is defined when build() runs.
 */
package com.example.partnertweaks;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder SERVER_BUILDER = new ModConfigSpec.Builder();

    public static final Server SERVER = new Server(SERVER_BUILDER);
    public static final ModConfigSpec SERVER_SPEC = SERVER_BUILDER.build();

    public static class Server {
        public final ModConfigSpec.ConfigValue<List<? extends String>> passivePlayers;

        Server(ModConfigSpec.Builder builder) {
            // Elements that are not strings fail the check and are dropped when the file loads.
            passivePlayers = builder
                    .comment("Player names that mobs ignore; their temperature and thirst stay paused.")
                    .defineListAllowEmpty("passivePlayers", List.of(), () -> "", name -> name instanceof String);
        }
    }
}
