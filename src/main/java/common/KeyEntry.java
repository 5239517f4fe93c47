/*
 * Holds three strings and a payload, each passed through OnfidoCameraVideoRecorder.checkNotNull,
 * and joins the strings into one key.
 */
package common;

public final class KeyEntry {
    private final String first;
    private final String second;
    private final String third;
    private final EntryPayload intent;

    String getFirst() {
        return this.first;
    }

    String getSecond() {
        return this.second;
    }

    String getThird() {
        return this.third;
    }

    EntryPayload getIntent() {
        return this.intent;
    }

    public KeyEntry(String first, String second, String third, EntryPayload notificationIntent) {
        this.first = OnfidoCameraVideoRecorder.checkNotNull(first);
        this.second = OnfidoCameraVideoRecorder.checkNotNull(second);
        this.third = OnfidoCameraVideoRecorder.checkNotNull(third);
        this.intent = OnfidoCameraVideoRecorder.checkNotNull(notificationIntent);
    }

    /**
     * Order is second, first, third, joined by '#': first "a", second "b", third "c" give "b#a#c".
     */
    String toKey() {
        return String.format("%s#%s#%s", this.second, this.first, this.third);
    }
}
