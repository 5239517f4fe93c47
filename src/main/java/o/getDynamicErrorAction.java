/*
 * Binds the views of the car list item layout: inflate builds the layout, and bind looks up each
 * required child by id through getPendingIntent.read and keeps the results in final fields. bind
 * checks the children one at a time and stops at the first one that is missing. It then throws a
 * NullPointerException naming that id, so a partly bound object is never returned. The inflated
 * root ConstraintLayout is stored twice, as rootLayout and as root, and getRoot hands it back.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class getDynamicErrorAction implements tryDelegateConstrainedWorkSpec {
    public final ImageView arrowView;
    public final addPersonOcrListener carLicenseNumber;
    public final addPersonOcrListener carModel;
    public final getShouldEnableGalleryScanrca_release deleteBtn;
    public final addPagoPaymentEntitySelector expirationDate;
    public final ImageView imageCarLogo;
    public final addPagoPaymentEntitySelector incompleteCarView;
    public final ConstraintLayout root;
    /**
     * Holds the same ConstraintLayout instance as root, because bind passes the inflated view for
     * both constructor arguments.
     */
    private final ConstraintLayout rootLayout;

    @Override // o.tryDelegateConstrainedWorkSpec
    public final View getRoot() {
        // Goes through getRootLayout, so both accessors return the same view.
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private getDynamicErrorAction(ConstraintLayout constraintLayout, ImageView imageView, addPersonOcrListener licenseNumber, addPersonOcrListener model, ConstraintLayout constraintLayout2, getShouldEnableGalleryScanrca_release deleteButton, addPagoPaymentEntitySelector expirationDateView, ImageView imageView2, addPagoPaymentEntitySelector incompleteView) {
        this.rootLayout = constraintLayout;
        this.arrowView = imageView;
        this.carLicenseNumber = licenseNumber;
        this.carModel = model;
        this.root = constraintLayout2;
        this.deleteBtn = deleteButton;
        this.expirationDate = expirationDateView;
        this.imageCarLogo = imageView2;
        this.incompleteCarView = incompleteView;
    }

    /**
     * When z is true, viewGroup must be non-null, because the new view is added to it.
     */
    public static getDynamicErrorAction inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
        // happens in the next step, and only when z is true.
        View inflate = layoutInflater.inflate(ro.fenbeto.pay.R.layout.list_item_car, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The int i tracks the id being checked, so the exception names the right view. For example,
     * if carModel is absent, i becomes R.id.carModel and the message becomes the prefix plus that
     * id's resource name.
     */
    public static getDynamicErrorAction bind(View view) {
        // Preset to expirationDateView because the null branch for that lookup has no else that
        // reassigns i.
        int i = R.id.expirationDateView;
        ImageView imageView = (ImageView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.arrowView);
        if (imageView != null) {
            addPersonOcrListener licenseNumber = (addPersonOcrListener) getPendingIntent.read(view, ro.fenbeto.pay.R.id.carLicenseNumber);
            if (licenseNumber != null) {
                addPersonOcrListener model = (addPersonOcrListener) getPendingIntent.read(view, ro.fenbeto.pay.R.id.carModel);
                if (model != null) {
                    // The root is the view itself rather than a looked-up child, so it needs no
                    // null check. The cast fails if the layout root is not a ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    getShouldEnableGalleryScanrca_release deleteButton = (getShouldEnableGalleryScanrca_release) getPendingIntent.read(view, ro.fenbeto.pay.R.id.deleteBtn);
                    if (deleteButton != null) {
                        addPagoPaymentEntitySelector expirationDateView = (addPagoPaymentEntitySelector) getPendingIntent.read(view, ro.fenbeto.pay.R.id.expirationDateView);
                        if (expirationDateView != null) {
                            // Set before the lookup so that a null result falls through with the
                            // correct id already in i.
                            i = R.id.imageCarLogo;
                            ImageView imageView2 = (ImageView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.imageCarLogo);
                            if (imageView2 != null) {
                                i = R.id.incompleteCarView;
                                addPagoPaymentEntitySelector incompleteView = (addPagoPaymentEntitySelector) getPendingIntent.read(view, ro.fenbeto.pay.R.id.incompleteCarView);
                                if (incompleteView != null) {
                                    return new getDynamicErrorAction(constraintLayout, imageView, licenseNumber, model, constraintLayout, deleteButton, expirationDateView, imageView2, incompleteView);
                                }
                            }
                        }
                    } else {
                        i = R.id.deleteBtn;
                    }
                } else {
                    i = R.id.carModel;
                }
            } else {
                i = R.id.carLicenseNumber;
            }
        } else {
            i = R.id.arrowView;
        }
        // Reached only on a missing child. getResourceName turns the numeric id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
