/*
 * Pairs a PngTranscoder with a Rect and gives read access to both. The rect is held by reference,
 * so later changes to it are seen through getPoint.
 */
package core;

import android.graphics.Rect;

public final class PngTranscoderRegion {
    private final PngTranscoder pngTranscoder;
    private final Rect point;

    public PngTranscoderRegion(PngTranscoder pngTranscoder, Rect rect) {
        this.pngTranscoder = pngTranscoder;
        this.point = rect;
    }

    public final PngTranscoder getPngTranscoder() {
        return this.pngTranscoder;
    }

    public final Rect getPoint() {
        return this.point;
    }
}
