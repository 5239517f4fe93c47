package o;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The library's TextViewBindingAdapter under the names that some bindings call. */
public final class TextBindings {
    private TextBindings() {
    }

    /** Sets the text when it differs from the text shown. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void applyText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The text shown, as a String. */
    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }
}
