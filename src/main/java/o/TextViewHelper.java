package o;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Helper for the all-caps setting of a {@link TextView}.
 *
 * <p>Delegates to a {@link TextViewDelegate}.</p>
 *
 * @see TextViewDelegate
 */
public class TextViewHelper {

    private final TextView textView;
    private final TextViewDelegate delegate;

    /**
     * @param textView the TextView this helper operates on
     */
    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.delegate = new TextViewDelegate(textView);
    }

    /**
     * Loads the all-caps attribute from the given attribute set.
     *
     * @param attrs      the attribute set from the XML inflater
     * @param defStyleAttr the default style attribute
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        // All-caps is on unless the attribute is present and set to false.
        boolean textAllCaps = true;
        // A defStyleRes of 0 means no fallback style resource is used.
        TypedArray attrsArray = textView.getContext().obtainStyledAttributes(
                attrs, R.styleable.TextViewHelper,
                defStyleAttr, 0);
        try {
            if (attrsArray.hasValue(R.styleable.TextViewHelper_textAllCaps)) {
                textAllCaps = attrsArray.getBoolean(
                        R.styleable.TextViewHelper_textAllCaps, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            attrsArray.recycle();
        }
        // Runs after the array is recycled and on every call, even when the attribute is absent.
        setAllCaps(textAllCaps);
    }

    /**
     * @param allCaps whether to display text in all-caps
     */
    public void setAllCaps(boolean allCaps) {
        delegate.setAllCaps(allCaps);
    }

    /**
     * @return whether all-caps is on
     */
    public boolean isAllCaps() {
        return delegate.isAllCaps();
    }

    /**
     * @param filters the current input filters
     * @return the input filters to apply
     */
    public InputFilter[] filterInputs(InputFilter[] filters) {
        // The delegate decides the result, which may not be the array passed in.
        return delegate.wrapFilters(filters);
    }

    /**
     * Passes the all-caps flag to the delegate.
     *
     * @param allCaps whether to apply all-caps
     */
    public void setAllCapsValue(boolean allCaps) {
        // Unlike setAllCaps, this goes to a separate delegate method.
        delegate.setAllCapsValue(allCaps);
    }

    /**
     * @param method the current transformation method
     * @return the transformation method to apply
     */
    public TransformationMethod transformMethod(TransformationMethod method) {
        return delegate.wrapTransformationMethod(method);
    }
}
