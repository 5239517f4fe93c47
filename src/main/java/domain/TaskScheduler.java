package domain;

/** Runs tasks on its own thread or threads. */
public interface TaskScheduler {

    /** Runs {@code task} as soon as it can; releasing the result cancels a task that has not run yet. */
    Releasable scheduleDirect(Runnable task);
}
