/*
 * A final class with no fields or methods beyond the implicit public constructor.
 */
package o;

public final class ResourceParser
{
}
