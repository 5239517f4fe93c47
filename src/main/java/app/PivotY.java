/*
 * Marker interface that adds nothing beyond what RotationSpec declares.
 */
package app;

public interface PivotY extends RotationSpec {
}
