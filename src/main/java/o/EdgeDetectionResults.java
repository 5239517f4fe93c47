/*
 * Interface extending ScreenCallback without adding any methods of its own.
 */
package o;

public interface EdgeDetectionResults extends ScreenCallback {
}
