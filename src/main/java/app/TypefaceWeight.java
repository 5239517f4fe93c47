package app;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight of the type scale, backed by a Compose FontWeight. */
public final class TypefaceWeight {
    private final FontWeight fontWeight;

    public TypefaceWeight(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
}
