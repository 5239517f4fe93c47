/*
 * Declares an owner that runs a function against a Scope for an integer reference and returns its
 * result, together with an inline value class of six layout directions. LayoutDirection wraps a
 * plain int. All of its logic lives in static helpers that work on the raw int, and the instance
 * methods toString, hashCode and equals only forward the stored value to them. The Companion
 * getters forward to the static getters, so both return the same constants.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface ScopeOwner {
    <T> T scoped(int constraintSetRef,
                 Function1<? super Scope, ? extends T> optimisedScope);

    @kotlin.jvm.JvmInline
    final class LayoutDirection {

        public static final Companion Companion = new Companion((byte) 0);
        /**
         * constOf is the identity, so the six directions are simply the ints 1 through 6.
         */
        private static final int BEFORE = constOf(1);
        private static final int AFTER = constOf(2);
        private static final int LEFT = constOf(3);
        private static final int RIGHT = constOf(4);
        private static final int ABOVE = constOf(5);
        private static final int BELOW = constOf(6);
        private int value;

        public static final class Companion {
            private Companion() {
            }

            public final int getBefore() {
                return ScopeOwner.LayoutDirection.getBefore();
            }

            public final int getAfter() {
                return ScopeOwner.LayoutDirection.getAfter();
            }

            public final int getLeft() {
                return ScopeOwner.LayoutDirection.getLeft();
            }

            public final int getRight() {
                return ScopeOwner.LayoutDirection.getRight();
            }

            public final int getAbove() {
                return ScopeOwner.LayoutDirection.getAbove();
            }

            public final int getBelow() {
                return ScopeOwner.LayoutDirection.getBelow();
            }

            /**
             * The byte argument is ignored; this constructor only delegates to the private one and
             * is what the static Companion field calls.
             */
            public Companion(byte b) {
                this();
            }
        }

        /**
         * Identity wrap with no range check, so any int is accepted as a direction.
         */
        public static int constOf(int value) {
            return value;
        }

        public static final int getAbove() {
            return ABOVE;
        }

        public static final int getAfter() {
            return AFTER;
        }

        public static final int getBefore() {
            return BEFORE;
        }

        public static final int getBelow() {
            return BELOW;
        }

        public static final int getLeft() {
            return LEFT;
        }

        public static final int getRight() {
            return RIGHT;
        }

        public static int hashCodeOf(int i) {
            // Same result as Integer.hashCode, which is the int itself, so equal values hash
            // equally.
            return Integer.hashCode(i);
        }

        public static final boolean equalsInt(int i, int parcel) {
            return i == parcel;
        }

        public static String describe(int value) {
            // Any value outside 1 to 6 yields "invalid LayoutDirection" rather than an exception;
            // for example describe(4) returns "Right".
            return equalsInt(value, BEFORE) ? "Before" : equalsInt(value, AFTER) ? "After" : equalsInt(value, LEFT) ? "Left" : equalsInt(value, RIGHT) ? "Right" : equalsInt(value, ABOVE) ? "Above" : equalsInt(value, BELOW) ? "Below" : "invalid LayoutDirection";
        }

        public static boolean equalsValue(int i, Object obj) {
            // Equality requires a LayoutDirection instance, so a boxed Integer holding the same
            // number compares unequal.
            return (obj instanceof  LayoutDirection) && i == ((LayoutDirection) obj).unbox();
        }

        @Override
        public String toString() {
            return describe(this.value);
        }

        @Override
        public int hashCode() {
            return hashCodeOf(this.value);
        }

        @Override
        public boolean equals(Object obj) {
            return equalsValue(this.value, obj);
        }

        public final int unbox() {
            return this.value;
        }

    }

    interface Scope {
        boolean isValid();
    }
}
