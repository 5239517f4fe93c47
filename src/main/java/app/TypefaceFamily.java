package app;

import androidx.compose.ui.text.font.FontFamily;

/** A font family of the type scale, backed by a Compose FontFamily. */
public final class TypefaceFamily {
    private final FontFamily fontFamily;

    public TypefaceFamily(FontFamily fontFamily) {
        this.fontFamily = fontFamily;
    }
}
