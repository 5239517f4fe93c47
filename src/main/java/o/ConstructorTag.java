package o;

/** The marker that the package-private constructor of a message builder takes; it carries nothing. */
public final class ConstructorTag {
}
