/*
 * End-to-end test that writes a config with token abc and dev mode on, listens on port 25585 as
 * the service, then starts MinecraftServer.main with one player, Alex, through the Fabric
 * entrypoint. It reads the service's lines in order: the token line, then the join line from the
 * JOIN event, then the chat, death and quit lines after it calls each event's listeners directly.
 * The nine-second timeout ends the test if a line never arrives.
 */
package eu.mc.sync.fabriclike;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class McSyncTest {

    @Test(timeout = 9000)
    public void tellsTheServiceWhatHappens() throws Exception {
        // Dev mode makes link connect to localhost, where this test listens.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("mc-sync.properties"),
                "api-token=abc\ndev-mode=true\n");
        // The socket must be bound before main runs, because link connects during SERVER_STARTED
        // inside main; the connection waits in the backlog until accept.
        try (var service = new ServerSocket(25585)) {
            MinecraftServer.main(new String[] {FabricLikeEntrypoint.class.getName(), "Alex"});
            var in = new Scanner(service.accept().getInputStream());
            assertEquals("token abc", in.nextLine());
            assertEquals("join Alex", in.nextLine());
            var alex = new class_3222(class_2561.method_43470("Alex"));
            ServerMessageEvents.CHAT_MESSAGE.listeners.forEach(
                    l -> l.onChatMessage(new class_7471(class_2561.method_43470("hi")), alex, null));
            assertEquals("chat Alex hi", in.nextLine());
            // A non-player entity named Cow dies first and must produce no line, so the next line
            // read has to be Alex's.
            ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(l -> {
                l.accept(() -> class_2561.method_43470("Cow"), new class_1282("fell"));
                l.accept(alex, new class_1282("fell"));
            });
            // class_1282 builds the message from the name plus the cause, "Alex fell", which gives
            // "death Alex Alex fell".
            assertEquals("death Alex Alex fell", in.nextLine());
            ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.accept(new class_3244(alex), null));
            assertEquals("quit Alex", in.nextLine());
        }
    }
}
