/*
 * Declares no fields or methods, so only the implicit public no-argument constructor exists.
 */
package o;

public final class AppUpdateOptions {
}
