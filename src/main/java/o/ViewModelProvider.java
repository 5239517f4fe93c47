/*
 * Stateless span-style value with one shared default instance. resolve returns the receiver, and
 * toString gives a fixed text.
 */
package o;

public final class ViewModelProvider {
    public static final Companion companion = new Companion((byte) 0);
    private static final ViewModelProvider DEFAULT = new ViewModelProvider();

    public final ViewModelProvider resolve() {
        return this;
    }

    public static final ViewModelProvider getDefault() {
        return DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two ViewModelProvider instances compare equal, since there are no fields to tell
        // them apart.
        return this == obj || (obj instanceof ViewModelProvider);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatformSpanStyle()";
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        public final ViewModelProvider getDefault() {
            return ViewModelProvider.getDefault();
        }
    }
}
