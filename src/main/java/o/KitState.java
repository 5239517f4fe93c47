package o;

/**
 * The clock an AnnouncementFactory reads: the current time in milliseconds.
 */
interface KitState {
    long currentTimeMillis();
}
