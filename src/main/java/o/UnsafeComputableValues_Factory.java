package o;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's UnsafeCasts under the name that the renamed generated bases use. */
public final class UnsafeComputableValues_Factory {
    private UnsafeComputableValues_Factory() {
    }

    public static <T> T cast(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
