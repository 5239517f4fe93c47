/*
 * Abstract binding base for a workflow screen. The constructor fixes references to the root
 * layout, toolbar, text views, progress bar, indicators, tracers, a retry holder and several
 * BackStackListener objects. Concrete subclasses supply every setter, since none is implemented
 * here. The protected fields hold the bound values those setters store, and the four getters read
 * them back. A getter therefore returns only what a subclass has stored, and null or false before
 * that.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.commons.model.TransactionContactModel;

public abstract class BaseWorkflowBinding extends BindingBase {
    /**
     * These view and listener references are final, so they cannot be swapped after construction;
     * a different layout needs a new binding instance.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final WorkflowTask task;
    public final BackStackListener listener;
    public final ImageView icon;
    public final Tracer tracer;
    public final RetryTasks retryTasks;
    public final RelativeLayout container;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final BackStackListener backListener;
    public final LinearLayout footer;
    public final Indicator startIndicator;
    public final TextView subtitleView;
    public final BackStackListener nextListener;
    public final Indicator endIndicator;
    public final Tracer actionTracer;
    public final BackStackListener cancelListener;
    public final BackStackListener doneListener;
    public final BackStackListener closeListener;
    /**
     * Bound variables with no setter bodies in this class; references start as null and flags as
     * false until a subclass stores a value.
     */
    protected TransactionContactModel contact;
    protected boolean visible;
    protected String subtitle;
    protected DocumentLiveData<ProofOfAddressDocumentSide> documentData;
    protected String label;
    protected boolean selected;
    protected StateHolder state;
    protected boolean loading;
    protected boolean enabled;
    protected String description;
    protected ContentSource source;

    /**
     * Passes viewBinder, view and the value 2 to BindingBase, then stores each remaining argument
     * in a final field. The pairing follows argument position, not parameter name: exitButton
     * becomes task, continueButton tracer, headerTracer actionTracer, nextAction cancelListener,
     * alignmentChange doneListener and primaryAction closeListener. Callers must pass arguments in
     * exactly this order.
     */
    protected BaseWorkflowBinding(Object viewBinder, View view,
                                  androidx.constraintlayout.widget.ConstraintLayout rootContainer,
                                  WorkflowTask exitButton, BackStackListener capturedImage,
                                  ImageView nextStep, Tracer continueButton,
                                  RetryTasks cancelButton,
                                  RelativeLayout processingIndicator,
                                  LinearLayout tabLayout, TextView scrollView,
                                  ProgressBar doneButton, Tracer headerTracer,
                                  androidx.appcompat.widget.Toolbar closeAction,
                                  BackStackListener practice, LinearLayout footerContainer,
                                  Indicator iconView, TextView viewHeader,
                                  BackStackListener doneAction,
                                  Indicator endView,
                                  BackStackListener nextAction,
                                  BackStackListener alignmentChange,
                                  BackStackListener primaryAction) {
        super(viewBinder, view, 2);
        root = rootContainer;
        task = exitButton;
        listener = capturedImage;
        icon = nextStep;
        tracer = continueButton;
        retryTasks = cancelButton;
        container = processingIndicator;
        contentLayout = tabLayout;
        titleView = scrollView;
        progressBar = doneButton;
        actionTracer = headerTracer;
        toolbar = closeAction;
        backListener = practice;
        footer = footerContainer;
        startIndicator = iconView;
        subtitleView = viewHeader;
        nextListener = doneAction;
        endIndicator = endView;
        cancelListener = nextAction;
        doneListener = alignmentChange;
        closeListener = primaryAction;
    }

    /**
     * Each setter is abstract; the subclass decides how the value reaches the fields above and the
     * bound views.
     */
    public abstract void setState(StateHolder category);

    public abstract void setDescription(String longDescription);

    public abstract void setTitle(String title);

    public abstract void setSource(ContentSource source);

    public abstract void setLoading(boolean completedBlocks);

    public abstract void setSelected(boolean recyclerView);

    public abstract void setDocumentData(DocumentLiveData<ProofOfAddressDocumentSide> sharedData);

    public abstract void setContact(TransactionContactModel transactionContactModel);

    public abstract void setVisible(boolean constraintLayout);

    public abstract void setEnabled(boolean productDescription);

    public abstract void setSubtitle(String keyNavigation);

    /**
     * Reflects only the visible field, not whether any view is actually shown on screen.
     */
    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public DocumentLiveData<ProofOfAddressDocumentSide> getDocumentData() {
        return documentData;
    }

    public TransactionContactModel getContact() {
        return contact;
    }
}
