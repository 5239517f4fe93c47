/*
 * Extends EditText by handing each concern to a helper: background tinting, compound drawable
 * tinting through TextHelper, text classifier storage below API 28, and content received from
 * drags, context-menu items and the input connection. A further helper, held in
 * emojiEditTextHelper, receives every key listener and the final input connection. The constructor
 * wraps the context, then builds the helpers in order and loads the same attributes into each. The
 * background, drawable and appearance overrides call super first and then notify their helper.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.DragEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatBackgroundHelper;

public class EmojiEditText extends EditText implements ContentReceiverView {
    /**
     * Null only while the superclass constructor runs, since the framework constructor can set a
     * background before fields are assigned, so each background override checks it before use.
     */
    private final AppCompatBackgroundHelper backgroundHelper;
    private final TextClassifierHelper classifierHelper;
    private final AppCompatActivity emojiEditTextHelper;
    private final ContentReceiverHelper inputHelper;
    /**
     * Left null until getSuperTextClassifier first needs it, then reused.
     */
    private SuperTextClassifierAccess superTextClassifier;
    private final TextHelper textHelper;

    /**
     * Gives the outer view's inherited text classifier methods an object form, so calls through it
     * reach TextView's own implementation instead of this class's overrides.
     */
    class SuperTextClassifierAccess {
        SuperTextClassifierAccess() {
        }

        public TextClassifier getTextClassifierSuper() {
            return EmojiEditText.super.getTextClassifier();
        }

        public void setTextClassifierSuper(TextClassifier textClassifier) {
            EmojiEditText.super.setTextClassifier(textClassifier);
        }
    }

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, ro.fenbeto.pay.R.attr.editTextStyle);
    }

    public EmojiEditText(Context context, AttributeSet attributeSet, int i) {
        // super() stores the wrapped context, so getContext() on the next line and afterwards
        // returns it.
        super(ContextWrappers.wrap(context), attributeSet, i);
        ThemeChecks.checkTheme(this, getContext());
        AppCompatBackgroundHelper appCompatBackgroundHelper = new AppCompatBackgroundHelper(this);
        this.backgroundHelper = appCompatBackgroundHelper;
        appCompatBackgroundHelper.loadFromAttributes(attributeSet, i);
        TextHelper helper = new TextHelper(this);
        this.textHelper = helper;
        helper.loadFromAttributes(attributeSet, i);
        helper.applyCompoundDrawablesTints();
        this.classifierHelper = new TextClassifierHelper(this);
        this.inputHelper = new ContentReceiverHelper();
        AppCompatActivity appCompatActivity = new AppCompatActivity(this);
        this.emojiEditTextHelper = appCompatActivity;
        // The helper receives the attributes and default style before applyKeyListener consults
        // it.
        appCompatActivity.hZ_(attributeSet, i);
        applyKeyListener(appCompatActivity);
    }

    /**
     * Replaces the current key listener with hX_'s result only when hY_ accepts it.
     * TextView.setKeyListener resets the input type and the focusable, clickable and
     * long-clickable flags from the new listener, so these four values are captured first and
     * written back afterwards. Returns early when hX_ gives back the same object. It calls
     * super.setKeyListener directly so this class's override does not pass the listener through
     * hX_ a second time.
     */
    void applyKeyListener(AppCompatActivity appCompatActivity) {
        KeyListener keyListener = getKeyListener();
        if (appCompatActivity.hY_(keyListener)) {
            boolean isFocusable = super.isFocusable();
            boolean isClickable = super.isClickable();
            boolean isLongClickable = super.isLongClickable();
            int inputType = super.getInputType();
            KeyListener filterKeyListener = appCompatActivity.hX_(keyListener);
            if (filterKeyListener == keyListener) {
                return;
            }
            super.setKeyListener(filterKeyListener);
            super.setRawInputType(inputType);
            super.setFocusable(isFocusable);
            super.setClickable(isClickable);
            super.setLongClickable(isLongClickable);
        }
    }

    @Override
    public Editable getText() {
        return Build.VERSION.SDK_INT >= 28 ? super.getText() : super.getEditableText();
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        AppCompatBackgroundHelper appCompatBackgroundHelper = this.backgroundHelper;
        if (appCompatBackgroundHelper != null) {
            appCompatBackgroundHelper.onSetBackgroundResource(i);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        AppCompatBackgroundHelper appCompatBackgroundHelper = this.backgroundHelper;
        if (appCompatBackgroundHelper != null) {
            appCompatBackgroundHelper.onSetBackgroundDrawable(drawable);
        }
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        AppCompatBackgroundHelper appCompatBackgroundHelper = this.backgroundHelper;
        if (appCompatBackgroundHelper != null) {
            appCompatBackgroundHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        AppCompatBackgroundHelper appCompatBackgroundHelper = this.backgroundHelper;
        if (appCompatBackgroundHelper != null) {
            appCompatBackgroundHelper.setSupportBackgroundTintMode(mode);
        }
    }

    @Override
    protected void drawableStateChanged() {
        // Re-applies both tints after super updates the drawable state, so state-dependent tint
        // colors follow changes such as pressed or focused.
        super.drawableStateChanged();
        AppCompatBackgroundHelper appCompatBackgroundHelper = this.backgroundHelper;
        if (appCompatBackgroundHelper != null) {
            appCompatBackgroundHelper.applySupportBackgroundTint();
        }
        TextHelper helper = this.textHelper;
        if (helper != null) {
            helper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        TextHelper helper = this.textHelper;
        if (helper != null) {
            helper.onSetTextAppearance(context, i);
        }
    }

    /**
     * Builds the connection in stages. Super creates it, TextHelper fills surrounding text into
     * editorInfo, and InputConnectionHelper wraps it. On API 30 and below, when the view reports
     * receivable MIME types, they are written to editorInfo and the connection is wrapped again.
     * If wrapping yields null, the MIME step is skipped and ia_ receives null.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        this.textHelper.populateSurroundingTextIfNeeded(this, onCreateInputConnection, editorInfo);
        InputConnection wrapped = InputConnectionHelper.onCreateInputConnection(onCreateInputConnection, editorInfo, this);
        if (wrapped != null && Build.VERSION.SDK_INT <= 30) {
            String[] mimeTypes = ContentMimeTypes.getReceiveContentMimeTypes(this);
            if (mimeTypes != null) {
                EditorInfoHelper.setContentMimeTypes(editorInfo, mimeTypes);
                wrapped = ContentInputConnections.wrap(this, wrapped, editorInfo);
            }
        }
        return this.emojiEditTextHelper.ia_(wrapped, editorInfo);
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        // The callback goes through NetworkType.abv_ with this view before the framework stores
        // it. The getter runs the stored callback through abu_, so callers may get back a
        // different object than the one they set.
        super.setCustomSelectionActionModeCallback(NetworkType.abv_(this, callback));
    }

    @Override
    public ActionMode.Callback getCustomSelectionActionModeCallback() {
        return NetworkType.abu_(super.getCustomSelectionActionModeCallback());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Query the input method state for this view on API levels 30 to 32.
        if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) getContext().getSystemService("input_method")).isActive(this);
        }
    }

    private SuperTextClassifierAccess getSuperTextClassifier() {
        if (this.superTextClassifier == null) {
            this.superTextClassifier = new SuperTextClassifierAccess();
        }
        return this.superTextClassifier;
    }

    @Override
    public void setTextClassifier(TextClassifier textClassifier) {
        // Below API 28 the helper stores the classifier when it exists. From API 28, or with no
        // helper yet, the framework setter is reached through the accessor. getTextClassifier
        // makes the same choice, so a value is read back from where it was stored.
        if (Build.VERSION.SDK_INT < 28) {
            TextClassifierHelper helper = this.classifierHelper;
            if (helper != null) {
                helper.setTextClassifier(textClassifier);
                return;
            }
        }
        getSuperTextClassifier().setTextClassifierSuper(textClassifier);
    }

    @Override
    public TextClassifier getTextClassifier() {
        TextClassifierHelper helper;
        return (Build.VERSION.SDK_INT >= 28 || (helper = this.classifierHelper) == null) ? getSuperTextClassifier().getTextClassifierSuper() : helper.getTextClassifier();
    }

    @Override
    public boolean onDragEvent(DragEvent dragEvent) {
        // ContentReceiveHandler sees each drag event first, and super gets it only when the
        // handler returns false. onTextContextMenuItem below follows the same order.
        return ContentReceiveHandler.onDragEvent(this, dragEvent) ? true : super.onDragEvent(dragEvent);
    }

    @Override
    public boolean onTextContextMenuItem(int i) {
        return ContentReceiveHandler.onTextContextMenuItem(this, i) ? true : super.onTextContextMenuItem(i);
    }

    @Override
    public ContentPayload onReceiveContent(ContentPayload payload) {
        // Incoming content is handed to inputHelper together with this view, and whatever it
        // returns goes back to the caller unchanged.
        return this.inputHelper.onReceiveContent(this, payload);
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        // Every listener, null included, goes through hX_ before the framework stores it.
        super.setKeyListener(this.emojiEditTextHelper.hX_(keyListener));
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        this.emojiEditTextHelper.RemoteActionCompatParcelizer(enabled);
    }

    @Override
    public void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // TextHelper is notified only after the framework stores the new drawables, and
        // setCompoundDrawablesRelative below does the same.
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        TextHelper helper = this.textHelper;
        if (helper != null) {
            helper.onSetCompoundDrawables();
        }
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        TextHelper helper = this.textHelper;
        if (helper != null) {
            helper.onSetCompoundDrawables();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        // Stores the tint and applies it at once. There is no null check here, so this must be
        // called only after construction completes.
        this.textHelper.setCompoundDrawableTintList(colorStateList);
        this.textHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        this.textHelper.setCompoundDrawableTintMode(mode);
        this.textHelper.applyCompoundDrawablesTints();
    }
}
