package o;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The library's TextViewBindingAdapter under the names that the bindings call. */
public final class dependencies {
    private dependencies() {
    }

    /** Sets the text when it differs from the text shown. */
    public static void adR_(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The text shown, as a String. */
    public static String adM_(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** Limits the text to maxLength characters. */
    public static void adQ_(TextView view, int maxLength) {
        TextViewBindingAdapter.setMaxLength(view, maxLength);
    }

    /** Calls the listener after each change of the text, for two-way binding. */
    public static void adS_(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
