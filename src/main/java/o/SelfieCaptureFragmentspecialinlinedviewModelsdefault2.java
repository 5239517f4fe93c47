/*
 * Adapts the event callback of getZoomedRect.write to a static handler. It keeps a long key and a
 * decoder, and on every event passes both, with the three int arguments, to handle.
 */
package o;

public final class SelfieCaptureFragmentspecialinlinedviewModelsdefault2 implements getZoomedRect.write {
    public final long key;
    public final SelfieCaptureFragmentspecialinlinedviewModelsdefault3 decoder;

    @Override // o.getZoomedRect.write
    public final void onEvent(getCurrentZoom getcurrentzoom, int i, int i2, int i3) {
        // The getCurrentZoom argument is not forwarded. Only the key, then the decoder, then the
        // three ints reach handle, in that order.
        SelfieCaptureFragmentspecialinlinedviewModelsdefault3$viewModelsdefault.handle(this.key, this.decoder, i, i2, i3);
    }

    public SelfieCaptureFragmentspecialinlinedviewModelsdefault2(long j, SelfieCaptureFragmentspecialinlinedviewModelsdefault3 SelfieCaptureFragmentspecialinlinedviewModelsdefault3) {
        this.key = j;
        this.decoder = SelfieCaptureFragmentspecialinlinedviewModelsdefault3;
    }
}
