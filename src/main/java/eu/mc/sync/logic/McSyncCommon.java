/*
 * Reports server events to the mc-sync service as newline-ended text lines over one socket. link()
 * sends the token line first, and each on* handler then sends one line, such as "chat Alex hi".
 * Until link succeeds, send drops every line without error. link and send share the instance lock,
 * so a line is never written while the writer is being replaced.
 */
package eu.mc.sync.logic;

import eu.mc.sync.logic.model.chat.ChatEvent;
import eu.mc.sync.logic.model.player.PlayerAdvancementDoneEvent;
import eu.mc.sync.logic.model.player.PlayerDeathEvent;
import eu.mc.sync.logic.model.player.PlayerJoinEvent;
import eu.mc.sync.logic.model.player.PlayerQuitEvent;
import eu.mc.sync.platform.PlatformAdapter;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLSocketFactory;

// Tells the mc-sync service, a line a message, what happens on the server.
public class McSyncCommon {

    private final PlatformAdapter platform;
    private PrintWriter out;

    public McSyncCommon(PlatformAdapter platform) {
        this.platform = platform;
    }

    public synchronized void link() {
        String token = platform.getApiToken();
        // A blank token, such as the default empty api-token, returns here and leaves out null, so
        // every later event is dropped.
        if (token.isBlank()) {
            platform.logSevere("No api-token is set: nothing is synced.");
            return;
        }
        try {
            // Dev mode connects in plain text to localhost, and otherwise a TLS socket goes to the
            // service host; both use port 25585.
            Socket socket = platform.getDevMode() ? new Socket("localhost", 25585)
                    : SSLSocketFactory.getDefault().createSocket("sync.mc.eu", 25585);
            // Autoflush is off, so send flushes after each line itself.
            out = new PrintWriter(socket.getOutputStream(), false, StandardCharsets.UTF_8);
            send("token " + token);
        } catch (IOException e) {
            platform.logSevere("Could not link to the mc-sync service: " + e);
        }
    }

    public void onJoin(PlayerJoinEvent event) {
        send("join " + event.player());
    }

    public void onQuit(PlayerQuitEvent event) {
        send("quit " + event.player());
    }

    public void onChat(ChatEvent event) {
        // Fields are joined with single spaces and the message comes last, so everything after the
        // name is the message, e.g. "chat Alex hi there".
        send("chat " + event.player() + " " + event.message());
    }

    public void onDeath(PlayerDeathEvent event) {
        send("death " + event.player() + " " + event.message());
    }

    public void onAdvancement(PlayerAdvancementDoneEvent event) {
        send("advancement " + event.player() + " " + event.advancement());
    }

    /**
     * Printing "\n" rather than calling println keeps the line ending the same on every platform.
     */
    private synchronized void send(String line) {
        if (out != null) {
            out.print(line + "\n");
            out.flush();
        }
    }
}
