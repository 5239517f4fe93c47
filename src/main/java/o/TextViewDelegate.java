package o;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * The library's EmojiTextViewHelper under the names that {@link TextViewHelper} calls: the flag that
 * TextViewHelper loads and reads back is the helper's enabled flag; setAllCapsValue passes the text view's
 * all-caps setting.
 */
public final class TextViewDelegate {
    private final EmojiTextViewHelper helper;

    public TextViewDelegate(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView, false);
    }

    public void setAllCaps(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public boolean isAllCaps() {
        return helper.isEnabled();
    }

    public InputFilter[] wrapFilters(InputFilter[] filters) {
        return helper.getFilters(filters);
    }

    public void setAllCapsValue(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return helper.wrapTransformationMethod(method);
    }
}
