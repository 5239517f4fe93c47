/*
 * Represents a kind as a plain int code: four named constants, static helpers that compare, hash
 * and name codes, and instance methods that apply those helpers to a stored int. Equality holds
 * only against another instance with the same stored value, never against a bare Integer. The
 * Companion exposes three of the constants.
 */
package o;

@remoteWarnings
public final class MergedDataBinderMapper {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * identity returns its argument unchanged, so the codes are 1 to 4.
     */
    private static final int DRAG = identity(1);
    private static final int FLING = identity(2);
    private static final int RELOCATE = identity(3);
    private static final int WHEEL = identity(4);
    private int value;

    public final int getValue() {
        return this.value;
    }

    public static int identity(int source) {
        return source;
    }

    public static String toName(int source) {
        // Example: 3 yields "Relocate"; any int outside 1 to 4 yields "Invalid".
        return isSame(source, DRAG) ? "Drag" : isSame(source, FLING) ? "Fling" : isSame(source, RELOCATE) ? "Relocate" : isSame(source, WHEEL) ? "Wheel" : "Invalid";
    }

    public static boolean isEqual(int source, Object obj) {
        return (obj instanceof MergedDataBinderMapper) && source == ((MergedDataBinderMapper) obj).getValue();
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    public static int hash(int source) {
        return Integer.hashCode(source);
    }

    @Override
    public int hashCode() {
        return hash(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return isEqual(this.value, obj);
    }

    @Override
    public String toString() {
        return toName(this.value);
    }

    /**
     * Gives drag, fling and wheel, but not relocate.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final int drag() {
            return MergedDataBinderMapper.drag();
        }

        public final int fling() {
            return MergedDataBinderMapper.fling();
        }

        public final int wheel() {
            return MergedDataBinderMapper.wheel();
        }
    }

    public static final int wheel() {
        return WHEEL;
    }

    public static final int fling() {
        return FLING;
    }

    public static final int drag() {
        return DRAG;
    }
}
