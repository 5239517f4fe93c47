/*
 * Binds the views of a bottom-sheet layout to typed fields. bind looks up each required child by
 * id under the given root, casts it to its expected widget type, and builds the binding only when
 * all eight children are found. The root view itself is cast to ConstraintLayout and is what
 * getRoot returns. If a child is missing, bind throws NullPointerException naming the resource of
 * the first id that was not found.
 */
package common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ViewLookup;
import o.ActionButton;
import o.ActionView;
import o.ButtonBackgroundView;
import ui.InputFieldView;
import ro.fenbeto.pay.R;

public final class RcaBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ActionView action;
    public final ActionView actionInfo;
    public final ImageView activeRcaImage;
    public final ButtonBackgroundView btnBackgroundView;
    public final ActionButton continueBtn;
    public final InputFieldView emailField;
    public final CheckBox emailInputCheckbox;
    public final ScrollView scrollView;

    /**
     * Private, so instances come only from bind, with every field already non-null.
     */
    private RcaBottomSheetBinding(ConstraintLayout constraintLayout, ActionView action, ActionView actionInfo, ImageView imageView, ButtonBackgroundView btnBackgroundView, ActionButton continueBtn, InputFieldView emailField, CheckBox checkBox, ScrollView scrollView) {
        this.rootLayout = constraintLayout;
        this.action = action;
        this.actionInfo = actionInfo;
        this.activeRcaImage = imageView;
        this.btnBackgroundView = btnBackgroundView;
        this.continueBtn = continueBtn;
        this.emailField = emailField;
        this.emailInputCheckbox = checkBox;
        this.scrollView = scrollView;
    }

    public static RcaBottomSheetBinding bind(View view) {
        // i holds the id to report if a lookup fails. It starts as continueBtn because the
        // continueBtn check has no else branch, so a null there falls through with this starting
        // value. Lookups run in a fixed order, so only the first missing view is named.
        int i = R.id.continueBtn;
        ActionView action = (ActionView) ViewLookup.findById(view, R.id.action);
        if (action != null) {
            ActionView actionInfo = (ActionView) ViewLookup.findById(view, R.id.actionInfo);
            if (actionInfo != null) {
                ImageView imageView = (ImageView) ViewLookup.findById(view, R.id.activeRcaImage);
                if (imageView != null) {
                    ButtonBackgroundView btnBackgroundView = (ButtonBackgroundView) ViewLookup.findById(view, R.id.btnBackgroundView);
                    if (btnBackgroundView != null) {
                        ActionButton continueBtn = (ActionButton) ViewLookup.findById(view, R.id.continueBtn);
                        if (continueBtn != null) {
                            // From here on, i is set before each lookup, so a null result falls
                            // straight through with i already naming that view; for example, a
                            // missing emailField leaves i = R.id.emailField.
                            i = R.id.emailField;
                            InputFieldView emailField = (InputFieldView) ViewLookup.findById(view, R.id.emailField);
                            if (emailField != null) {
                                i = R.id.emailInputCheckbox;
                                CheckBox checkBox = (CheckBox) ViewLookup.findById(view, R.id.emailInputCheckbox);
                                if (checkBox != null) {
                                    i = R.id.scrollView;
                                    ScrollView scrollView = (ScrollView) ViewLookup.findById(view, R.id.scrollView);
                                    if (scrollView != null) {
                                        // The cast throws ClassCastException if the root passed in
                                        // is not a ConstraintLayout.
                                        return new RcaBottomSheetBinding((ConstraintLayout) view, action, actionInfo, imageView, btnBackgroundView, continueBtn, emailField, checkBox, scrollView);
                                    }
                                }
                            }
                        }
                    } else {
                        // For the earlier lookups, i is set in else branches after the failed
                        // lookup instead of before it.
                        i = R.id.btnBackgroundView;
                    }
                } else {
                    i = R.id.activeRcaImage;
                }
            } else {
                i = R.id.actionInfo;
            }
        } else {
            i = R.id.action;
        }
        // Reached only after a failed lookup, because every success path returns earlier;
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    public final ConstraintLayout getConstraintLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        // Returns the same root view that bind stored.
        return getConstraintLayout();
    }
}
