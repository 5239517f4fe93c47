/*
 * Shows a contextual action bar with a close item that finishes the current ActionMode, a title
 * and subtitle block or a custom view in its place, and the mode's menu shown through an
 * OverflowMenuPresenter. The constructor reads the background, text styles, height and close
 * layout from the ActionMode style. initForActionMode then wires the close item and the menu,
 * while setTitle, setSubtitle or setCustomView fill the middle. onMeasure hands out width to the
 * close item, then the menu, then the title or custom view; onLayout places the close item and
 * title or custom view from the start edge and the menu from the end edge.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;

public class ContextBarView extends ActionBarViewBase {
    /**
     * Text appearance resource ids; 0 leaves the inflated TextView with its layout's own style.
     */
    private int titleTextStyle;
    private int subtitleTextStyle;

    private CharSequence title;
    private CharSequence subtitle;

    /**
     * Inflated once from modeLayout and kept across reset, so later modes re-add it instead of
     * inflating again.
     */
    private View modeView;
    private View closeButton;

    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout titleLayout;

    /**
     * Layout resource id that initForActionMode inflates into modeView.
     */
    private int modeLayout;

    private View customView;

    /**
     * When true, onMeasure hides the title block if it does not fit the width left after the close
     * item and menu.
     */
    private boolean titleOptional;

    public ContextBarView(Context context) {
        this(context, null);
    }

    public ContextBarView(Context context, AttributeSet attrs) {
        // Falls back to the actionModeStyle theme attribute, so a bar created from XML without a
        // style still gets the theme's ActionMode look.
        this(context, attrs, ro.fenbeto.pay.R.attr.actionModeStyle);
    }

    public ContextBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TintedAttributes attributes = TintedAttributes.obtainWithStyle(context, attrs,
                AppCompatR.Styleable.ActionMode,
                defStyle, 0);
        setBackground(attributes.getDrawable(
                AppCompatR.Styleable.ActionMode_background));
        titleTextStyle = attributes.getResourceId(AppCompatR.Styleable.ActionMode_titleTextStyle, 0);
        subtitleTextStyle = attributes.getResourceId(AppCompatR.Styleable.ActionMode_subtitleTextStyle, 0);
        // With no height in the style, contentHeight stays 0 and onMeasure sizes the bar to its
        // tallest child instead of a fixed height.
        contentHeight = attributes.getLayoutDimension(AppCompatR.Styleable.ActionMode_height, 0);
        modeLayout = attributes.getResourceId(AppCompatR.Styleable.ActionMode_closeItemLayout,
                ro.fenbeto.pay.R.layout.abc_action_mode_close_item_material);
        attributes.recycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hides any overflow popup or open submenu so they do not outlive the detached bar.
        if (menuPresenter != null) {
            menuPresenter.hideOverflowMenu();
            menuPresenter.hideSubMenus();
        }
    }

    @Override
    public void setContentHeight(int height) {
        // Only stores the value and requests no layout, so it takes effect at the next measure
        // pass.
        contentHeight = height;
    }

    public void setCustomView(View view) {
        // The previous custom view is always detached, so passing null simply clears it.
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        // A custom view replaces the title block: the title layout is removed and nulled, and a
        // later setTitle or setSubtitle inflates a new one.
        if (view != null && titleLayout != null) {
            removeView(titleLayout);
            titleLayout = null;
        }
        if (view != null) {
            addView(view);
        }
        requestLayout();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        updateTitleViews();
        // The title is also set as the accessibility pane title of this view.
        AccessibilityHelper.setPaneTitle(this, title);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        updateTitleViews();
    }

    private void updateTitleViews() {
        // The title layout is inflated lazily on the first title or subtitle change.
        if (titleLayout == null) {
            // Inflating with this view as root attaches the layout as the last child, which is why
            // getChildAt(getChildCount() - 1) finds it.
            LayoutInflater.from(getContext())
                    .inflate(ro.fenbeto.pay.R.layout.abc_action_bar_title_item, this);
            titleLayout = (LinearLayout) getChildAt(getChildCount() - 1);
            titleView = (TextView) titleLayout.findViewById(ro.fenbeto.pay.R.id.action_bar_title);
            subtitleView = (TextView) titleLayout.findViewById(ro.fenbeto.pay.R.id.action_bar_subtitle);

            if (titleTextStyle != 0) {
                titleView.setTextAppearance(getContext(), titleTextStyle);
            }
            if (subtitleTextStyle != 0) {
                subtitleView.setTextAppearance(getContext(), subtitleTextStyle);
            }
        }

        titleView.setText(title);
        subtitleView.setText(subtitle);
        // Null and empty both count as absent: title "Edit" with subtitle "" hides only the
        // subtitle, while both empty hide the whole block.
        final boolean hasTitle = !TextUtils.isEmpty(title);
        final boolean hasSubtitle = !TextUtils.isEmpty(subtitle);
        subtitleView.setVisibility(hasSubtitle ? VISIBLE : GONE);
        titleLayout.setVisibility(hasTitle || hasSubtitle ? VISIBLE : GONE);
        // After reset has removed all children, the kept title layout has no parent and is
        // re-attached here.
        if (titleLayout.getParent() == null) {
            addView(titleLayout);
        }
    }

    public void initForActionMode(final ActionMode actionMode) {
        // Inflating against this view without attaching gives the close item MarginLayoutParams
        // from generateLayoutParams, which onMeasure and onLayout cast to.
        if (modeView == null) {
            modeView = LayoutInflater.from(getContext()).inflate(modeLayout, this, false);
            addView(modeView);
        } else if (modeView.getParent() == null) {
            addView(modeView);
        }

        closeButton = modeView.findViewById(ro.fenbeto.pay.R.id.action_mode_close_button);
        // The listener captures this actionMode, so each call points the close button at the
        // newest mode.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onClickStart(v);
                // The finally block makes onClickEnd run even if finishing the mode throws.
                try {
                    actionMode.finish();
                } finally {
                    ClickTracker.onClickEnd();
                }
            }
        });

        final ActionMenu contentManager = (ActionMenu) actionMode.getMenu();
        // Popups of the presenter being replaced are dismissed before it is discarded.
        if (menuPresenter != null) {
            menuPresenter.dismissPopupMenus();
        }
        menuPresenter = new OverflowMenuPresenter(getContext());
        menuPresenter.reserveOverflow();

        // The menu takes its own width and the bar's full height.
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        // The presenter is registered with the mode's menu using popupContext from the base class;
        // its menu view is then added as the last child.
        contentManager.addMenuPresenter(menuPresenter,
                popupContext);
        menuView = (MenuBarView) menuPresenter.getMenuView(this);
        // Cleared so the bar's own background shows behind the menu.
        menuView.setBackground(null);
        addView(menuView, layoutParams);
    }

    /**
     * Resets the whole view when no close item has been inflated.
     */
    public void closeMode() {
        // The bar is cleared here only when no close item was ever inflated; otherwise its views
        // stay in place.
        if (modeView == null) {
            reset();
        }
    }

    /**
     * Reset and clear all views in {@link ContextBarView}.
     */
    public void reset() {
        // The modeView and titleLayout fields are kept, so initForActionMode and updateTitleViews
        // can re-add those views later.
        removeAllViews();
        customView = null;
        menuView = null;
        menuPresenter = null;
        // Clearing the listener drops the ActionMode it captured, so a click can no longer finish
        // a mode that has been left.
        if (closeButton != null) {
            closeButton.setOnClickListener(null);
        }
    }

    @Override
    public boolean showOverflowMenu() {
        // Returns false when no mode has set up a presenter.
        return menuPresenter != null && menuPresenter.showOverflowMenu();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get MarginLayoutParams, which keeps the casts in onMeasure
        // and onLayout valid.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Action bars must have specific widths
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != View.MeasureSpec.EXACTLY) {
            throw new IllegalStateException(getClass().getSimpleName() + " can only be used "
                    + "with android:layout_width=\"match_parent\" (or fill_parent)");
        }

        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // An UNSPECIFIED height is rejected because children are measured AT_MOST the available
        // height and need a bound.
        if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            throw new IllegalStateException(getClass().getSimpleName() + " can only be used "
                    + "with android:layout_height=\"wrap_content\"");
        }

        int contentWidth = View.MeasureSpec.getSize(widthMeasureSpec);

        int maxHeight;
        // A positive contentHeight fixes the height; otherwise the parent's height limit is the
        // cap.
        if (contentHeight > 0) {
            maxHeight = contentHeight;
        } else {
            maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        }

        // Example: width 1080 with 16 px side padding leaves 1048 px; a 168 px limit with 8 px top
        // and bottom padding gives children an AT_MOST 152 spec.
        final int verticalPadding = getPaddingTop() + getPaddingBottom();
        int availableWidth = contentWidth - getPaddingLeft() - getPaddingRight();
        final int height = maxHeight - verticalPadding;
        final int childSpecHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

        // The close item is measured first and its horizontal margins are then taken from the
        // width left for the menu and title.
        if (modeView != null) {
            int horizontalMargin = 0;
            // Each measureChildView result is taken as the width still free for the next child.
            availableWidth = measureChildView(
                    modeView, availableWidth, childSpecHeight);
            final MarginLayoutParams lp = (MarginLayoutParams) modeView.getLayoutParams();
            horizontalMargin = lp.leftMargin + lp.rightMargin;
            availableWidth -= horizontalMargin;
        }

        // The menu is measured only while it is this view's child, not after reset removed it.
        if (menuView != null && menuView.getParent() == this) {
            availableWidth = measureChildView(
                    menuView, availableWidth, childSpecHeight);
        }

        if (titleLayout != null && customView == null) {
            // An optional title is measured at its natural width and shown only if it fits: 300 px
            // with 250 px left makes it GONE, while with 350 px left it stays and 50 px remain.
            if (titleOptional) {
                final int titleWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                titleLayout.measure(titleWidthSpec, childSpecHeight);
                final int titleWidth = titleLayout.getMeasuredWidth();
                final boolean titleFits = titleWidth <= availableWidth;
                if (titleFits) {
                    availableWidth -= titleWidth;
                }
                titleLayout.setVisibility(titleFits ? VISIBLE : GONE);
            } else {
                availableWidth = measureChildView(
                        titleLayout, availableWidth, childSpecHeight);
            }
        }

        // A MATCH_PARENT width becomes EXACTLY the remaining width, WRAP_CONTENT becomes AT_MOST
        // it, and a fixed width is capped by it; height follows the same rule against the child
        // height, so width 200 with 150 px left measures EXACTLY 150.
        if (customView != null) {
            ViewGroup.LayoutParams lp = customView.getLayoutParams();
            final int customWidthMode = lp.width != LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            final int customWidth = lp.width >= 0 ?
                    Math.min(lp.width, availableWidth) : availableWidth;
            final int customHeightMode = lp.height == LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.AT_MOST :View.MeasureSpec.EXACTLY;
            final int customHeight = lp.height >= 0 ?
                    Math.min(lp.height, height) : height;
            customView.measure(
                    View.MeasureSpec.makeMeasureSpec(customWidth, customWidthMode),
                    View.MeasureSpec.makeMeasureSpec(customHeight, customHeightMode));
        }

        // Without a fixed height the bar is as tall as its tallest child plus vertical padding, so
        // a 48 px child with 16 px of padding gives 64.
        if (contentHeight <= 0) {
            int measuredHeight = 0;
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                final View v = getChildAt(i);
                final int paddedViewHeight = v.getMeasuredHeight() + verticalPadding;
                if (paddedViewHeight > measuredHeight) {
                    measuredHeight = paddedViewHeight;
                }
            }
            setMeasuredDimension(contentWidth, measuredHeight);
        } else {
            setMeasuredDimension(contentWidth, maxHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final boolean isRtl = LayoutUtils.isLayoutRtl(this);
        // x is a cursor that starts at the start edge, which in RTL is the right padding edge, and
        // moves toward the end edge.
        int x = isRtl ? r - l - getPaddingRight() : getPaddingLeft();
        final int y = getPaddingTop();
        // This local is the height inside the padding and shadows the contentHeight field.
        final int contentHeight = b - t - getPaddingTop() - getPaddingBottom();

        if (modeView != null && modeView.getVisibility() != GONE) {
            final MarginLayoutParams lp = (MarginLayoutParams) modeView.getLayoutParams();
            final int startMargin = isRtl ? lp.rightMargin : lp.leftMargin;
            final int endMargin = isRtl ? lp.leftMargin : lp.rightMargin;
            // The start margin is skipped before the close item and the end margin after it;
            // positionChild's result added to x gives the position past the item.
            x = nextOffset(x, startMargin, isRtl);
            x = nextOffset(positionChild(modeView, x, y, contentHeight,
                    isRtl) + x, endMargin, isRtl);
        }

        // The title is skipped while a custom view holds its slot or after onMeasure hid an
        // optional title.
        if (titleLayout != null && customView == null && titleLayout.getVisibility() != GONE) {
            x += positionChild(titleLayout, x, y, contentHeight, isRtl);
        }

        if (customView != null) {
            positionChild(customView, x, y, contentHeight, isRtl);
        }

        // The menu is aligned to the end edge, so the cursor restarts there and the direction flag
        // passed to positionChild is inverted.
        x = isRtl ? getPaddingLeft() : r - l - getPaddingRight();

        if (menuView != null) {
            positionChild(menuView, x, y, contentHeight, !isRtl);
        }
    }

    public void setTitleOptional(boolean titleOptional) {
        // Layout is requested only on a real change, because onMeasure decides the title's
        // visibility from this flag.
        if (titleOptional != this.titleOptional) {
            requestLayout();
        }
        this.titleOptional = titleOptional;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false makes children show their pressed state at once instead of after a
        // delay.
        return false;
    }

    public boolean isTitleOptional() {
        return titleOptional;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }
}
