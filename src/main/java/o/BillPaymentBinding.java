/*
 * Holds the fixed view, toolbar, tracer and listener references of a bill payment screen, together
 * with a model and label that subclasses receive through two abstract setters. Every reference is
 * handed in once through the constructor and kept in a final field, so only model and label can
 * change after construction.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import ro.fenbeto.feature_pago.model.BillPaymentModel;

public abstract class BillPaymentBinding extends updateWork
{
    /**
     * Protected and not assigned here; subclasses own it, and bindModel is the entry point through
     * which a new model arrives.
     */
    protected BillPaymentModel model;
    protected String label;
    public final WorkflowBackstackManagerScreenBackStackListener firstListener;
    public final WorkflowBackstackManagerScreenBackStackListener secondListener;
    public final WorkflowBackstackManagerScreenBackStackListener thirdListener;
    public final WorkflowBackstackManagerScreenBackStackListener fourthListener;
    public final WorkflowBackstackManagerScreenBackStackListener fifthListener;
    public final createDefaultTracer tracer;
    public final getAcinfo acinfo;
    public final WorkflowBackstackManagerScreenBackStackListener sixthListener;
    public final OneOffUIEventFinishFlow flow;
    public final View rootView;
    public final View titleView;
    public final View bodyView;
    public final View footerView;
    public final View actionView;
    public final createDefaultTracer secondaryTracer;
    public final Toolbar toolbar;
    
    /**
     * Only the first two arguments and a fixed 0 go to the superclass; the rest are stored as
     * given with no null check, so a missing view shows up only when its field is used.
     */
    protected BillPaymentBinding(final Object o, final View view, final WorkflowBackstackManagerScreenBackStackListener firstListener, final WorkflowBackstackManagerScreenBackStackListener secondListener, final WorkflowBackstackManagerScreenBackStackListener thirdListener, final WorkflowBackstackManagerScreenBackStackListener fourthListener, final WorkflowBackstackManagerScreenBackStackListener fifthListener, final createDefaultTracer tracer, final getAcinfo acinfo, final WorkflowBackstackManagerScreenBackStackListener sixthListener, final OneOffUIEventFinishFlow flow, final View rootView, final View titleView, final View bodyView, final View footerView, final View actionView, final createDefaultTracer secondaryTracer, final Toolbar toolbar) {
        super(o, view, 0);
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.fourthListener = fourthListener;
        this.fifthListener = fifthListener;
        this.tracer = tracer;
        this.acinfo = acinfo;
        this.sixthListener = sixthListener;
        this.flow = flow;
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.secondaryTracer = secondaryTracer;
        this.toolbar = toolbar;
    }
    
    /**
     * Subclasses decide what showing the label means; nothing here calls it.
     */
    public abstract void showMessage(final String label);
    
    public abstract void bindModel(final BillPaymentModel billPaymentModel);
}
