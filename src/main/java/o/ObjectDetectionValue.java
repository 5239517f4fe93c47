/*
 * Immutable value holding a detected object's bounding box, optional tracking id and label list.
 * Its equals accepts any VkpDetectedObject and compares it field by field through the getters, and
 * hashCode mixes the same three fields.
 */
package o;

import android.graphics.Rect;
import java.util.List;

import com.google.mlkit.vision.vkp.VkpDetectedObject;
import com.google.mlkit.vision.vkp.VkpImageLabel;

final class ObjectDetectionValue extends VkpDetectedObject {
    private final Rect boundingBox;
    private final Integer trackingId;
    private final List labels;

    ObjectDetectionValue(Rect rect, Integer num, List list) {
        this.boundingBox = rect;
        this.trackingId = num;
        // Only labels is checked for null; a null rect is accepted here but makes toString, equals
        // and hashCode throw when they dereference boundingBox.
        if (list != null) {
            this.labels = list;
            return;
        }
        throw new NullPointerException("Null labels");
    }

    @Override // com.google.mlkit.vision.vkp.VkpDetectedObject
    public final Rect getBoundingBox() {
        return this.boundingBox;
    }

    @Override // com.google.mlkit.vision.vkp.VkpDetectedObject
    public final Integer getTrackingId() {
        return this.trackingId;
    }

    @Override // com.google.mlkit.vision.vkp.VkpDetectedObject
    public final List<VkpImageLabel> getLabels() {
        return this.labels;
    }

    @Override // java.lang.Object
    public final String toString() {
        List list = this.labels;
        String obj = this.boundingBox.toString();
        String obj2 = list.toString();
        // The size is only an initial capacity guess; StringBuilder grows if the tracking id text
        // makes the result longer.
        StringBuilder sb = new StringBuilder(String.valueOf(obj).length() + 57 + String.valueOf(obj2).length());
        sb.append("VkpDetectedObject{boundingBox=");
        sb.append(obj);
        sb.append(", trackingId=");
        sb.append(this.trackingId);
        sb.append(", labels=");
        sb.append(obj2);
        sb.append("}");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VkpDetectedObject)) {
            return false;
        }
        VkpDetectedObject objectDetection = (VkpDetectedObject) obj;
        if (this.boundingBox.equals(objectDetection.getBoundingBox())) {
            Integer num = this.trackingId;
            // A null tracking id equals only another null tracking id.
            if (num == null ? objectDetection.getTrackingId() == null : num.equals(objectDetection.getTrackingId())) {
                if (this.labels.equals(objectDetection.getLabels())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003, so field order matters; a null
        // tracking id contributes 0, which keeps equal objects under equals hashing alike.
        int hashCode = (this.boundingBox.hashCode() ^ 1000003) * 1000003;
        Integer num = this.trackingId;
        return ((hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ this.labels.hashCode();
    }
}
