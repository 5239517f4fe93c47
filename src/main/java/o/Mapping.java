/*
 * Declares an empty final class, with no members to use.
 */
package o;

public final class Mapping
{
}
