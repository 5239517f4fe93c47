/*
 * An empty final class with no fields, methods or declared supertype.
 */
package o;

public final class ReedSolomonException {}
