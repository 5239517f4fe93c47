package o;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The unchecked cast that the generated Hilt bases use to hand themselves to their injector
 * (o/BaseBindingFragment.java:187 and 14 more sites): Hilt's own {@link UnsafeCasts}.
 */
public final class Casts {
    private Casts() {
    }

    public static <T> T unsafeCast(Object obj) {
        return UnsafeCasts.unsafeCast(obj);
    }
}
