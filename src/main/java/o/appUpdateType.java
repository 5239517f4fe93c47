/*
 * An empty final class that declares no members or behavior.
 */
package o;

public final class appUpdateType
{
}
