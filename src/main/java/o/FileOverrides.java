package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Flag values that a hermetic file overrides: for each config package, the flag names and the values
 * to use instead of the stored ones.
 */
final class FileOverrides {
    private final Map<String, Map<String, String>> overrides;

    FileOverrides(Map<String, Map<String, String>> overrides) {
        Map<String, Map<String, String>> copy = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> entry : overrides.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableMap(new HashMap<>(entry.getValue())));
        }
        this.overrides = Collections.unmodifiableMap(copy);
    }

    /** The overridden flags of the package, or null when the file names none for it. */
    Map<String, String> overridesFor(String configPackage) {
        return overrides.get(configPackage);
    }

    /** The overriding value of the flag, or null when it is not overridden. */
    String valueOf(String configPackage, String flagName) {
        Map<String, String> flags = overrides.get(configPackage);
        return flags == null ? null : flags.get(flagName);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof FileOverrides && overrides.equals(((FileOverrides) other).overrides));
    }

    @Override
    public int hashCode() {
        return overrides.hashCode();
    }

    @Override
    public String toString() {
        return "FileOverrides{" + overrides + "}";
    }
}
