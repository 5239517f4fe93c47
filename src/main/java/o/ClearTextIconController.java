/*
 * Drives a clear-text end icon on an input field. The icon is wanted only while the attached field
 * or the icon itself has focus and the field holds text, and clicking it empties the field. Text
 * changes, suffix visibility and teardown all funnel into update. It plays either a combined
 * scale-and-fade-in set or a fade-out animator, and those animators keep the layout's shown flag
 * in step. setUp must run before any of those callbacks, because it creates the animators that
 * update relies on.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ro.fenbeto.pay.R;

final class ClearTextIconController extends EndIconController {
    private final TimeInterpolator mLinearInterpolator;
    private final TimeInterpolator mEmphasizedInterpolator;
    private final int mDurationShort;
    private final int mDurationLong;
    @NonNull
    private final View.OnClickListener mClickListener = view -> onClearClicked(this, view);
    @NonNull
    private final View.OnFocusChangeListener mFocusChangeListener = new ClearTextFocusListener(this);
    private ValueAnimator mHideAnimator;
    @Nullable
    private EditText mEditText;
    private AnimatorSet mShowAnimatorSet;

    ClearTextIconController(@NonNull EndIconLayout endIconDelegate) {
        super(endIconDelegate);
        mDurationShort = ThemeMotion.resolveDuration(endIconDelegate.getContext(), R.attr.motionDurationShort3, 100);
        mDurationLong = ThemeMotion.resolveDuration(endIconDelegate.getContext(), R.attr.motionDurationShort3, 150);
        Context context = endIconDelegate.getContext();
        mLinearInterpolator = (TimeInterpolator) ThemeMotion.resolveValue(new Object[]{context,
                R.attr.motionEasingLinearInterpolator, AnimationInterpolators.linear}, 703037886, -703037886,
                R.attr.motionEasingLinearInterpolator);
        Context emphasizedContext = endIconDelegate.getContext();
        mEmphasizedInterpolator = (TimeInterpolator) ThemeMotion.resolveValue(new Object[]{emphasizedContext,
                R.attr.motionEasingEmphasizedInterpolator, AnimationInterpolators.emphasized}, 703037886, -703037886,
                R.attr.motionEasingEmphasizedInterpolator);
    }

    private void clearText() {
        if (mEditText != null) {
            Editable text = mEditText.getText();
            if (text != null) {
                text.clear();
            }
            // The icon state is refreshed after clearing so it reacts to the now empty field.
            refreshIconState();
        }
    }

    void refreshEndIcon() {
        update(shouldShowEndIcon());
    }

    @Override
    void setUp() {
        initAnimators();
    }

    @Override
    void tearDown() {
        final View editText = mEditText;
        if (editText != null) {
            // The show update is posted to the field's message queue rather than run inline, so it
            // happens after the current call has returned.
            editText.post(() -> update(true));
        }
    }

    @Override
    int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @StringRes
    @Override
    int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    void onSuffixVisibilityChanged(boolean visible) {
        // With no suffix text this callback does nothing, because afterEditTextChanged handles
        // that case instead.
        if (endLayout.getSuffixText() == null) {
            return;
        }
        update(visible);
    }

    @Override
    public void onEditTextAttached(@Nullable EditText editText) {
        mEditText = editText;
        // On attach, visibility is set directly without animation, using the same rule that update
        // uses.
        inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    void afterEditTextChanged() {
        if (endLayout.getSuffixText() != null) {
            return;
        }
        boolean isEndIconChecked = shouldShowEndIcon();
        update(isEndIconChecked);
    }

    private void update(boolean isVisible) {
        // wasChecked is true when the shown state already equals the target, for example a request
        // to show an icon that is already shown. The animation is then started and ended at once,
        // so the view jumps to its final values instead of replaying.
        boolean wasChecked = (endLayout.isEndIconShown() == isVisible);
        // A show request while the show set is still running is ignored, so repeated text changes
        // do not restart the fade-in.
        if (isVisible && !mShowAnimatorSet.isRunning()) {
            mHideAnimator.cancel();
            mShowAnimatorSet.start();
            if (wasChecked) {
                mShowAnimatorSet.end();
            }
        } else if (!isVisible) {
            mShowAnimatorSet.cancel();
            mHideAnimator.start();
            if (wasChecked) {
                mHideAnimator.end();
            }
        }
    }

    private void initAnimators() {
        ValueAnimator scaleAnimator = createScaleAnimator();
        ValueAnimator alphaAnimator = createAlphaAnimator(0f, 1f);
        mShowAnimatorSet = new AnimatorSet();
        mShowAnimatorSet.playTogether(scaleAnimator, alphaAnimator);
        mShowAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                endLayout.setEndIconShown(true);
            }
        });
        mHideAnimator = createAlphaAnimator(1f, 0f);
        mHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endLayout.setEndIconShown(false);
            }
        });
    }

    @NonNull
    private ValueAnimator createAlphaAnimator(float... values) {
        // Alpha runs linearly over the short duration. With values 0f,1f it fades in; with 1f,0f
        // it fades out.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(mLinearInterpolator);
        animator.setDuration(mDurationShort);
        animator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            endIconView.setAlpha(alpha);
        });
        return animator;
    }

    @NonNull
    private ValueAnimator createScaleAnimator() {
        // Scale grows from 80 percent to full size on the emphasized curve over the long duration,
        // in parallel with the fade-in.
        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1f);
        animator.setInterpolator(mEmphasizedInterpolator);
        animator.setDuration(mDurationLong);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            endIconView.setScaleX(scale);
            endIconView.setScaleY(scale);
        });
        return animator;
    }

    private boolean shouldShowEndIcon() {
        // All three conditions must hold: an attached field, focus on the field or on the icon,
        // and at least one character. An empty field never shows the icon, even when it is
        // focused.
        return (mEditText != null
                && (mEditText.hasFocus() || endIconView.hasFocus())
                && mEditText.getText().length() > 0);
    }

    @NonNull
    @Override
    View.OnFocusChangeListener getFocusChangeListener() {
        return mFocusChangeListener;
    }

    @NonNull
    @Override
    View.OnClickListener getEndIconClickListener() {
        return mClickListener;
    }

    @NonNull
    @Override
    View.OnFocusChangeListener getEndIconFocusListener() {
        return mFocusChangeListener;
    }

    // Click handler wrapped in the click tracker's enter/exit calls
    private static void onClearClicked(ClearTextIconController controller, View view) {
        // exit runs on both the normal and the throwing path, and the throwable is rethrown
        // unchanged.
        ClickTracker.enter(view);
        try {
            controller.clearText();
            ClickTracker.exit();
            return;
        } catch (Throwable e) {
            ClickTracker.exit();
            throw e;
        }
    }

}
