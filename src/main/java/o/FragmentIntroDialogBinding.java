package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentIntroDialogBinding implements ViewBindingRoot {
    public final BackgroundButtonView btnBackgroundView;
    public final ImageView closeBtn;
    private final ConstraintLayout rootView;

    public final ActionButton continueBtn;
    public final ConstraintLayout contentLayout;

    public final ActionButton secondaryBtn;

    public final IntroTabLayout tabLayout;

    public final IntroViewPager viewPager;

    private FragmentIntroDialogBinding(ConstraintLayout rootView, BackgroundButtonView btnBackgroundView, ImageView closeBtn, ActionButton continueBtn, ConstraintLayout contentLayout, ActionButton secondaryBtn, IntroTabLayout tabLayout, IntroViewPager viewPager) {
        this.rootView = rootView;
        this.btnBackgroundView = btnBackgroundView;
        this.closeBtn = closeBtn;
        this.continueBtn = continueBtn;
        this.contentLayout = contentLayout;
        this.secondaryBtn = secondaryBtn;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentIntroDialogBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the caller
        // remains responsible for adding the root view to it.
        return bind(inflater.inflate(ro.fenbeto.pay.R.layout.fragment_intro_dialog, container, false));
    }

    public static FragmentIntroDialogBinding bind(View rootView) {
        // id tracks the view being looked up so the error path can name it. It starts as tabLayout
        // because the branch where tabLayout is missing never reassigns it.
        int id = ro.fenbeto.pay.R.id.tabLayout;
        BackgroundButtonView btnBackgroundView = (BackgroundButtonView) ViewBindingUtils.findChildViewById(rootView, ro.fenbeto.pay.R.id.btnBackgroundView);
        if (btnBackgroundView != null) {
            ImageView closeBtn = (ImageView) ViewBindingUtils.findChildViewById(rootView, ro.fenbeto.pay.R.id.closeBtn);
            if (closeBtn != null) {
                ActionButton continueBtn = (ActionButton) ViewBindingUtils.findChildViewById(rootView, ro.fenbeto.pay.R.id.continueBtn);
                if (continueBtn != null) {
                    // The root is cast without a lookup, so a root that is not a ConstraintLayout
                    // fails with ClassCastException rather than the missing-view error.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    ActionButton secondaryBtn = (ActionButton) ViewBindingUtils.findChildViewById(rootView, ro.fenbeto.pay.R.id.secondaryBtn);
                    if (secondaryBtn != null) {
                        IntroTabLayout tabLayout = (IntroTabLayout) ViewBindingUtils.findChildViewById(rootView, ro.fenbeto.pay.R.id.tabLayout);
                        if (tabLayout != null) {
                            // Set before the viewPager lookup so that, if that lookup returns
                            // null, control reaches the throw carrying this id.
                            id = ro.fenbeto.pay.R.id.viewPager;
                            IntroViewPager viewPager = (IntroViewPager) ViewBindingUtils.findChildViewById(rootView, ro.fenbeto.pay.R.id.viewPager);
                            if (viewPager != null) {
                                return new FragmentIntroDialogBinding((ConstraintLayout) rootView, btnBackgroundView, closeBtn, continueBtn, contentLayout, secondaryBtn, tabLayout, viewPager);
                            }
                        }
                    } else {
                        id = ro.fenbeto.pay.R.id.secondaryBtn;
                    }
                } else {
                    id = ro.fenbeto.pay.R.id.continueBtn;
                }
            } else {
                id = ro.fenbeto.pay.R.id.closeBtn;
            }
        } else {
            id = ro.fenbeto.pay.R.id.btnBackgroundView;
        }
        // Worked case: if closeBtn is absent, id becomes closeBtn's id, and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
