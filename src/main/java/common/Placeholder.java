/*
 * Declares an empty final class with no members or behaviour.
 */
package common;

public final class Placeholder {
}
