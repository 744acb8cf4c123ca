// Stand-in for Fabric API's message events.
package net.fabricmc.fabric.api.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2556;
import net.minecraft.class_3222;
import net.minecraft.class_7471;

public class ServerMessageEvents {
    /**
     * Only code that walks this list fires it, unlike Fabric, where the server fires it on chat.
     */
    public static final Event<ChatMessage> CHAT_MESSAGE = new Event<>();

    public interface ChatMessage {
        void onChatMessage(class_7471 message, class_3222 sender, class_2556.class_7602 params);
    }
}
