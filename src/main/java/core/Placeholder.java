/*
 * Empty final class with no members.
 */
package core;

public final class Placeholder {
}
