/*
 * A click listener that forwards the stored decoder and the clicked view to
 * EncodedStringDecoder.invokeAction, with two fixed integers and the current time truncated to an
 * int.
 */
package o;

import android.view.View;

public final class BiometricTokenStorageTaskMediaInputCompanion implements View.OnClickListener {

    public final EncodedStringDecoder decoder;

    public BiometricTokenStorageTaskMediaInputCompanion(EncodedStringDecoder encodedStringDecoder) {
        this.decoder = encodedStringDecoder;
    }

    @Override
    public final void onClick(View view) {
        EncodedStringDecoder.invokeAction(new Object[]{this.decoder, view}, 1560540095, -1560540095, (int) System.currentTimeMillis());
    }

}
