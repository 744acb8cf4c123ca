/*
 * Holds a console command's result as a success flag and output text; failed() is shorthand for a
 * false flag with an error message.
 */
package eu.mc.sync.platform;

public record CommandOutcome(boolean isSuccess, String getOutput) {

    public static CommandOutcome of(boolean success, String output) {
        return new CommandOutcome(success, output);
    }

    public static CommandOutcome failed(String message) {
        return new CommandOutcome(false, message);
    }
}
