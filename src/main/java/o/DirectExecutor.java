/*
 * Executor that runs each command at once on the calling thread, through one shared instance.
 */
package o;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    private DirectExecutor() {
    }
}
