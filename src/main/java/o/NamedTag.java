package o;

/** A tag that names something by a plain name, as SimpleNames makes from a class's simple name. */
public final class NamedTag {
    private final String name;

    private NamedTag(String name) {
        this.name = name;
    }

    NamedTag(String name, ConstructorMarker marker) {
        this(name);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NamedTag && this.name.equals(((NamedTag) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
