/*
 * Runnable whose run passes its TaskRunner and the millisecond clock to TaskRunner.dispatch. The
 * int cast keeps only the clock's low 32 bits.
 */
package o;

import app.TaskRunner;

public final class TimestampTask implements Runnable {
    public final TaskRunner target;

    public TimestampTask(TaskRunner runner) {
        this.target = runner;
    }

    @Override
    public final void run() {
        int currentTimeMillis = (int) System.currentTimeMillis();
        TaskRunner.dispatch(new Object[]{this.target}, -406381698, 406381704, currentTimeMillis);
    }
}
