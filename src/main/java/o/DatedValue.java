package o;

/** A value with the date it was taken (epoch milliseconds), as FragmentExtentionsKt.toResult() gives it. */
public final class DatedValue {
    private final long date;
    private final float value;

    public DatedValue(long date, float value) {
        this.date = date;
        this.value = value;
    }

    public final long getDate() {
        return this.date;
    }

    public final float getValue() {
        return this.value;
    }
}
