/*
 * An update call on this content has no effect.
 */
package o;

public final class NoOpBubbleContent implements ValidationBubbleContent {
    @Override
    public final void update() {
    }
}
