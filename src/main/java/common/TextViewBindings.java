/*
 * Static TextView helpers for data binding. setTextChangeListener and setTextIfChanged work as a
 * pair: the first installs one tracked TextWatcher that reports every text change, and the second
 * skips setText when the content already matches, so writing a bound value back does not fire
 * another change. The remaining helpers read the text as a String, place start or end compound
 * drawables while keeping the other slots, and set a single max-length input filter.
 */
package common;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

public final class TextViewBindings {

    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence text = textView.getText();
        // Nothing is done when both values are the same object, or when the new value is null and
        // the view is already empty. Spanned values compare with equals, so differing spans still
        // count as a change, while plain text compares character by character.
        if (charSequence != text && (charSequence != null || text.length() != 0)) {
            if (charSequence instanceof Spanned) {
                if (charSequence.equals(text)) {
                    return;
                }
            } else if (!contentDiffers(charSequence, text)) {
                return;
            }
            textView.setText(charSequence);
        }
    }

    public static String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * A null listener gives a null watcher, which trackListener records in place of the old one,
     * so the call then only removes the previous watcher. The old watcher is removed before the
     * new one is added, so at most one watcher tracked under the textWatcher id stays attached.
     */
    public static void setTextChangeListener(TextView textView, final InverseBindingListener listener) {
        TextWatcher textWatcher;
        if (listener == null) {
            textWatcher = null;
        } else {
            textWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    InverseBindingListener changeListener = listener;
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                }
            };
        }
        TextWatcher previousWatcher = ListenerUtil.trackListener(textView, textWatcher, ro.fenbeto.pay.R.id.textWatcher);
        if (previousWatcher != null) {
            textView.removeTextChangedListener(previousWatcher);
        }
        if (textWatcher != null) {
            textView.addTextChangedListener(textWatcher);
        }
    }

    /**
     * setCompoundDrawablesRelative draws with the drawable's own bounds, so they are set to its
     * intrinsic size first; null passes through and clears the slot.
     */
    private static void setDrawableBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public static void setStartDrawable(TextView textView, Drawable drawable) {
        setDrawableBounds(drawable);
        // Slots are start, top, end and bottom, and only the start slot is replaced.
        Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelative(drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
    }

    public static void setEndDrawable(TextView textView, Drawable drawable) {
        setDrawableBounds(drawable);
        Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable, compoundDrawablesRelative[3]);
    }

    /**
     * Only the first LengthFilter is considered: it is replaced in place when its max differs, and
     * the same array is reused. Example: [A, LengthFilter(10)] with 5 becomes [A,
     * LengthFilter(5)]. A null array becomes a one-filter array, and setFilters runs in every
     * case.
     */
    public static void setMaxLength(TextView textView, int i) {
        InputFilter[] filters = textView.getFilters();
        InputFilter[] inputFilters;
        if (filters != null) {
            int i2 = 0;
            while (true) {
                if (i2 >= filters.length) {
                    // no length filter yet: append one
                    int length = filters.length;
                    inputFilters = new InputFilter[length + 1];
                    System.arraycopy(filters, 0, inputFilters, 0, filters.length);
                    inputFilters[length] = new InputFilter.LengthFilter(i);
                    break;
                }
                InputFilter inputFilter = filters[i2];
                if (inputFilter instanceof InputFilter.LengthFilter) {
                    if (((InputFilter.LengthFilter) inputFilter).getMax() != i) {
                        filters[i2] = new InputFilter.LengthFilter(i);
                    }
                    inputFilters = filters;
                    break;
                }
                i2++;
            }
        } else {
            inputFilters = new InputFilter[]{new InputFilter.LengthFilter(i)};
        }
        textView.setFilters(inputFilters);
    }

    /**
     * Returns true when exactly one side is null or when the lengths or any character differ; two
     * nulls count as equal. Example: "ab" against "ac" differs at index 1.
     */
    private static boolean contentDiffers(CharSequence charSequence, CharSequence charSequence2) {
        if ((charSequence == null) == (charSequence2 == null)) {
            if (charSequence == null) {
                return false;
            }
            int length = charSequence.length();
            if (length != charSequence2.length()) {
                return true;
            }
            for (int i = 0; i < length; i++) {
                if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public interface AfterTextCallback {
    }

    public interface BeforeTextCallback {
    }

    public interface OnTextCallback {
    }
}
