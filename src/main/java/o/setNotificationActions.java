package o;

/** The marker type of WakeScreenTimeoutMillis's constructor; it has no members. */
public final class setNotificationActions {
}
