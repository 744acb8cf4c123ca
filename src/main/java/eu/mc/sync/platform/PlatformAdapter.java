/*
 * Calls the shared logic makes into the loader-specific side: settings named like FileConfig's
 * keys, logging, broadcast, server facts, command listings and console commands. McSyncCommon.link
 * uses the token, the dev-mode flag and severe logging.
 */
package eu.mc.sync.platform;

import java.util.List;

public interface PlatformAdapter {
    String getApiToken();
    void logInfo(String message);
    void logSevere(String message);
    void broadcast(String message);
    boolean getDevMode();
    String getUpdateMode();
    String getCommandMode();
    String getAllowedCommands();
    String getHttpMode();
    String getAllowedHttpHosts();
    boolean isLiveConsoleEnabled();
    List<String> onlinePlayers();
    String serverStatus();
    String serverIcon();
    String commandCatalogue(String only);
    String commandContinuations(String typed);
    CommandOutcome executeConsoleCommand(String command);
}
