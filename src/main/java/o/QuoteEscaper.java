/*
 * Declares no members, so it carries no state or behavior beyond Object's.
 */
package o;

public final class QuoteEscaper {
}
