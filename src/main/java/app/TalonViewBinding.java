/*
 * Holds typed references to the children of one inflated layout whose root must be a
 * ConstraintLayout, so callers reach its TextViews, LinearLayouts, an ImageView and a
 * ZoomContainer without repeated id lookups. The static bind method walks a fixed chain of 35 id
 * lookups under the given root. It keeps the id it is currently resolving in a local and returns a
 * new binding only when every lookup is non-null; otherwise it throws with that id's resource
 * name. The private constructor stores what bind found, and getRoot and getRootLayout both hand
 * back the root.
 */
package app;

import o.RootViewProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Implements RootViewProvider so code that only needs the root View can take this binding; every
 * field is final and filled once through the private constructor, so an instance cannot be rebound
 * to other views.
 */
public final class TalonViewBinding implements RootViewProvider {

    /**
     * First lookup in bind; a layout lacking this id fails before any other child is searched, and
     * the exception names this id.
     */
    @NonNull
    public final TextView brandInput;

    /**
     * Each of the 15 TextView fields ending in Input has a LinearLayout field with the same prefix
     * ending in View, and bind always resolves the TextView of a pair immediately before its
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout brandView;

    /**
     * Third lookup; when brandInput and brandView are present but this is not, the message names
     * this id even if later children are missing too, because the chain stops at the first null.
     */
    @NonNull
    public final TextView chassisNumberInput;

    @NonNull
    public final LinearLayout chassisNumberView;

    /**
     * The cast to TextView in bind runs before the null check, so a view carrying this id but of
     * another class throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final TextView civInput;

    /**
     * Sixth lookup; if it were missing, i would still hold civView's id at the throw, because no
     * later step runs to overwrite it.
     */
    @NonNull
    public final LinearLayout civView;

    @NonNull
    public final TextView colorInput;

    /**
     * Eighth lookup; if colorView and zoomBtn were both absent, only colorView's name would be
     * reported, since zoomBtn is 34th and is never reached.
     */
    @NonNull
    public final LinearLayout colorView;

    @NonNull
    public final TextView driverInput;

    @NonNull
    public final LinearLayout driverView;

    @NonNull
    public final TextView engineSizeInput;

    @NonNull
    public final LinearLayout engineSizeView;

    /**
     * Resolved 13th; it is tested only after all 12 earlier children were found, so its own
     * absence is reported only in that case.
     */
    @NonNull
    public final TextView firstNameInput;

    @NonNull
    public final LinearLayout firstNameView;

    /**
     * Fifteenth lookup; reaching it means the first 14 children were found.
     */
    @NonNull
    public final TextView leasingCompanyInput;

    @NonNull
    public final LinearLayout leasingCompanyView;

    /**
     * 17th lookup; like each TextView field here, bind guarantees only that it exists and is a
     * TextView, not what text it shows.
     */
    @NonNull
    public final TextView licenseNumberInput;

    @NonNull
    public final LinearLayout licenseNumberView;

    /**
     * Found after 18 successful lookups; while it is being resolved the local i in bind holds this
     * id, so a null here yields its name.
     */
    @NonNull
    public final TextView manufacturingYearInput;

    @NonNull
    public final LinearLayout manufacturingYearView;

    /**
     * 21st lookup, paired with maximumMassView, which is resolved right after it.
     */
    @NonNull
    public final TextView maximumMassInput;

    @NonNull
    public final LinearLayout maximumMassView;

    /**
     * Twenty-third lookup; its pair, modelView, is the last child resolved before bind casts the
     * root itself.
     */
    @NonNull
    public final TextView modelInput;

    @NonNull
    public final LinearLayout modelView;

    /**
     * Not looked up by id: bind casts the view it was given and passes that one object as both the
     * first and the 26th constructor argument, so this field and getRootLayout() return the same
     * instance.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private twin of rootLayout, read only through getRootLayout and, via that, getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First lookup after the root cast, 25th overall; if the root is not a ConstraintLayout, bind
     * throws ClassCastException before getting here.
     */
    @NonNull
    public final TextView powerInput;

    @NonNull
    public final LinearLayout powerView;

    /**
     * 27th lookup, third after the root cast.
     */
    @NonNull
    public final TextView seatsNumberInput;

    @NonNull
    public final LinearLayout seatsNumberView;

    /**
     * One of three unpaired LinearLayouts, 29th to 31st in the lookup order; bind only requires
     * them to exist under the root and itself checks nothing about how they nest.
     */
    @NonNull
    public final LinearLayout talonLeftSideView;

    @NonNull
    public final LinearLayout talonParentView;

