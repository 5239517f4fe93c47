/*
 * An empty final class with no members.
 */
package common;

public final class PickerUtils {
}
