// Stand-in for Minecraft's Player: a living entity that receives chat messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public final List<String> receivedMessages = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();

    /**
     * The game's Player takes level, position, rotation and profile instead.
     */
    public Player(double x, double y, double z) {
        super(x, y, z);
    }

    public void m_6352_(TextComponent message, UUID sender) {
        receivedMessages.add(message.toString());
    }

    public UUID m_142081_() {
        return uuid;
    }
}
