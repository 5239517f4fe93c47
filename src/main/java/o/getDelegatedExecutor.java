/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout. bind finds
 * each required child by id through getPendingIntent.read, in a fixed order. It returns a binding
 * only when every child is found; otherwise it throws a NullPointerException that names the first
 * id it could not find. The root serves both as rootView and as contentLayout.
 */
package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ro.fenbeto.pay.R;

public final class getDelegatedExecutor implements tryDelegateConstrainedWorkSpec {
    private final ConstraintLayout rootView;
    public final getPagoRcaTermsrca_release btnBackgroundView;
    public final getShouldEnableGalleryScanrca_release continueBtn;
    public final getShouldShowInsuranceTermsFooterrca_release locationAddressInput;
    public final getShouldShowInsuranceTermsFooterrca_release locationNameInput;
    public final addPersonOcrListener locationType;
    /**
     * The same object as rootView; bind passes the root for both.
     */
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final addPersonOcrListener titleView;

    private getDelegatedExecutor(ConstraintLayout rootView, getPagoRcaTermsrca_release btnBackgroundView, getShouldEnableGalleryScanrca_release continueBtn, getShouldShowInsuranceTermsFooterrca_release locationAddressInput, getShouldShowInsuranceTermsFooterrca_release locationNameInput, addPersonOcrListener locationType, ConstraintLayout contentLayout, RecyclerView recyclerView, addPersonOcrListener titleView) {
        this.rootView = rootView;
        this.btnBackgroundView = btnBackgroundView;
        this.continueBtn = continueBtn;
        this.locationAddressInput = locationAddressInput;
        this.locationNameInput = locationNameInput;
        this.locationType = locationType;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The view must be the layout's root ConstraintLayout; any other type fails with
     * ClassCastException at the cast below.
     */
    public static getDelegatedExecutor bind(View view) {
        // i always holds the id being looked up, so the final exception names exactly the view
        // that was missing.
        int i = R.id.btnBackgroundView;
        getPagoRcaTermsrca_release btnBackgroundView = (getPagoRcaTermsrca_release) getPendingIntent.read(view, R.id.btnBackgroundView);
        if (btnBackgroundView != null) {
            i = R.id.continueBtn;
            getShouldEnableGalleryScanrca_release continueBtn = (getShouldEnableGalleryScanrca_release) getPendingIntent.read(view, R.id.continueBtn);
            if (continueBtn != null) {
                i = R.id.locationAddressInput;
                getShouldShowInsuranceTermsFooterrca_release locationAddressInput = (getShouldShowInsuranceTermsFooterrca_release) getPendingIntent.read(view, R.id.locationAddressInput);
                if (locationAddressInput != null) {
                    i = R.id.locationNameInput;
                    getShouldShowInsuranceTermsFooterrca_release locationNameInput = (getShouldShowInsuranceTermsFooterrca_release) getPendingIntent.read(view, R.id.locationNameInput);
                    if (locationNameInput != null) {
                        i = R.id.locationType;
                        addPersonOcrListener locationType = (addPersonOcrListener) getPendingIntent.read(view, R.id.locationType);
                        if (locationType != null) {
                            i = R.id.recyclerView;
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            RecyclerView recyclerView = (RecyclerView) getPendingIntent.read(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                i = R.id.titleView;
                                addPersonOcrListener titleView = (addPersonOcrListener) getPendingIntent.read(view, R.id.titleView);
                                if (titleView != null) {
                                    // constraintLayout is passed twice, filling both rootView and
                                    // contentLayout.
                                    return new getDelegatedExecutor(constraintLayout, btnBackgroundView, continueBtn, locationAddressInput, locationNameInput, locationType, constraintLayout, recyclerView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returns null; getResourceName turns the int id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
