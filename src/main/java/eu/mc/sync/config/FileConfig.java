/*
 * Loads key=value settings by reading the built-in defaults into one Properties and then loading
 * the file over them, so any key the file lacks keeps its default. A missing file is first created
 * holding the defaults. An I/O failure is passed to the given consumer, and the config keeps the
 * defaults already loaded. The getters only look keys up, and the two flags are parsed as
 * booleans.
 */
package eu.mc.sync.config;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.Consumer;

// The mod's settings, written with their defaults when missing.
public final class FileConfig {

    /**
     * Every key here is also the starting value for loadOrCreate; for example, a file holding only
     * api-token=abc still gives update-mode live.
     */
    private static final String DEFAULTS = "api-token=\ndev-mode=false\nupdate-mode=live\ncommand-mode=allowlist\n"
            + "allowed-commands=list\nhttp-mode=off\nallowed-http-hosts=\nlive-console=false\n";

    private final Properties properties = new Properties();

    public static FileConfig loadOrCreate(Path file, Consumer<String> errors) {
        FileConfig config = new FileConfig();
        try {
            config.properties.load(new StringReader(DEFAULTS));
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, DEFAULTS);
            }
            // The file is read even right after it was written, so both branches end the same way.
            // Properties.load overwrites entries, so a key in the file replaces its default, and
            // the last of two duplicate keys wins.
            config.properties.load(new StringReader(Files.readString(file)));
        } catch (IOException e) {
            errors.accept("Could not read " + file + ": " + e);
        }
        return config;
    }

    private String get(String key) {
        return properties.getProperty(key);
    }

    public String getApiToken() {
        return get("api-token");
    }

    public boolean isDevMode() {
        // parseBoolean gives true only for "true", in any letter case; "yes", a blank value or
        // null all give false.
        return Boolean.parseBoolean(get("dev-mode"));
    }

    public String getUpdateMode() {
        return get("update-mode");
    }

    public String getCommandMode() {
        return get("command-mode");
    }

    public String getAllowedCommands() {
        return get("allowed-commands");
    }

    public String getHttpMode() {
        return get("http-mode");
    }

    public String getAllowedHttpHosts() {
        return get("allowed-http-hosts");
    }

    public boolean isLiveConsoleEnabled() {
        return Boolean.parseBoolean(get("live-console"));
    }
}
