/*
 * Binds the views of the leasing car intro layout to typed fields. inflate inflates the layout
 * without attaching it and passes the result to bind. bind looks up every required child by ID and
 * stops at the first one that is missing. A missing view raises a NullPointerException naming that
 * ID's resource. On success the root ConstraintLayout is stored both as the root and as the layout
 * field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class FragmentLeasingCarIntroBinding implements RootViewHolder {
    public final LabelView bodyView;
    public final BackgroundView btnBackgroundView;
    public final RadioButton checkboxNo;
    public final LabelView checkboxQuestionView;
    public final RadioButton checkboxYes;
    public final ImageView closeBtn;
    public final ConstraintLayout layout;
    public final ImageView pictureView;
    public final ActionButton primaryBtn;
    /**
     * The same ConstraintLayout that is also exposed publicly as layout.
     */
    private final ConstraintLayout root;
    public final ActionButton secondaryBtn;
    public final LabelView subtitleView;
    public final LabelView titleView;

    /**
     * Returns the root through the typed accessor, so both methods always give back the same view.
     */
    @Override // app.RootViewHolder
    public View getRoot() {
        return getRootLayout();
    }

    private FragmentLeasingCarIntroBinding(ConstraintLayout rootLayout, LabelView bodyView, BackgroundView btnBackgroundView, RadioButton checkboxNo, LabelView checkboxQuestionView, RadioButton checkboxYes, ImageView closeBtn, ConstraintLayout layout, ImageView pictureView, ActionButton primaryBtn, ActionButton secondaryBtn, LabelView subtitleView, LabelView titleView) {
        this.root = rootLayout;
        this.bodyView = bodyView;
        this.btnBackgroundView = btnBackgroundView;
        this.checkboxNo = checkboxNo;
        this.checkboxQuestionView = checkboxQuestionView;
        this.checkboxYes = checkboxYes;
        this.closeBtn = closeBtn;
        this.layout = layout;
        this.pictureView = pictureView;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static FragmentLeasingCarIntroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false means the parent is used only to build layout params; the caller must
        // attach the returned root itself.
        return bind(layoutInflater.inflate(R.layout.fragment_leasing_car_intro, viewGroup, false));
    }

    public static FragmentLeasingCarIntroBinding bind(View view) {
        // i holds the ID to report if a lookup fails. It starts as checkboxYes because the
        // checkboxYes lookup has no else branch of its own.
        int i = R.id.checkboxYes;
        LabelView bodyView = (LabelView) ViewLookup.findChildViewById(view, R.id.bodyView);
        if (bodyView != null) {
            BackgroundView btnBackgroundView = (BackgroundView) ViewLookup.findChildViewById(view, R.id.btnBackgroundView);
            if (btnBackgroundView != null) {
                RadioButton checkboxNo = (RadioButton) ViewLookup.findChildViewById(view, R.id.checkboxNo);
                if (checkboxNo != null) {
                    LabelView checkboxQuestionView = (LabelView) ViewLookup.findChildViewById(view, R.id.checkboxQuestionView);
                    if (checkboxQuestionView != null) {
                        RadioButton checkboxYes = (RadioButton) ViewLookup.findChildViewById(view, R.id.checkboxYes);
                        if (checkboxYes != null) {
                            // From here on, i is set before each lookup. A null result then falls
                            // straight through to the throw with the right ID; for example, a
                            // missing pictureView reports pictureView.
                            i = R.id.closeBtn;
                            ImageView closeBtn = (ImageView) ViewLookup.findChildViewById(view, R.id.closeBtn);
                            if (closeBtn != null) {
                                // The view passed in must itself be a ConstraintLayout, or this
                                // cast throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i = R.id.pictureView;
                                ImageView pictureView = (ImageView) ViewLookup.findChildViewById(view, R.id.pictureView);
                                if (pictureView != null) {
                                    i = R.id.primaryBtn;
                                    ActionButton primaryBtn = (ActionButton) ViewLookup.findChildViewById(view, R.id.primaryBtn);
                                    if (primaryBtn != null) {
                                        i = R.id.secondaryBtn;
                                        ActionButton secondaryBtn = (ActionButton) ViewLookup.findChildViewById(view, R.id.secondaryBtn);
                                        if (secondaryBtn != null) {
                                            i = R.id.subtitleView;
                                            LabelView subtitleView = (LabelView) ViewLookup.findChildViewById(view, R.id.subtitleView);
                                            if (subtitleView != null) {
                                                i = R.id.titleView;
                                                LabelView titleView = (LabelView) ViewLookup.findChildViewById(view, R.id.titleView);
                                                if (titleView != null) {
                                                    // constraintLayout is passed twice, once as the root
                                                    // and once as the layout field.
                                                    return new FragmentLeasingCarIntroBinding(constraintLayout, bodyView, btnBackgroundView, checkboxNo, checkboxQuestionView, checkboxYes, closeBtn, constraintLayout, pictureView, primaryBtn, secondaryBtn, subtitleView, titleView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The first four lookups record their ID only on failure, through these
                        // else branches.
                        i = R.id.checkboxQuestionView;
                    }
                } else {
                    i = R.id.checkboxNo;
                }
            } else {
                i = R.id.btnBackgroundView;
            }
        } else {
            i = R.id.bodyView;
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Gives the root typed as a ConstraintLayout rather than a plain View.
     */
    public ConstraintLayout getRootLayout() {
        return this.root;
    }
}
