/*
 * Declares no members, so it carries no state and defines nothing.
 */
package o;

public final class StringDefault
{
}
