/*
 * Binds the views of the fragment_pago_rca_demo layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up one TextView and seven ActionButton children by
 * id, and builds the binding only when every one of them is present. A missing child stops the
 * lookup at the first absent id and throws a NullPointerException naming that id, so a binding
 * never holds a null view. Callers read the public final fields directly and use getRoot to reach
 * the top-level ConstraintLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PagoRcaDemoBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the supplied root to ConstraintLayout after all
     * children are found, so a root of any other type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootLayout;

    public final ActionButton closeFlow;
    public final TextView debugField;
    public final ActionButton givePayment;
    public final ActionButton resendPolicy;
    public final ActionButton scanOcr;
    public final ActionButton showBeError;
    public final ActionButton showGeneralError;
    public final ActionButton triggerAuthBtn;

    @Override
    public View getRoot() {
        return rootLayout();
    }

    /**
     * Private, so instances come only from bind, which passes every view non-null.
     */
    private PagoRcaDemoBinding(
            ConstraintLayout rootView,
            ActionButton closeFlow,
            TextView debugField,
            ActionButton givePayment,
            ActionButton resendPolicy,
            ActionButton scanOcr,
            ActionButton showBeError,
            ActionButton showGeneralError,
            ActionButton triggerAuthBtn) {
        this.rootLayout = rootView;
        this.closeFlow = closeFlow;
        this.debugField = debugField;
        this.givePayment = givePayment;
        this.resendPolicy = resendPolicy;
        this.scanOcr = scanOcr;
        this.showBeError = showBeError;
        this.showGeneralError = showGeneralError;
        this.triggerAuthBtn = triggerAuthBtn;
    }

    public static PagoRcaDemoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the caller must
        // add the returned root to a container itself; parent may be null.
        View root = inflater.inflate(ro.fenbeto.pay.R.layout.fragment_pago_rca_demo, parent, false);
        return bind(root);
    }

    public static PagoRcaDemoBinding bind(View rootView) {
        // Holds the id of the first child not found. Every path that leaves the nested checks
        // without returning sets it before the lookup below.
        int missingId;

        // Children are looked up in a fixed order, each only after the previous one was found.
        // When several are missing, the error reports the earliest one in this chain.
        ActionButton closeFlow = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.closeFlow);
        if (closeFlow == null) {
            missingId = ro.fenbeto.pay.R.id.closeFlow;
        } else {
            TextView debugField = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.debugField);
            if (debugField == null) {
                missingId = ro.fenbeto.pay.R.id.debugField;
            } else {
                ActionButton givePayment = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.givePayment);
                if (givePayment == null) {
                    missingId = ro.fenbeto.pay.R.id.givePayment;
                } else {
                    ActionButton resendPolicy = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.resendPolicy);
                    if (resendPolicy == null) {
                        missingId = ro.fenbeto.pay.R.id.resendPolicy;
                    } else {
                        ActionButton scanOcr = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.scanOcr);
                        if (scanOcr == null) {
                            missingId = ro.fenbeto.pay.R.id.scanOcr;
                        } else {
                            ActionButton showBeError = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.showBeError);
                            if (showBeError == null) {
                                missingId = ro.fenbeto.pay.R.id.showBeError;
                            } else {
                                ActionButton showGeneralError = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.showGeneralError);
                                if (showGeneralError == null) {
                                    missingId = ro.fenbeto.pay.R.id.showGeneralError;
                                } else {
                                    ActionButton triggerAuthBtn = ViewBindings.findChildViewById(rootView, ro.fenbeto.pay.R.id.triggerAuthBtn);
                                    if (triggerAuthBtn == null) {
                                        missingId = ro.fenbeto.pay.R.id.triggerAuthBtn;
                                    } else {
                                        return new PagoRcaDemoBinding(
                                                (ConstraintLayout) rootView,
                                                closeFlow,
                                                debugField,
                                                givePayment,
                                                resendPolicy,
                                                scanOcr,
                                                showBeError,
                                                showGeneralError,
                                                triggerAuthBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name, such as package:id/debugField when
        // closeFlow was found but debugField was not. The message therefore names the exact
        // missing id rather than a raw integer.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout rootLayout() {
        return rootLayout;
    }
}
