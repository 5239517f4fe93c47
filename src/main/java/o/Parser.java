/*
 * Final class with no members, so it has only the implicit default constructor.
 */
package o;

public final class Parser {
}
