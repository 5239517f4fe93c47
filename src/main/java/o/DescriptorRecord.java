/*
 * Holds a parcel file descriptor together with a long position and an integer-to-long map. A
 * nested class pairs a rectangle with an id and a label.
 */
package o;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.ArrayMap;

import java.util.Map;

public final class DescriptorRecord {
    public ParcelFileDescriptor descriptor;
    public long position;
    /**
     * Only the reference is final; entries can still be added and removed.
     */
    public final Map<Integer, Long> values = new ArrayMap<>();

    /**
     * All three fields are set only in the constructor and have getters but no setters. getBounds
     * returns the stored RectF itself, so changing it changes this object.
     */
    public static final class LabeledArea {
        private RectF bounds;
        private Integer id;
        private String label;

        public LabeledArea(RectF rectF, Integer num, String str) {
            this.bounds = rectF;
            this.id = num;
            this.label = str;
        }

        public String getLabel() {
            return this.label;
        }

        public Integer getId() {
            return this.id;
        }

        public RectF getBounds() {
            return this.bounds;
        }
    }
}
