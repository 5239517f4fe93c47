/*
 * Holds a TaskHost and a string, and when run passes both to TaskHost.dispatch together with fixed
 * codes and the current time.
 */
package app;

public final class TaskHostRunnable implements Runnable {
    public final String argument;
    public final TaskHost host;

    public TaskHostRunnable(TaskHost host, String argument) {
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final void run() {
        TaskHost.dispatch(new Object[]{this.host, this.argument}, -1333633763, 1333633764, (int) System.currentTimeMillis());
    }
}
