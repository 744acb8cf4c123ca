/*
 * Wires four Fabric server events (join, disconnect, chat and living-entity death) to the shared
 * McSyncCommon callbacks. Each callback's arguments are turned into event objects holding plain
 * strings. Every lambda keeps the common instance passed to register, so each call to register
 * adds a further set of listeners, and calling it twice would report every event twice.
 */
package eu.mc.sync.fabriclike;

import eu.mc.sync.logic.McSyncCommon;
import eu.mc.sync.logic.model.chat.ChatEvent;
import eu.mc.sync.logic.model.player.PlayerDeathEvent;
import eu.mc.sync.logic.model.player.PlayerJoinEvent;
import eu.mc.sync.logic.model.player.PlayerQuitEvent;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2556;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7471;
import net.minecraft.server.MinecraftServer;

public final class FabricLikeEventListener {

    /**
     * No instances can be made; the class only offers the static register.
     */
    private FabricLikeEventListener() {
    }

    public static void register(McSyncCommon common) {
        // The name string comes from the handler's method_32311 result; join and disconnect build
        // it the same way.
        ServerPlayConnectionEvents.JOIN.register(
                (class_3244 handler, PacketSender sender, MinecraftServer server) ->
                        common.onJoin(new PlayerJoinEvent(handler.method_32311().method_5477().getString())));

        ServerPlayConnectionEvents.DISCONNECT.register(
                (class_3244 handler, MinecraftServer server) ->
                        common.onQuit(new PlayerQuitEvent(handler.method_32311().method_5477().getString())));

        // The sender name and the message text are both flattened to strings; params is not used.
        ServerMessageEvents.CHAT_MESSAGE.register(
                (class_7471 message, class_3222 sender, class_2556.class_7602 params) ->
                        common.onChat(new ChatEvent(sender.method_5477().getString(),
                                message.method_44125().getString())));

        // Only deaths of players are reported.
        ServerLivingEntityEvents.AFTER_DEATH.register(
                (class_1309 entity, class_1282 source) -> {
                    // The pattern binding gives the class_3222-typed reference, which is needed
                    // both for the name and as the argument to source.method_5506.
                    if (entity instanceof class_3222 player) {
                        common.onDeath(new PlayerDeathEvent(player.method_5477().getString(),
                                source.method_5506(player).getString()));
                    }
                });
    }
}
