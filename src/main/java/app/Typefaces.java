/*
 * Keeps one shared set of typeface tokens: the four tokens are built once, when INSTANCE is
 * created, and every getter returns the same object on each call.
 */
package app;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** The typeface tokens of the type scale: the brand and plain families and the regular and medium weights. */
public final class Typefaces {
    public static final Typefaces INSTANCE = new Typefaces();

    /**
     * The brand and plain families both wrap Compose's sans-serif family, so text using either one
     * renders in the same family.
     */
    private final TypefaceFamily brand = new TypefaceFamily(FontFamily.Companion.getSansSerif());
    private final TypefaceFamily plain = new TypefaceFamily(FontFamily.Companion.getSansSerif());
    /**
     * Compose's Normal weight is 400 and Medium is 500, so the two weight tokens differ by one
     * step.
     */
    private final TypefaceWeight regular = new TypefaceWeight(FontWeight.Companion.getNormal());
    private final TypefaceWeight medium = new TypefaceWeight(FontWeight.Companion.getMedium());

    /**
     * The constructor is private, so INSTANCE is the only Typefaces there is.
     */
    private Typefaces() {
    }

    public final TypefaceFamily brandFamily() {
        return this.brand;
    }

    public final TypefaceFamily plainFamily() {
        return this.plain;
    }

    public final TypefaceWeight regularWeight() {
        return this.regular;
    }

    public final TypefaceWeight mediumWeight() {
        return this.medium;
    }
}
