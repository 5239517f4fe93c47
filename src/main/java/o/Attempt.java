package o;

/** A task that GuardedRunnable runs once: tryRun answers whether it ran. */
public interface Attempt {
    boolean tryRun();
}
