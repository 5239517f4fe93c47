/*
 * Holds one detection result: an id, a bitmap, its bounding rectangle, a visibility flag and an
 * orientation that stays settable after construction. Equality checks the id and the four box
 * edges, while the hash uses only the id, so items sharing an id land in one hash bucket and are
 * then told apart by position.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class DetectedItem {
    private Bitmap bitmap;
    private RectF bounds;
    private int detectionId;
    private int orientation;
    private boolean visible;

    public DetectedItem(int detectionId, Bitmap bitmap, RectF rectF, boolean visible, int i) {
        this.detectionId = detectionId;
        this.bitmap = bitmap;
        this.bounds = rectF;
        this.visible = visible;
        this.orientation = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DetectedItem)) {
            return false;
        }
        DetectedItem detectedItem = (DetectedItem) obj;
        // Bitmap, visibility and orientation are ignored here; both bounds must be non-null, and
        // edges compare with float ==, so a NaN edge never matches.
        return detectedItem.getDetectionId() == this.detectionId && detectedItem.getBounds().left == this.bounds.left && detectedItem.getBounds().right == this.bounds.right && detectedItem.getBounds().top == this.bounds.top && detectedItem.getBounds().bottom == this.bounds.bottom;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, because equal items always share the id.
        return this.detectionId;
    }

    public void setOrientation(int i) {
        this.orientation = i;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public RectF getBounds() {
        return this.bounds;
    }

    public int getDetectionId() {
        return this.detectionId;
    }

    public int getOrientation() {
        return this.orientation;
    }
}
