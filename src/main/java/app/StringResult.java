/*
 * Holds one string read through getValue; the static initializer builds a nested Companion through
 * its byte-taking constructor and keeps no reference to it.
 */
package app;

import o.OneTimeWorkRequestBuilder;

public final class StringResult extends OneTimeWorkRequestBuilder {
    static {
        new Companion((byte) 0);
    }
    public final String getValue() {
        return value;
    }
    private String value;
    public static final class Companion {
        private Companion() {
        }
        public Companion(byte b) {
            this();
        }
    }
}
