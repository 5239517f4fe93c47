/*
 * Declares a final subclass of SydeVioButtonsAnnotations that adds no members of its own.
 */
package o;

public final class HorizontalButtonsHeight extends SydeVioButtonsAnnotations {
}
