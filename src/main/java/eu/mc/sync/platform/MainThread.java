/*
 * Hands work to a caller-supplied scheduler and blocks for its CommandOutcome. Any exception,
 * timeout or interrupt becomes a failed outcome carrying the exception text.
 */
package eu.mc.sync.platform;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class MainThread {

    public interface Work {
        CommandOutcome call();
    }

    public interface Scheduler {
        void run(Runnable task);
    }

    public static CommandOutcome call(Scheduler scheduler, Work work, int seconds) {
        FutureTask<CommandOutcome> task = new FutureTask<>(work::call);
        try {
            scheduler.run(task);
            // A scheduler that runs the task inline lets get return at once. After a timeout the
            // task is not cancelled, so it may still run later.
            return task.get(seconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            return CommandOutcome.failed(e.toString());
        }
    }
}