    /**
     * 31st lookup, the last of the three unpaired LinearLayouts before the vehicle category pair.
     */
    @NonNull
    public final LinearLayout talonRightSideView;

    /**
     * Last Input/View pair, looked up 32nd and 33rd.
     */
    @NonNull
    public final TextView vehicleCategoryInput;

    /**
     * 33rd lookup; after it only zoomBtn and zoomLayout remain.
     */
    @NonNull
    public final LinearLayout vehicleCategoryView;

    /**
     * The only ImageView, resolved 34th; as with the other casts, a view of the wrong class with
     * this id fails with ClassCastException.
     */
    @NonNull
    public final ImageView zoomBtn;

    /**
     * Resolved 35th and last; a non-null result here is the final condition before bind constructs
     * the binding.
     */
    @NonNull
    public final ZoomContainer zoomLayout;

    /**
     * Satisfies RootViewProvider by delegating to getRootLayout, so the returned View is the
     * ConstraintLayout that was passed to bind.
     */
    @Override // app.RootViewProvider
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so bind is the only way to obtain an instance; its 37 parameters are the 35
     * looked-up children plus the root twice, and their positional order must stay in step with
     * the single call in bind, where swapping two same-typed neighbours would compile but bind the
     * wrong views.
     */
    private TalonViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandInput, @NonNull LinearLayout brandView, @NonNull TextView chassisNumberInput, @NonNull LinearLayout chassisNumberView, @NonNull TextView civInput, @NonNull LinearLayout civView, @NonNull TextView colorInput, @NonNull LinearLayout colorView, @NonNull TextView driverInput, @NonNull LinearLayout driverView, @NonNull TextView engineSizeInput, @NonNull LinearLayout engineSizeView, @NonNull TextView firstNameInput, @NonNull LinearLayout firstNameView, @NonNull TextView leasingCompanyInput, @NonNull LinearLayout leasingCompanyView, @NonNull TextView licenseNumberInput, @NonNull LinearLayout licenseNumberView, @NonNull TextView manufacturingYearInput, @NonNull LinearLayout manufacturingYearView, @NonNull TextView maximumMassInput, @NonNull LinearLayout maximumMassView, @NonNull TextView modelInput, @NonNull LinearLayout modelView, @NonNull ConstraintLayout rootLayout, @NonNull TextView powerInput, @NonNull LinearLayout powerView, @NonNull TextView seatsNumberInput, @NonNull LinearLayout seatsNumberView, @NonNull LinearLayout talonLeftSideView, @NonNull LinearLayout talonParentView, @NonNull LinearLayout talonRightSideView, @NonNull TextView vehicleCategoryInput, @NonNull LinearLayout vehicleCategoryView, @NonNull ImageView zoomBtn, @NonNull ZoomContainer zoomLayout) {
        // The first argument backs getRootLayout and getRoot.
        this.rootView = rootView;
        this.brandInput = brandInput;
        this.brandView = brandView;
        this.chassisNumberInput = chassisNumberInput;
        this.chassisNumberView = chassisNumberView;
        this.civInput = civInput;
        this.civView = civView;
        this.colorInput = colorInput;
        this.colorView = colorView;
        this.driverInput = driverInput;
        this.driverView = driverView;
        this.engineSizeInput = engineSizeInput;
        this.engineSizeView = engineSizeView;
        this.firstNameInput = firstNameInput;
        this.firstNameView = firstNameView;
        this.leasingCompanyInput = leasingCompanyInput;
        this.leasingCompanyView = leasingCompanyView;
        this.licenseNumberInput = licenseNumberInput;
        this.licenseNumberView = licenseNumberView;
        this.manufacturingYearInput = manufacturingYearInput;
        this.manufacturingYearView = manufacturingYearView;
        this.maximumMassInput = maximumMassInput;
        this.maximumMassView = maximumMassView;
        this.modelInput = modelInput;
        this.modelView = modelView;
        // Receives the same root object as rootView, since bind passes rootLayout in both
        // positions.
        this.rootLayout = rootLayout;
        this.powerInput = powerInput;
        this.powerView = powerView;
        this.seatsNumberInput = seatsNumberInput;
        this.seatsNumberView = seatsNumberView;
        this.talonLeftSideView = talonLeftSideView;
        this.talonParentView = talonParentView;
        this.talonRightSideView = talonRightSideView;
        this.vehicleCategoryInput = vehicleCategoryInput;
        this.vehicleCategoryView = vehicleCategoryView;
        this.zoomBtn = zoomBtn;
        this.zoomLayout = zoomLayout;
    }

    // Looks up every child view; the id of the first missing one is reported in the exception.
    @NonNull
    public static TalonViewBinding bind(@NonNull View view) {
        // Seeding i with the first id before any lookup keeps the invariant that i names the
        // lookup in progress whenever the chain falls through to the throw.
        int i = ro.fenbeto.pay.R.id.brandInput;
        // A null result casts without error; only a non-null view of another class throws here, as
        // ClassCastException.
        TextView brandInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.brandInput);
        if (brandInput != null) {
            // Worked example: with brandInput present and brandView absent, i is set here, find
            // returns null, the if below is skipped, every enclosing block closes, and the throw
            // reports brandView's name.
            i = ro.fenbeto.pay.R.id.brandView;
            LinearLayout brandView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.brandView);
            if (brandView != null) {
                i = ro.fenbeto.pay.R.id.chassisNumberInput;
                TextView chassisNumberInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.chassisNumberInput);
                if (chassisNumberInput != null) {
                    i = ro.fenbeto.pay.R.id.chassisNumberView;
                    LinearLayout chassisNumberView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.chassisNumberView);
                    if (chassisNumberView != null) {
                        i = ro.fenbeto.pay.R.id.civInput;
                        TextView civInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.civInput);
                        if (civInput != null) {
                            i = ro.fenbeto.pay.R.id.civView;
                            LinearLayout civView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.civView);
                            if (civView != null) {
                                i = ro.fenbeto.pay.R.id.colorInput;
                                TextView colorInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.colorInput);
                                if (colorInput != null) {
                                    i = ro.fenbeto.pay.R.id.colorView;
                                    LinearLayout colorView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.colorView);
                                    if (colorView != null) {
                                        i = ro.fenbeto.pay.R.id.driverInput;
                                        TextView driverInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.driverInput);
                                        if (driverInput != null) {
                                            i = ro.fenbeto.pay.R.id.driverView;
                                            LinearLayout driverView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.driverView);
                                            if (driverView != null) {
                                                // Eleventh lookup; by this depth ten ifs are open,
                                                // and a null here skips past all of them to the
                                                // throw.
                                                i = ro.fenbeto.pay.R.id.engineSizeInput;
                                                TextView engineSizeInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.engineSizeInput);
                                                if (engineSizeInput != null) {
                                                    i = ro.fenbeto.pay.R.id.engineSizeView;
                                                    LinearLayout engineSizeView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.engineSizeView);
                                                    if (engineSizeView != null) {
                                                        i = ro.fenbeto.pay.R.id.firstNameInput;
                                                        TextView firstNameInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.firstNameInput);
                                                        if (firstNameInput != null) {
                                                            i = ro.fenbeto.pay.R.id.firstNameView;
                                                            LinearLayout firstNameView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.firstNameView);
                                                            if (firstNameView != null) {
                                                                i = ro.fenbeto.pay.R.id.leasingCompanyInput;
                                                                TextView leasingCompanyInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.leasingCompanyInput);
                                                                if (leasingCompanyInput != null) {
                                                                    i = ro.fenbeto.pay.R.id.leasingCompanyView;
                                                                    LinearLayout leasingCompanyView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.leasingCompanyView);
                                                                    if (leasingCompanyView != null) {
                                                                        i = ro.fenbeto.pay.R.id.licenseNumberInput;
                                                                        TextView licenseNumberInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.licenseNumberInput);
                                                                        if (licenseNumberInput != null) {
                                                                            i = ro.fenbeto.pay.R.id.licenseNumberView;
                                                                            LinearLayout licenseNumberView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.licenseNumberView);
                                                                            if (licenseNumberView != null) {
                                                                                i = ro.fenbeto.pay.R.id.manufacturingYearInput;
                                                                                TextView manufacturingYearInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.manufacturingYearInput);
                                                                                if (manufacturingYearInput != null) {
                                                                                    i = ro.fenbeto.pay.R.id.manufacturingYearView;
                                                                                    LinearLayout manufacturingYearView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.manufacturingYearView);
                                                                                    if (manufacturingYearView != null) {
                                                                                        i = ro.fenbeto.pay.R.id.maximumMassInput;
                                                                                        TextView maximumMassInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.maximumMassInput);
                                                                                        if (maximumMassInput != null) {
                                                                                            i = ro.fenbeto.pay.R.id.maximumMassView;
                                                                                            LinearLayout maximumMassView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.maximumMassView);
                                                                                            if (maximumMassView != null) {
                                                                                                i = ro.fenbeto.pay.R.id.modelInput;
                                                                                                TextView modelInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.modelInput);
                                                                                                if (modelInput != null) {
                                                                                                    i = ro.fenbeto.pay.R.id.modelView;
                                                                                                    LinearLayout modelView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.modelView);
                                                                                                    if (modelView != null) {
                                                                                                        // The root itself is cast here, between the 24th and
                                                                                                        // 25th lookups, and i is left unchanged; a root that
                                                                                                        // is not a ConstraintLayout therefore fails with
                                                                                                        // ClassCastException only after the first 24
                                                                                                        // children were found, not with the missing-view
                                                                                                        // message.
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                        i = ro.fenbeto.pay.R.id.powerInput;
                                                                                                        TextView powerInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.powerInput);
                                                                                                        if (powerInput != null) {
                                                                                                            i = ro.fenbeto.pay.R.id.powerView;
                                                                                                            LinearLayout powerView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.powerView);
                                                                                                            if (powerView != null) {
                                                                                                                i = ro.fenbeto.pay.R.id.seatsNumberInput;
                                                                                                                TextView seatsNumberInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.seatsNumberInput);
                                                                                                                if (seatsNumberInput != null) {
                                                                                                                    i = ro.fenbeto.pay.R.id.seatsNumberView;
                                                                                                                    LinearLayout seatsNumberView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.seatsNumberView);
                                                                                                                    if (seatsNumberView != null) {
                                                                                                                        // Breaks the Input/View alternation: the next three
                                                                                                                        // lookups are LinearLayouts with no TextView
                                                                                                                        // partner.
                                                                                                                        i = ro.fenbeto.pay.R.id.talonLeftSideView;
                                                                                                                        LinearLayout talonLeftSideView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.talonLeftSideView);
                                                                                                                        if (talonLeftSideView != null) {
                                                                                                                            i = ro.fenbeto.pay.R.id.talonParentView;
                                                                                                                            LinearLayout talonParentView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.talonParentView);
                                                                                                                            if (talonParentView != null) {
                                                                                                                                i = ro.fenbeto.pay.R.id.talonRightSideView;
                                                                                                                                LinearLayout talonRightSideView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.talonRightSideView);
                                                                                                                                if (talonRightSideView != null) {
                                                                                                                                    i = ro.fenbeto.pay.R.id.vehicleCategoryInput;
                                                                                                                                    TextView vehicleCategoryInput = (TextView) ViewLookup.find(view, ro.fenbeto.pay.R.id.vehicleCategoryInput);
                                                                                                                                    if (vehicleCategoryInput != null) {
                                                                                                                                        i = ro.fenbeto.pay.R.id.vehicleCategoryView;
                                                                                                                                        LinearLayout vehicleCategoryView = (LinearLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.vehicleCategoryView);
                                                                                                                                        if (vehicleCategoryView != null) {
                                                                                                                                            // The two zoom children come last, so a layout
                                                                                                                                            // missing only these passes 33 checks before
                                                                                                                                            // failing.
                                                                                                                                            i = ro.fenbeto.pay.R.id.zoomBtn;
                                                                                                                                            ImageView zoomBtn = (ImageView) ViewLookup.find(view, ro.fenbeto.pay.R.id.zoomBtn);
                                                                                                                                            if (zoomBtn != null) {
                                                                                                                                                i = ro.fenbeto.pay.R.id.zoomLayout;
                                                                                                                                                ZoomContainer zoomLayout = (ZoomContainer) ViewLookup.find(view, ro.fenbeto.pay.R.id.zoomLayout);
                                                                                                                                                // Reaching this point means all 35 lookups returned
                                                                                                                                                // non-null views, which is what makes the @NonNull
                                                                                                                                                // fields hold.
                                                                                                                                                if (zoomLayout != null) {
                                                                                                                                                    // rootLayout appears twice: first as the private
                                                                                                                                                    // rootView, then as the public rootLayout.
                                                                                                                                                    return new TalonViewBinding(rootLayout, brandInput, brandView, chassisNumberInput, chassisNumberView, civInput, civView, colorInput, colorView, driverInput, driverView, engineSizeInput, engineSizeView, firstNameInput, firstNameView, leasingCompanyInput, leasingCompanyView, licenseNumberInput, licenseNumberView, manufacturingYearInput, manufacturingYearView, maximumMassInput, maximumMassView, modelInput, modelView, rootLayout, powerInput, powerView, seatsNumberInput, seatsNumberView, talonLeftSideView, talonParentView, talonRightSideView, vehicleCategoryInput, vehicleCategoryView, zoomBtn, zoomLayout);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls out of its if and the nested blocks to this line;
        // Resources.getResourceName turns i into its full package:type/entry name, which
        // String.valueOf and concat append to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(i))));
    }

    /**
     * Returns the private rootView, the same object held in the public rootLayout field.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
