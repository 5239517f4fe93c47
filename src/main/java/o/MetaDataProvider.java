/*
 * An empty final class with no declared members; only the implicit public no-argument constructor
 * exists.
 */
package o;

public final class MetaDataProvider
{
}
