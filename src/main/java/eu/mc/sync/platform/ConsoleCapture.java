/*
 * Wraps a command source. around() ignores the server, and output() always gives an empty string.
 */
package eu.mc.sync.platform;

public record ConsoleCapture(Object source) {

    public static ConsoleCapture around(Object source, Object server) {
        return new ConsoleCapture(source);
    }

    public String output() {
        return "";
    }
}
