/*
 * Marks frame sources as NestedScrollListener types without adding any members.
 */
package o;

public interface FrameSource extends NestedScrollListener {
}
