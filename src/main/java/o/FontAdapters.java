package o;

import android.graphics.Typeface;
import android.widget.TextView;

/** Binding adapters for the fonts of text views. */
public final class FontAdapters {
    private FontAdapters() {
    }

    /** Sets the typeface loaded from the font file at the given asset path. */
    public static void setTypefaceFromAsset(TextView view, String assetPath) {
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), assetPath));
    }
}
