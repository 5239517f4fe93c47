/*
 * Keeps a fixed set of views and child components, each handed in once through the constructor and
 * stored in a public final field. It also keeps a group of protected state fields. Only
 * transaction, workInfo and enabled have getters here, and those getters read the fields directly.
 * Every setter is abstract, so a subclass decides how a new value is stored and applied to the
 * views. Until a subclass stores a value, the getters return the Java defaults: null for the
 * objects and false for enabled.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.OutboundTransactionModel;

public abstract class AbstractSigner extends updateWork {
    /**
     * These state fields are written only by subclass setters; nothing in this class assigns them.
     */
    protected BigDecimal amount;
    protected boolean cancellable;
    protected int count;
    protected getWorkInfoById workInfo;
    protected boolean enabled;
    protected boolean fullyDrawn;
    protected String label;
    protected boolean selected;
    protected String reference;
    protected OutboundTransactionModel transaction;
    protected boolean visible;
    protected generateState.write state;
    /**
     * The view and component references below never change after construction, so a subclass can
     * use them without null checks as long as the caller passed non-null values.
     */
    public final Button button;
    public final RelativeLayout layout;
    public final OneOffUIEventFinishFlow finishFlow;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final RelativeLayout container;
    public final UIEventOnFragmentResultOnNfcFlowResult defaultResult;
    /**
     * backStackListener and stackListener share a type but come from separate constructor
     * arguments, the 9th and 13th, so swapping those arguments at a call site goes unnoticed by
     * the compiler.
     */
    public final WorkflowBackstackManagerScreenBackStackListener backStackListener;
    public final WorkflowViewModelobserveRetryTasks3 retryTasks;
    public final MediaUpload upload;
    public final OneOffUIEvent oneOffEvent;
    public final WorkflowBackstackManagerScreenBackStackListener stackListener;

    public final ProgressBar progressBar;

    public final TextView textView;
    public final LinearLayout linearLayout;

    public final LinearLayout linearContainer;

    protected AbstractSigner(Object obj, View view, Button button, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, OneOffUIEventFinishFlow finishFlow, androidx.appcompat.widget.Toolbar toolbar, UIEventOnFragmentResultOnNfcFlowResult defaultResult, WorkflowBackstackManagerScreenBackStackListener backStackListener, WorkflowViewModelobserveRetryTasks3 retryTasks, MediaUpload mediaUpload, OneOffUIEvent oneOffEvent, WorkflowBackstackManagerScreenBackStackListener stackListener, ProgressBar progressBar, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        // obj, view and the constant 4 go to the superclass unchanged; the meaning of 4 is defined
        // there.
        super(obj, view, 4);
        this.button = button;
        // The first RelativeLayout argument becomes layout and the second becomes container, so
        // argument order decides which view each field refers to.
        this.layout = relativeLayout;
        this.container = relativeLayout2;
        this.finishFlow = finishFlow;
        this.toolbar = toolbar;
        this.defaultResult = defaultResult;
        this.backStackListener = backStackListener;
        this.retryTasks = retryTasks;
        this.upload = mediaUpload;
        this.oneOffEvent = oneOffEvent;
        this.stackListener = stackListener;
        this.progressBar = progressBar;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.linearContainer = linearLayout2;
    }

    /**
     * Returns the field as stored, so the result is whatever the last setTransaction call saved,
     * or null if none did.
     */
    public OutboundTransactionModel getTransaction() {
        return this.transaction;
    }

    public getWorkInfoById getWorkInfo() {
        return this.workInfo;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * A subclass must store the value in the matching protected field, because any getter above
     * reads that field and not the views.
     */
    public abstract void setAmount(BigDecimal bigDecimal);

    public abstract void setCancellable(boolean z);

    public abstract void setCount(int i);

    public abstract void setEnabled(boolean z);

    public abstract void setFullyDrawn(boolean z);

    public abstract void setLabel(String str);

    public abstract void setReference(String str);

    public abstract void setSelected(boolean z);

    public abstract void setState(generateState.write state);

    public abstract void setTransaction(OutboundTransactionModel outboundTransactionModel);

    public abstract void setVisible(boolean z);

    public abstract void setWorkInfo(getWorkInfoById workInfo);
}
