package core;

import java.util.Objects;

/**
 * A key known by its name, with an optional value carried beside it. NamedKeys builds these from a
 * plain name or from an object's simple class name.
 */
public final class NamedKey {
    private final String name;
    private final Object value;

    public NamedKey(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedKey)) {
            return false;
        }
        NamedKey key = (NamedKey) other;
        return Objects.equals(this.name, key.name) && Objects.equals(this.value, key.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.value);
    }

    @Override
    public String toString() {
        return "NamedKey(" + this.name + ")";
    }
}
