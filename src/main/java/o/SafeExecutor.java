/*
 * Wraps another executor so each submitted task runs inside a guard. That guard logs any Exception
 * the task throws under the tag "Executor" rather than letting it reach the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

final class SafeExecutor implements Executor {
    private final Executor delegate;

    SafeExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        this.delegate.execute(new SafeRunnable(command));
    }

    static final class SafeRunnable implements Runnable {
        private final Runnable task;

        SafeRunnable(Runnable delegate) {
            this.task = delegate;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                LogUtils.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
