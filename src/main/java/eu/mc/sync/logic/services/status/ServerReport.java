/*
 * Chained status builder in which every setter returns the same instance so calls can follow one
 * another. None of the setters stores its value, and build() and iconFromFile() return an empty
 * string whatever they were given.
 */
package eu.mc.sync.logic.services.status;

import java.io.File;
import java.util.List;

public final class ServerReport {

    public static ServerReport builder() {
        return new ServerReport();
    }

    public ServerReport motd(String motd) {
        return this;
    }

    public ServerReport version(String version) {
        return this;
    }

    public ServerReport players(int players) {
        return this;
    }

    public ServerReport maxPlayers(int maxPlayers) {
        return this;
    }

    public ServerReport names(List<String> names) {
        return this;
    }

    public String build() {
        return "";
    }

    public static String iconFromFile(File file) {
        return "";
    }
}
