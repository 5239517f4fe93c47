/*
 * Another adapter of getZoomedRect.write. It stores a decoder and a long key, and on every event
 * passes them with the three int arguments to a static process method.
 */
package o;

public final class SelfieCaptureFragmentspecialinlinedviewModelsdefault4 implements getZoomedRect.write {
    public final SelfieCaptureFragmentspecialinlinedviewModelsdefault3 decoder;
    public final long key;

    @Override // o.getZoomedRect.write
    public final void onEvent(getCurrentZoom getcurrentzoom, int i, int i2, int i3) {
        // Unlike the sibling adapter, the decoder goes before the key here. The getCurrentZoom
        // argument is dropped.
        SelfieCaptureFragmentspecialinlinedviewModelsdefault3$invoke.process(this.decoder, this.key, i, i2, i3);
    }

    public SelfieCaptureFragmentspecialinlinedviewModelsdefault4(SelfieCaptureFragmentspecialinlinedviewModelsdefault3 SelfieCaptureFragmentspecialinlinedviewModelsdefault3, long j) {
        this.decoder = SelfieCaptureFragmentspecialinlinedviewModelsdefault3;
        this.key = j;
    }
}
