package domain;

/**
 * A type that the component of the application implements under this name; it declares no members.
 */
public interface _dumpAsString {
}
