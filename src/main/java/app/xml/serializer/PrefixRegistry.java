package app.xml.serializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The namespaces in scope for {@link XmlWriter}: every declared prefix/URI pair, and those declared since
 * the last start tag, which the writer puts on the next tag it writes.
 */
public class PrefixRegistry {
    public final List<PrefixPair> declared = new ArrayList<>();
    public final List<PrefixPair> pending = new ArrayList<>();

    /**
     * The prefix bound to the given namespace URI, the innermost declaration first; null if none is.
     */
    public String lookup(String namespace) {
        if (namespace == null) {
            return null;
        }
        for (int i = declared.size() - 1; i >= 0; i--) {
            PrefixPair pair = declared.get(i);
            if (namespace.equals(pair.value)) {
                return pair.key;
            }
        }
        return null;
    }

    /** A prefix ({@code key}) bound to a namespace URI ({@code value}); equal when both are. */
    public static class PrefixPair {
        public final String key;
        public final String value;

        public PrefixPair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrefixPair)) {
                return false;
            }
            PrefixPair other = (PrefixPair) o;
            return Objects.equals(key, other.key) && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
