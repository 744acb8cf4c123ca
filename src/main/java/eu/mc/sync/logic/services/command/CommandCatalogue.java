/*
 * Both lookups ignore their arguments and return null, so callers get no command list and no
 * completions.
 */
package eu.mc.sync.logic.services.command;

public final class CommandCatalogue {

    public static String fromBrigadier(Object dispatcher, Object source, String only) {
        return null;
    }

    public static String continuations(Object dispatcher, Object source, String typed) {
        return null;
    }
}
