/*
 * Iterates over the keys of the map that FaceDetectionRectCompanion.getMap returns for a
 * companion, casting each key to String and refusing removal.
 */
package o;

import java.util.Iterator;

final class CompanionKeyIterator implements Iterator {
    final FaceDetectionRectCompanion companion;
    final Iterator keyIterator;

    public final String nextKey() {
        // Throws ClassCastException if a key is not a String.
        return (String) this.keyIterator.next();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        return nextKey();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    CompanionKeyIterator(FaceDetectionRectCompanion companion) {
        this.companion = companion;
        // The key iterator is created once here, so every call continues the same pass instead of
        // restarting it.
        this.keyIterator = FaceDetectionRectCompanion.getMap(companion).keySet().iterator();
    }
}
