package o;

import java.util.Arrays;

/** Value helpers for equals/hashCode, as the Play services Objects class makes them. */
public final class getHeight {
    private getHeight() {
    }

    /** The hash code of the given values taken together. */
    public static int write(Object... values) {
        return Arrays.hashCode(values);
    }
}
