/*
 * Declares an empty final class with no fields or methods.
 */
package domain;

public final class AnnotationHolder {
}
