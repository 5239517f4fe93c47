package o;

/** Value helpers for equals/hashCode under the name their callers use; the work is o.Objects'. */
public final class getHeight {
    private getHeight() {
    }

    /** The hash code of the given values taken together. */
    public static int write(Object... values) {
        return Objects.hash(values);
    }
}
