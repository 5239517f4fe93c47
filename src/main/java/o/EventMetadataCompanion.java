/*
 * Wraps a binarizer and exposes its width, its height, single black rows and the full black
 * matrix, caching the matrix after the first successful computation. crop asks the binarizer's
 * source for a cropped copy and returns a new wrapper around a binarizer bound to that copy,
 * leaving this instance unchanged.
 */
package o;

import com.google.zxing.NotFoundException;

public final class EventMetadataCompanion {
    private final EventResponseBody binarizer;
    /**
     * Stays null until getBlackMatrix succeeds. If the binarizer throws NotFoundException, it
     * remains null and the next call tries again.
     */
    private mapFromValidationTypeToResult cachedMatrix;

    public final int getWidth() {
        return this.binarizer.getWidth();
    }

    public final int getHeight() {
        return this.binarizer.getHeight();
    }

    public final getBlurResults getBlackRow(int y, getBlurResults row) throws NotFoundException {
        return this.binarizer.getBlackRow(y, row);
    }

    public final mapFromValidationTypeToResult getBlackMatrix() throws NotFoundException {
        if (this.cachedMatrix == null) {
            this.cachedMatrix = this.binarizer.getBlackMatrix();
        }
        return this.cachedMatrix;
    }

    public final boolean isCropSupported() {
        return this.binarizer.getSource().isCropSupported();
    }

    public EventMetadataCompanion(EventResponseBody binarizer) {
        if (binarizer != null) {
            this.binarizer = binarizer;
            return;
        }
        throw new IllegalArgumentException("Binarizer must be non-null.");
    }

    public final EventMetadataCompanion crop() {
        LogBodyCompanion source = this.binarizer.getSource().crop();
        // The new wrapper starts with its own empty matrix cache.
        return new EventMetadataCompanion(this.binarizer.withSource(source));
    }

    @Override
    public final String toString() {
        String str = "";
        try {
            return getBlackMatrix().toString();
        } catch (NotFoundException unused) {
            return str;
        }
    }
}
