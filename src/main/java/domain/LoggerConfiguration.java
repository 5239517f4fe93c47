/*
 * Holds a string-to-string map behind an unmodifiable view, built through a single-use Builder.
 * The Builder's build() call wraps its HashMap and then drops its own reference to it, so any
 * later build() call throws. Equality, hash code and text form all come from the wrapped map.
 */
package domain;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LoggerConfiguration {
    /**
     * Built from a fresh Builder, so it wraps an empty map.
     */
    public static final LoggerConfiguration EMPTY = builder().build();
    private final Map<String, String> values;

    /**
     * Lets the nested Builder create instances; the byte argument is not read, and the map goes to
     * the private constructor.
     */
    LoggerConfiguration(Map map, byte b) {
        this(map);
    }

    private LoggerConfiguration(Map<String, String> map) {
        this.values = map;
    }

    public Map<String, String> getValues() {
        return this.values;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LoggerConfiguration)) {
            return false;
        }
        LoggerConfiguration loggerConfiguration = (LoggerConfiguration) obj;
        // Two configurations are equal when their maps hold equal entries, as Map.equals decides.
        return this.values.equals(loggerConfiguration.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }

    public static final class Builder {
        private HashMap<String, String> entries = new HashMap<>();

        public final LoggerConfiguration build() {
            Map unmodifiableMap;
            if (this.entries != null) {
                unmodifiableMap = Collections.unmodifiableMap(this.entries);
                // Clearing the field makes the builder single-use: a second build() sees null and
                // throws.
                this.entries = null;
            } else {
                throw new IllegalStateException("cannot call build() twice");
            }
            return new LoggerConfiguration(unmodifiableMap, (byte) 0);
        }
    }
}
