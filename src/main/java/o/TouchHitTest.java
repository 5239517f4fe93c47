package o;

import core.EventCallback;

/**
 * Tests whether a packed point falls inside a target's laid-out rectangle, and forwards events to
 * callbacks. Only checkHit does the geometry: it returns false unless both the target's node and
 * its layout coordinates are attached.
 */
public final class TouchHitTest {
    private static final void invokeCallback(EventCallback callback,
                                             CallbackEvent event) {
        callback.onEvent(event);
    }

    public static final boolean hitTest(HitTestTarget receiver, long point) {
        return checkHit(receiver, point);
    }

    public static final void dispatch(EventCallback callback,
                                      CallbackEvent event) {
        invokeCallback(callback, event);
    }

    /**
     * receiver must also be a LayoutNodeOwner. Both edges are inclusive.
     */
    private static final boolean checkHit(HitTestTarget receiver, long point) {
        boolean hitResult = false;

        if (receiver.getNode().isAttached()) {
            NodeCoordinates adapter = NodeLayouts.requireLayout((LayoutNodeOwner) receiver).getCoordinates();
            if (adapter.isAttached()) {
                long size = adapter.getSize();
                int width = PackedSize.width(size);
                int height = PackedSize.height(size);

                long position = CoordinatesUtil.positionOf(adapter);
                float posX = PackedOffset.getX(position);
                float posY = PackedOffset.getY(position);

                // Example: position (10, 20) and size 100 by 50 accept x from 10 to 110 and y from
                // 20 to 70. The point (110, 70) hits, while (110.5, 70) misses. The y test runs
                // only when x is inside.
                float touchX = PackedOffset.pointX(point);
                if (posX <= touchX && touchX <= posX + width) {
                    float touchY = PackedOffset.pointY(point);
                    if (posY <= touchY && touchY <= posY + height) {
                        hitResult = true;
                    }
                }
            }
        }

        return hitResult;
    }
}
