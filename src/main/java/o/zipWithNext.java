/*
 * Abstract holder for the views of a card installment details screen. Beyond the two values handed
 * to updateWork, the constructor takes each child view or sub-component and stores it in a public
 * final field, so callers reach widgets directly. The model field is not set by the constructor,
 * so it stays null until assigned elsewhere. write(CardInstallmentDetailsModel) is left abstract
 * for subclasses.
 */
package o;

import app.pago.rca.domain.models.person.PagoCompany;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.enrollment.model.CardInstallmentDetailsModel;

public abstract class zipWithNext extends updateWork {
    /**
     * Null right after construction; no code in this class reads or writes it.
     */
    protected CardInstallmentDetailsModel model;
    /**
     * firstItemView to seventhItemView mirror the item ordinals: the view passed right after the
     * Nth item becomes the Nth item view. The eighth item has no paired view.
     */
    public final View thirdItemView;
    /**
     * Eight sub-components of the same type are stored as firstItem through eighthItem. The
     * constructor takes them interleaved with views, so each ordinal follows parameter order, not
     * declaration order.
     */
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult eighthItem;
    public final RelativeLayout relativeLayout;
    public final View fourthItemView;
    public final verifyWellFormed wellFormed;
    public final PagoCompany pagoCompany;
    public final getBackstackListener backstackListener;
    public final Toolbar toolbar;
    public final TextView secondTextView;
    public final ConstraintLayout constraintLayout;
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult secondItem;
    public final OneOffUIEventFinishFlow finishFlow;
    public final View leadingView;
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult seventhItem;
    public final View firstItemView;
    public final View secondItemView;
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult fifthItem;
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult firstItem;
    public final TextView firstTextView;
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult thirdItem;
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult fourthItem;
    public final View fifthItemView;
    public final UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult sixthItem;
    public final View sixthItemView;
    public final View seventhItemView;
    public final TextView thirdTextView;

    /**
     * This class supplies no default body and never calls it itself.
     */
    public abstract void write(CardInstallmentDetailsModel cardInstallmentDetailsModel);

    /**
     * After obj and the root view, parameters arrive in this order: the company object, the
     * backstack listener, two text views, the leading view and the relative layout. Then come
     * item/view pairs one to six, with the constraint layout right after pair one. Last are the
     * finish flow, the toolbar, item seven with its view, wellFormed, item eight and a third text
     * view. Swapping two arguments of the same type still compiles and silently wires the wrong
     * fields.
     */
    protected zipWithNext(Object obj, View view, PagoCompany pagoCompany, getBackstackListener getbackstacklistener, TextView textView, TextView textView2, View view2, RelativeLayout relativeLayout, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult, View view3, ConstraintLayout constraintLayout, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult2, View view4, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult3, View view5, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult4, View view6, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult5, View view7, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult6, View view8, OneOffUIEventFinishFlow oneOffUIEventFinishFlow, Toolbar toolbar, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult7, View view9, verifyWellFormed verifywellformed, UIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult8, TextView textView3) {
        // obj and the root view go to updateWork together with a fixed 0; every other argument is
        // kept only in this class's fields.
        super(obj, view, 0);
        this.pagoCompany = pagoCompany;
        this.backstackListener = getbackstacklistener;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.leadingView = view2;
        this.relativeLayout = relativeLayout;
        this.firstItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult;
        this.firstItemView = view3;
        this.constraintLayout = constraintLayout;
        this.secondItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult2;
        this.secondItemView = view4;
        this.thirdItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult3;
        this.thirdItemView = view5;
        this.fourthItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult4;
        this.fourthItemView = view6;
        this.fifthItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult5;
        this.fifthItemView = view7;
        this.sixthItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult6;
        this.sixthItemView = view8;
        this.finishFlow = oneOffUIEventFinishFlow;
        this.toolbar = toolbar;
        this.seventhItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult7;
        this.seventhItemView = view9;
        this.wellFormed = verifywellformed;
        this.eighthItem = uIEventOnFragmentResultOnFaceSelfieCaptureFragmentResult8;
        this.thirdTextView = textView3;
    }
}
