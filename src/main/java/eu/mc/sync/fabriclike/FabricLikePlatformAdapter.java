/*
 * Implements PlatformAdapter for a Fabric-like loader. Settings come from a properties file in the
 * loader's config directory, and logging goes to one SLF4J logger. Server-facing calls go through
 * a MinecraftServer reference that stays null until setServer runs. Each server-reading method
 * copies that field to a local first, and returns an empty list, an empty string, null or a failed
 * outcome when no server is set. Catalogue, continuation and command work is handed to the server
 * thread through callOnMainThread, and the caller waits for its CommandOutcome.
 */
package eu.mc.sync.fabriclike;

import eu.mc.sync.config.FileConfig;
import eu.mc.sync.logic.services.command.CommandCatalogue;
import eu.mc.sync.logic.services.status.ServerReport;
import eu.mc.sync.platform.CommandOutcome;
import eu.mc.sync.platform.ConsoleCapture;
import eu.mc.sync.platform.MainThread;
import eu.mc.sync.platform.PlatformAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives the shared sync code what it needs on a Fabric-like loader.
 */
public class FabricLikePlatformAdapter implements PlatformAdapter {

    private static final Logger LOGGER = LoggerFactory.getLogger("mc-sync");

    /**
     * Loaded once, when the adapter is constructed, from mc-sync.properties in the loader's config
     * directory; errors that loadOrCreate reports are passed to LOGGER.error.
     */
    private final FileConfig config = FileConfig.loadOrCreate(
            FabricLoader.getInstance().getConfigDir().resolve("mc-sync.properties"),
            LOGGER::error);
    /**
     * Null until setServer runs; readers copy it to a local, so one method call keeps using the
     * same server even if the field changes meanwhile.
     */
    private MinecraftServer server;

    /**
     * Package-private, so only classes in eu.mc.sync.fabriclike can attach the running server.
     */
    void setServer(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public String getApiToken() {
        return config.getApiToken();
    }

    @Override
    public void logInfo(String message) {
        LOGGER.info(message);
    }

    @Override
    public void logSevere(String message) {
        LOGGER.error(message);
    }

    @Override
    public void broadcast(String message) {
        // Both the server and its method_3760 result must be non-null; otherwise the message is
        // dropped without any error.
        if (server != null && server.method_3760() != null) {
            server.method_3760().method_43514(class_2561.method_43470(message), false);
        }
    }

    @Override
    public boolean getDevMode() {
        return config.isDevMode();
    }

    @Override
    public String getUpdateMode() {
        return config.getUpdateMode();
    }

    @Override
    public String getCommandMode() {
        return config.getCommandMode();
    }

    @Override
    public String getAllowedCommands() {
        return config.getAllowedCommands();
    }

    @Override
    public String getHttpMode() {
        return config.getHttpMode();
    }

    @Override
    public String getAllowedHttpHosts() {
        return config.getAllowedHttpHosts();
    }

    @Override
    public boolean isLiveConsoleEnabled() {
        return config.isLiveConsoleEnabled();
    }

    @Override
    public List<String> onlinePlayers() {
        MinecraftServer current = server;
        if (current == null) {
            return Collections.emptyList();
        }
        // Arrays.asList wraps the array from method_3858 as a fixed-size list.
        return Arrays.asList(current.method_3858());
    }

    @Override
    public String serverStatus() {
        MinecraftServer current = server;
        if (current == null) {
            // With no server, status is an empty string rather than null.
            return "";
        }
        // The report is built from the motd, version and player counts, and reuses onlinePlayers
        // for the names.
        return ServerReport.builder()
                .motd(current.method_3818())
                .version(current.method_3827())
                .players(current.method_3788())
                .maxPlayers(current.method_3802())
                .names(onlinePlayers())
                .build();
    }

    @Override
    public String serverIcon() {
        // The relative path is resolved against the process working directory.
        return ServerReport.iconFromFile(new File("server-icon.png"));
    }

    @Override
    public String commandCatalogue(String only) {
        MinecraftServer current = server;
        if (current == null) {
            return null;
        }
        CommandOutcome outcome = callOnMainThread(current, new MainThread.Work() {
            @Override
            public CommandOutcome call() {
                String answer = CommandCatalogue.fromBrigadier(
                        current.method_3734().method_9235(), current.method_3739(), only);
                // A null answer from CommandCatalogue becomes a failed outcome, so the caller sees
                // null exactly as when there is no server.
                return answer == null ? CommandOutcome.failed("no catalogue")
                        : CommandOutcome.of(true, answer);
            }
        });
        // Any unsuccessful outcome returned by MainThread.call also maps to null.
        return outcome.isSuccess() ? outcome.getOutput() : null;
    }

    @Override
    public String commandContinuations(String typed) {
        MinecraftServer current = server;
        if (current == null) {
            return null;
        }
        CommandOutcome outcome = callOnMainThread(current, new MainThread.Work() {
            @Override
            public CommandOutcome call() {
                String answer = CommandCatalogue.continuations(
                        current.method_3734().method_9235(), current.method_3739(), typed);
                return answer == null ? CommandOutcome.failed("no catalogue")
                        : CommandOutcome.of(true, answer);
            }
        });
        return outcome.isSuccess() ? outcome.getOutput() : null;
    }

    @Override
    public CommandOutcome executeConsoleCommand(String command) {
        MinecraftServer current = server;
        if (current == null) {
            // Unlike the catalogue methods, which return null, execution reports a missing server
            // as a failed outcome carrying a readable message.
            return CommandOutcome.failed("The Minecraft server is not running right now.");
        }
        return callOnMainThread(current, new MainThread.Work() {
            @Override
            public CommandOutcome call() {
                // The capture has to exist before the command runs, because its source is what the
                // command is dispatched with and its output is read back afterwards.
                ConsoleCapture capture = ConsoleCapture.around(current.method_3739(), current);
                // method_44252 takes a class_2168, so the captured source is cast to that type.
                current.method_3734().method_44252((class_2168) capture.source(), command);
                // Success is always true here; whatever the command printed is returned as the
                // output text.
                return CommandOutcome.of(true, capture.output());
            }
        });
    }

    // Hop onto the server thread and wait for the answer.
    private static CommandOutcome callOnMainThread(MinecraftServer current, MainThread.Work work) {
        // current.execute queues the task on the server's executor; MainThread.call receives that
        // scheduler, the work and the number 10.
        return MainThread.call(new MainThread.Scheduler() {
            @Override
            public void run(Runnable task) {
                current.execute(task);
            }
        }, work, 10);
    }
}
