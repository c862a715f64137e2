// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public class ServerPlayer extends Player {
    public final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<AttachmentType<?>, Object> data = new LinkedHashMap<>();
    public int tickCount;

    public ServerPlayer(String name) {
        super(new GameProfile(name));
    }

    public Level level() {
        return new Level();
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        // Makes an instance for any attribute; Minecraft returns null for one the entity lacks.
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance());
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) data.computeIfAbsent(type, t -> t.defaultValue().get());
    }
}
