package o;

/**
 * The type of the last parameter of the constructors that builders, ranges and states call with
 * {@code null} (as Kotlin's DefaultConstructorMarker): it only keeps those constructors apart
 * from the class's other ones and carries no value.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
