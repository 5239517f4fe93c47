/*
 * Names the three phases of a drag, with ordinals 0, 1 and 2 in declaration order.
 */
package o;

public enum DragPhase {
    START,
    DRAG,
    END
}
