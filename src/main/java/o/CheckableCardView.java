/*
 * Card view that can be checked and dragged. Most of its styling lives in a CardViewHelper
 * delegate, and the base card keeps only what it draws itself. Color, padding, progress and icon
 * setters mostly forward to the delegate. Elevation, inset and radius setters update the base card
 * first and then ask the delegate to recompute. Check and drag changes refresh the drawable state,
 * which merges checkable, checked and dragged states, and update the shadow on newer API levels.
 * The methods ending in Super reach the base versions that the overrides hide.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;

public class CheckableCardView extends CardViewBase implements Checkable, CardViewContract {
    /**
     * Single-state arrays merged into the drawable state by onCreateDrawableState when the
     * matching condition holds.
     */
    private static final int[] STATE_CHECKABLE = {android.R.attr.state_checkable};
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final int[] DRAGGED_STATE_SET = {ro.fenbeto.pay.R.attr.state_dragged};
    private static final int DEFAULT_STYLE = ro.fenbeto.pay.R.style.Widget_MaterialComponents_CardView;
    private boolean checked;
    /**
     * Assigned only after the superclass constructor returns, so any override reached from that
     * constructor sees null here.
     */
    private final CardViewHelper delegate;
    private boolean dragged;
    // Still false while the superclass constructor runs, so backgrounds set from there are ignored.
    private boolean checkable;
    private OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
    }

    public CheckableCardView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CheckableCardView(Context context, AttributeSet attrs) {
        this(context, attrs, ro.fenbeto.pay.R.attr.materialCardViewStyle);
    }

    public CheckableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with a theme overlay before the base card sees it, and
        // DEFAULT_STYLE is the fallback style for both the base and the attributes read below.
        super(ThemeOverlayUtils.wrap(context, attrs, defStyleAttr, DEFAULT_STYLE), attrs, defStyleAttr);
        this.checked = false;
        this.dragged = false;
        this.checkable = true;
        TypedArray attributes = StyledAttributesUtils.obtainStyledAttributesChecked(getContext(), attrs, CardResources.Styleable.CARD_VIEW, defStyleAttr, DEFAULT_STYLE);
        this.delegate = new CardViewHelper(this, attrs, defStyleAttr, DEFAULT_STYLE);
        // Reads the color and padding through super because this class's own getters read the
        // delegate, which holds none of them yet; this seeds the delegate with what the base card
        // parsed.
        this.delegate.setCardBackgroundColor(super.getCardBackgroundColor());
        this.delegate.setContentPadding(super.getContentPaddingLeft(), super.getContentPaddingTop(), super.getContentPaddingRight(), super.getContentPaddingBottom());
        // Runs after the seeding above, and the TypedArray is recycled only after the delegate has
        // read it.
        this.delegate.loadFromAttributes(attributes);
        attributes.recycle();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Reports itself to accessibility services under the plain CardView class name, together
        // with its own checkable and checked state.
        accessibilityNodeInfo.setClassName("androidx.cardview.widget.CardView");
        accessibilityNodeInfo.setCheckable(isCheckable());
        accessibilityNodeInfo.setClickable(isClickable());
        accessibilityNodeInfo.setChecked(isChecked());
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        accessibilityEvent.setClassName("androidx.cardview.widget.CardView");
        accessibilityEvent.setChecked(isChecked());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Passes the final measured size, not the specs, so the delegate sees the size the base
        // card chose.
        this.delegate.onMeasure(getMeasuredWidth(), getMeasuredHeight());
    }

    public void setStrokeColor(int strokeColor) {
        // Wraps the single color in a ColorStateList that has the same color in every state.
        setStrokeColor(ColorStateList.valueOf(strokeColor));
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.delegate.setStrokeColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.delegate.setStrokeWidth(strokeWidth);
        invalidate();
    }

    @Override
    public void setRadius(float radius) {
        // The radius goes to both the base card and the delegate so that they stay in agreement.
        super.setRadius(radius);
        this.delegate.setRadius(radius);
    }

    @Override
    public float getProgress() {
        // Returns the delegate's progress; the base value is still reachable through
        // getSuperProgress.
        return this.delegate.getProgress();
    }

    float getSuperProgress() {
        return super.getProgress();
    }

    public void setProgress(float progress) {
        this.delegate.setProgress(progress);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        // Padding is stored in the delegate rather than applied directly; setContentPaddingSuper
        // writes to the base card.
        this.delegate.setContentPadding(left, top, right, bottom);
    }

    void setContentPaddingSuper(int left, int top, int right, int bottom) {
        super.setContentPadding(left, top, right, bottom);
    }

    @Override
    public int getContentPaddingLeft() {
        // Each padding getter reads the delegate's rectangle, so it reflects what was last given
        // to setContentPadding, not the base card's own value.
        return this.delegate.getContentPadding().left;
    }

    @Override
    public int getContentPaddingTop() {
        return this.delegate.getContentPadding().top;
    }

    @Override
    public int getContentPaddingRight() {
        return this.delegate.getContentPadding().right;
    }

    @Override
    public int getContentPaddingBottom() {
        return this.delegate.getContentPadding().bottom;
    }

    @Override
    public void setCardBackgroundColor(int color) {
        this.delegate.setCardBackgroundColor(ColorStateList.valueOf(color));
    }

    @Override
    public void setCardBackgroundColor(ColorStateList color) {
        this.delegate.setCardBackgroundColor(color);
    }

    @Override
    public ColorStateList getCardBackgroundColor() {
        return this.delegate.getCardBackgroundColor();
    }

    public void setCardForegroundColor(ColorStateList foregroundColor) {
        this.delegate.setCardForegroundColor(foregroundColor);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Null while the superclass constructor is still running, so an early call only updates
        // the base card.
        if (this.delegate != null) {
            this.delegate.updateClickable();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.delegate.updateClickable();
        // Done on attach because the parent is only reachable once the view is in a hierarchy.
        ElevationUtils.setParentElevation(this, this.delegate.getBackgroundDrawable());
    }

    @Override
    public void setCardElevation(float elevation) {
        super.setCardElevation(elevation);
        this.delegate.updateElevation();
    }

    @Override
    public void setMaxCardElevation(float maxCardElevation) {
        super.setMaxCardElevation(maxCardElevation);
        // A new maximum elevation changes the space reserved around the card, so only the insets
        // are recomputed.
        this.delegate.updateInsets();
    }

    @Override
    public void setUseCompatPadding(boolean useCompatPadding) {
        super.setUseCompatPadding(useCompatPadding);
        // Compat padding and corner overlap both change the insets and the padding derived from
        // them, so both are recomputed in that order.
        this.delegate.updateInsets();
        this.delegate.updateContentPadding();
    }

    @Override
    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        super.setPreventCornerOverlap(preventCornerOverlap);
        this.delegate.updateInsets();
        this.delegate.updateContentPadding();
    }

    @Override
    public void setBackground(Drawable drawable) {
        setBackgroundDrawable(drawable);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // Only the first accepted call logs and marks the delegate's background as overwritten;
        // later calls just apply the drawable.
        if (this.checkable) {
            if (!this.delegate.isBackgroundOverwritten()) {
                Log.i("MaterialCardView", "Setting a custom background is not supported.");
                this.delegate.markBackgroundOverwritten();
            }
            super.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Sets the base background directly, skipping the checkable guard, the log and the overwrite
     * mark.
     */
    void setBackgroundDrawableSuper(Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
    }

    @Override
    public void setChecked(boolean checked) {
        // Changes go through toggle, so an unchanged value, a card that is not checkable or a
        // disabled card leaves the state as it is.
        if (this.checked != checked) {
            toggle();
        }
    }

    public void setDragged(boolean dragged) {
        // Does nothing when the value is unchanged; otherwise the drawable state picks up the
        // dragged state before the shadow and the redraw.
        if (this.dragged != dragged) {
            this.dragged = dragged;
            refreshDrawableState();
            updateShadow();
            invalidate();
        }
    }

    public boolean isCheckable() {
        // The null check keeps this false during superclass construction, when
        // onCreateDrawableState may already call it.
        return this.delegate != null && this.delegate.isCheckable();
    }

    public void setCheckable(boolean checkable) {
        // Writes only the delegate's flag; the checkable field read by setBackgroundDrawable stays
        // unchanged.
        this.delegate.setCheckable(checkable);
    }

    @Override
    public void toggle() {
        if (isCheckable() && isEnabled()) {
            // The field is flipped before refreshDrawableState so that onCreateDrawableState
            // already reports the new checked state.
            this.checked = !this.checked;
            refreshDrawableState();
            updateShadow();
            this.delegate.setChecked(this.checked, true);
            if (this.onCheckedChangeListener != null) {
                // The listener interface declares no callback.
                boolean currentlyChecked = this.checked;
            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Three extra slots are requested because up to three states may be merged below;
        // mergeDrawableStates needs that room in the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 3);
        if (isCheckable()) {
            mergeDrawableStates(drawableState, STATE_CHECKABLE);
        }
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        if (isDragged()) {
            mergeDrawableStates(drawableState, DRAGGED_STATE_SET);
        }
        return drawableState;
    }

    public void setRippleColor(ColorStateList rippleColor) {
        this.delegate.setRippleColor(rippleColor);
    }

    public void setRippleColorResource(int rippleColorResourceId) {
        this.delegate.setRippleColor(ResourceUtils.getColorStateList(getContext(), rippleColorResourceId));
    }

    public void setCheckedIconResource(int id) {
        this.delegate.setCheckedIcon(ResourceUtils.getDrawable(getContext(), id));
    }

    public void setCheckedIcon(Drawable checkedIcon) {
        this.delegate.setCheckedIcon(checkedIcon);
    }

    public void setCheckedIconTint(ColorStateList checkedIconTint) {
        this.delegate.setCheckedIconTint(checkedIconTint);
    }

    public void setCheckedIconSize(int checkedIconSize) {
        this.delegate.setCheckedIconSize(checkedIconSize);
    }

    public void setCheckedIconSizeResource(int id) {
        // A resource id of 0 is skipped, and the size stays as it was.
        if (id != 0) {
            this.delegate.setCheckedIconSize(getResources().getDimensionPixelSize(id));
        }
    }

    public void setCheckedIconMargin(int checkedIconMargin) {
        this.delegate.setCheckedIconMargin(checkedIconMargin);
    }

    public void setCheckedIconMarginResource(int id) {
        // Only -1 is skipped here; any other id is resolved to a pixel size.
        if (id != -1) {
            this.delegate.setCheckedIconMargin(getResources().getDimensionPixelSize(id));
        }
    }

    private RectF getBoundsAsRect() {
        // Copies the delegate background's current bounds into a new float rectangle.
        RectF rectF = new RectF();
        rectF.set(this.delegate.getBackgroundDrawable().getBounds());
        return rectF;
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel shapeAppearanceModel) {
        // Clips to the outline only when the new shape is a round rectangle at the current bounds,
        // then hands the shape to the delegate.
        setClipToOutline(shapeAppearanceModel.isRoundRect(getBoundsAsRect()));
        this.delegate.setShapeAppearanceModel(shapeAppearanceModel);
    }

    private void updateShadow() {
        // The delegate's shadow update runs only on API levels above 26.
        if (Build.VERSION.SDK_INT > 26) {
            this.delegate.updateShadow();
        }
    }

    public void setCheckedIconGravity(int gravity) {
        // The gravity is handed to the delegate only when it differs from the current one.
        if (this.delegate.getCheckedIconGravity() != gravity) {
            this.delegate.setCheckedIconGravity(gravity);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public boolean isDragged() {
        return this.dragged;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }
}
