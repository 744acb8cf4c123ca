package eu.mc.sync.logic.services.command;

// Smallest form, for lack of room.
public final class CommandCatalogue {

    public static String fromBrigadier(Object dispatcher, Object source, String only) {
        return null;
    }

    public static String continuations(Object dispatcher, Object source, String typed) {
        return null;
    }
}
