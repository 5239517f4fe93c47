package o;

/** Told when scheduling work ended with the given exception. */
public interface ScheduleCallback {
    void onScheduled(Exception e);
}
