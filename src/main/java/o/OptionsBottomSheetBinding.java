/*
 * Binds an options sheet laid out in a ConstraintLayout with a ButtonBackgroundView, a
 * StyledButton, a ScrollView and a StyledRadioGroup. bind looks the four children up by ID in a
 * fixed order and fails on the first one missing. The private constructor is reached only through
 * bind, and the resulting object keeps the root for getRoot and getRootLayout.
 */
package o;

import domain.StyledButton;

import android.view.View;
import android.widget.ScrollView;

public final class OptionsBottomSheetBinding implements tryDelegateConstrainedWorkSpec {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ButtonBackgroundView btnBackgroundView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final ScrollView optionsScrollList;
    public final StyledRadioGroup radioGroup;
    public final StyledButton continueButton;

    private OptionsBottomSheetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ButtonBackgroundView btnBackgroundView, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, StyledButton continueButton, ScrollView optionsScrollList, StyledRadioGroup radioGroup) {
        this.rootView = rootView;
        this.btnBackgroundView = btnBackgroundView;
        this.layoutRoot = layoutRoot;
        this.continueButton = continueButton;
        this.optionsScrollList = optionsScrollList;
        this.radioGroup = radioGroup;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // o.tryDelegateConstrainedWorkSpec
    public final View getRoot() {
        return this.rootView;
    }

    public static OptionsBottomSheetBinding bind(View view) {
        // i is set to each ID just before its lookup, so when a lookup yields null and control
        // drops to the throw, i names that view. For example, with continueButton and radioGroup
        // both absent, the message reports continueButton.
        int i = ro.fenbeto.pay.R.id.btnBackgroundView;
        ButtonBackgroundView btnBackgroundView = (ButtonBackgroundView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.btnBackgroundView);
        if (btnBackgroundView != null) {
            // The root cast runs only after btnBackgroundView is found, so a missing button
            // background is reported even if the root is not a ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) view;
            i = ro.fenbeto.pay.R.id.continueButton;
            StyledButton continueButton = (StyledButton) getPendingIntent.read(view, ro.fenbeto.pay.R.id.continueButton);
            if (continueButton != null) {
                i = ro.fenbeto.pay.R.id.optionsScrollList;
                ScrollView optionsScrollList = (ScrollView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.optionsScrollList);
                if (optionsScrollList != null) {
                    i = ro.fenbeto.pay.R.id.radioGroup;
                    StyledRadioGroup radioGroup = (StyledRadioGroup) getPendingIntent.read(view, ro.fenbeto.pay.R.id.radioGroup);
                    if (radioGroup != null) {
                        // layoutRoot fills both the private rootView and the public layoutRoot.
                        return new OptionsBottomSheetBinding(layoutRoot, btnBackgroundView, layoutRoot, continueButton, optionsScrollList, radioGroup);
                    }
                }
            }
        }
        // getResourceName turns the int ID held in i back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
