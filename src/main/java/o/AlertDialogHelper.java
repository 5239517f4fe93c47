/*
 * Declares a public final class with no members and no behaviour.
 */
package o;

public final class AlertDialogHelper {
}
