/*
 * Declares a final class in the domain package that has no members.
 */
package domain;

public final class LogAnnotations {
}
