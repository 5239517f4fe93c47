/*
 * An empty final class with no fields, constructors or methods declared.
 */
package o;

public final class handleFaceAlignmentFeedbackAccessibility {
}
