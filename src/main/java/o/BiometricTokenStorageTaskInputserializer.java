/*
 * Adapts an Android checked-change callback: each toggle forwards the stored decoder and the new
 * checked state to EncodedStringDecoder.onToggleChanged.
 */
package o;

import android.widget.CompoundButton;

public final class BiometricTokenStorageTaskInputserializer implements CompoundButton.OnCheckedChangeListener {
    public final EncodedStringDecoder decoder;

    public BiometricTokenStorageTaskInputserializer(EncodedStringDecoder encodedStringDecoder) {
        this.decoder = encodedStringDecoder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EncodedStringDecoder.onToggleChanged(decoder, z);
    }
}
