package o;

import android.graphics.Canvas;

/**
 * bindItem attaches an item to its holder; drawOverlay paints onto the given canvas.
 */
public interface ItemOverlayRenderer {

    /**
     * Bind an item.
     *
     * @param item The item.
     * @param holder The view holder.
     */
    void bindItem(PersonDetailsViewModel item, ItemHolder holder);

    /**
     * Draws the overlay.
     *
     * @param canvas  The canvas.
     * @param itemId  The current item id.
     * @param position The current overlay position.
     */
    void drawOverlay(Canvas canvas, float itemId, float position);
}
