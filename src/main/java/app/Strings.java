/*
 * Wraps a single int in a Kotlin inline value class whose instance methods delegate to static
 * helpers that take the raw int, so the same logic runs whether or not the value is boxed.
 */
package app;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Strings {
    public static final Companion Companion = new Companion((byte) 0);
    private int value;

    public final int value() {
        return this.value;
    }

    @Override
    public String toString() {
        return format(this.value);
    }

    @Override
    public int hashCode() {
        return hash(this.value);
    }

    @Override
    public boolean equals(Object earth) {
        return equalsValue(this.value, earth);
    }

    public static String format(int n) {
        return "Strings(value=" + n + ')';
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Equal only to another Strings holding the same int; null and other types fail the instanceof
     * check.
     */
    public static boolean equalsValue(int k, Object earth) {
        return earth instanceof Strings && k == ((Strings) earth).value();
    }

    public static int identity(int n) {
        return n;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored and only selects this public overload, which delegates to
         * the private constructor.
         */
        public Companion(byte b) {
            this();
        }
    }
}
