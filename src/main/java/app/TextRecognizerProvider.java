/*
 * Builds a text recognizer for the given options by fetching a registered component from the
 * shared ML Kit context and handing the options to it.
 */
package app;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.internal.zzo;

public final class TextRecognizerProvider {
    @NonNull
    public static TextRecognizer getTextRecognizer(@NonNull TextRecognizerOptionsInterface options) {
        return MlKitContext.getInstance().get(zzo.class).zza(options);
    }
}
