package app;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.text.TextRecognizer;

public final class TextRecognizerProvider {
    @NonNull
    public static TextRecognizer getTextRecognizer(@NonNull RecognizerOptions options) {
        return ComponentRegistry.getInstance().get(RecognizerFactory.class).create(options);
    }
}
