/*
 * Empty final class that DocumentState hands out as view data.
 */
package o;

public final class DocumentConfirmation {
}
