/*
 * Wraps a camera video Quality together with an index: DEFAULT pairs Quality.NONE with 0, and of
 * wraps any given quality with index 1.
 */
package o;

import androidx.camera.video.Quality;

public class QualityHolder {
    static final QualityHolder DEFAULT = new IndexedQuality(Quality.NONE, 0);

    /**
     * The byte argument is ignored; this overload only gives package-level subclasses a way to
     * reach the private constructor.
     */
    QualityHolder(byte b) {
        this();
    }

    public static QualityHolder of(Quality quality) {
        return new IndexedQuality(quality, 1);
    }

    private QualityHolder() {
    }

    abstract static class Entry extends QualityHolder {
        abstract Quality quality();

        abstract int index();

        Entry() {
            super((byte) 0);
        }
    }
}
