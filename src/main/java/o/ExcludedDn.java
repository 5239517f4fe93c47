/*
 * Empty final class; ExcludedEmail returns new instances of it as default view data.
 */
package o;

public final class ExcludedDn {
}
