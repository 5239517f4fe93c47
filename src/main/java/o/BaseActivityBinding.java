/*
 * Declares the bound variables and view references of an activity layout binding whose concrete
 * subclass supplies the setters. The constructor stores each view handed in as a public final
 * field, in parameter order, and passes 1 to the superclass with the tag and root. The protected
 * fields hold values written through the abstract setters, and five getters read some of them
 * back. The getter names do not match the fields they return, so check each body before relying on
 * one.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.TransactionContactModel;

public abstract class BaseActivityBinding extends updateWork {
    /**
     * Bound variables written by a subclass setter; they stay null or false until set.
     */
    protected BigDecimal ActivityViewModelLazyKtviewModels1;
    protected boolean ActivityViewModelLazyKtviewModels3;
    protected ProofOfAddressProofOfAddressDocumentSide ActivityViewModelLazyKtviewModels4;
    protected getWorkInfoById ActivityViewModelLazyKtviewModelsfactoryPromise1;
    protected boolean ActivityViewModelLazyKtviewModelsfactoryPromise2;
    protected boolean BackEventCompat;
    protected digestAddCounter.write Cancellable;
    protected TransactionContactModel ComponentActivity;
    protected String access001;
    protected String access100;
    protected String createFullyDrawnExecutor;
    protected boolean invoke;
    protected boolean viewModelsdefault;
    /**
     * View references, assigned once in the constructor and never reassigned, so an instance
     * always points at the views it was built with.
     */
    public final FrameLayout write;
    public final WorkflowViewModelobserveFinishFlowTask2 IconCompatParcelizer;
    public final ImageView viewModels;
    public final WorkflowViewModelobserveRetryTasks3 ActivityViewModelLazyKtviewModels2;
    public final RelativeLayout addOnContextAvailableListener;
    public final LinearLayout addContentView;
    public final TextView addOnMultiWindowModeChangedListener;
    public final ProgressBar addMenuProvider;
    public final androidx.appcompat.widget.Toolbar addOnConfigurationChangedListener;
    public final LinearLayout addOnTrimMemoryListener;
    public final WorkflowBackstackManagerScreenBackStackListener ensureViewModelStore;
    public final verifyWellFormed addOnPictureInPictureModeChangedListener;
    public final TextView addOnNewIntentListener;
    public final WorkflowBackstackManagerScreenBackStackListener getActivityResultRegistry;
    public final verifyWellFormed getLifecycle;
    public final WorkflowBackstackManagerScreenBackStackListener getDefaultViewModelCreationExtras;
    public final WorkflowBackstackManagerScreenBackStackListener getDefaultViewModelProviderFactory;
    public final WorkflowBackstackManagerScreenBackStackListener getFullyDrawnReporter;
    public final WorkflowBackstackManagerScreenBackStackListener getLastCustomNonConfigurationInstance;

    /**
     * Setter overloads share names and differ only by parameter type, so the argument's static
     * type picks the variable; for example, write with a String and write with a boolean set
     * different fields.
     */
    public abstract void ActivityViewModelLazyKt(boolean z);

    public abstract void IconCompatParcelizer(String str);

    public abstract void IconCompatParcelizer(boolean z);

    public abstract void RemoteActionCompatParcelizer(String str);

    public abstract void RemoteActionCompatParcelizer(BigDecimal bigDecimal);

    public abstract void RemoteActionCompatParcelizer(boolean z);

    public abstract void read(getWorkInfoById getworkinfobyid);

    public abstract void read(boolean z);

    public abstract void write(String str);

    public abstract void write(ProofOfAddressProofOfAddressDocumentSide proofOfAddressProofOfAddressDocumentSide);

    public abstract void write(digestAddCounter.write writeValue);

    public abstract void write(TransactionContactModel transactionContactModel);

    public abstract void write(boolean z);

    /**
     * Parameters map one to one onto the view fields in declaration order. Six
     * WorkflowBackstackManagerScreenBackStackListener, two verifyWellFormed, two LinearLayout and
     * two TextView parameters share types, so a swapped argument still compiles but wires the
     * wrong view.
     */
    protected BaseActivityBinding(Object obj, View view, FrameLayout write, WorkflowViewModelobserveFinishFlowTask2 iconCompatParcelizer, ImageView viewModels, WorkflowViewModelobserveRetryTasks3 activityViewModelLazyKtviewModels2, RelativeLayout addOnContextAvailableListener, LinearLayout addContentView, TextView addOnMultiWindowModeChangedListener, ProgressBar addMenuProvider, androidx.appcompat.widget.Toolbar addOnConfigurationChangedListener, LinearLayout addOnTrimMemoryListener, WorkflowBackstackManagerScreenBackStackListener ensureViewModelStore, verifyWellFormed addOnPictureInPictureModeChangedListener, TextView addOnNewIntentListener, WorkflowBackstackManagerScreenBackStackListener getActivityResultRegistry, verifyWellFormed getLifecycle, WorkflowBackstackManagerScreenBackStackListener getDefaultViewModelCreationExtras, WorkflowBackstackManagerScreenBackStackListener getDefaultViewModelProviderFactory, WorkflowBackstackManagerScreenBackStackListener getFullyDrawnReporter, WorkflowBackstackManagerScreenBackStackListener getLastCustomNonConfigurationInstance) {
        super(obj, view, 1);
        this.write = write;
        this.IconCompatParcelizer = iconCompatParcelizer;
        this.viewModels = viewModels;
        this.ActivityViewModelLazyKtviewModels2 = activityViewModelLazyKtviewModels2;
        this.addOnContextAvailableListener = addOnContextAvailableListener;
        this.addContentView = addContentView;
        this.addOnMultiWindowModeChangedListener = addOnMultiWindowModeChangedListener;
        this.addMenuProvider = addMenuProvider;
        this.addOnConfigurationChangedListener = addOnConfigurationChangedListener;
        this.addOnTrimMemoryListener = addOnTrimMemoryListener;
        this.ensureViewModelStore = ensureViewModelStore;
        this.addOnPictureInPictureModeChangedListener = addOnPictureInPictureModeChangedListener;
        this.addOnNewIntentListener = addOnNewIntentListener;
        this.getActivityResultRegistry = getActivityResultRegistry;
        this.getLifecycle = getLifecycle;
        this.getDefaultViewModelCreationExtras = getDefaultViewModelCreationExtras;
        this.getDefaultViewModelProviderFactory = getDefaultViewModelProviderFactory;
        this.getFullyDrawnReporter = getFullyDrawnReporter;
        this.getLastCustomNonConfigurationInstance = getLastCustomNonConfigurationInstance;
    }

    /**
     * Returns the TransactionContactModel stored in the field named ComponentActivity.
     */
    public TransactionContactModel BackEventCompat() {
        return this.ComponentActivity;
    }

    /**
     * Reads the document-side field ActivityViewModelLazyKtviewModels4, not the boolean that the
     * method of that name returns.
     */
    public ProofOfAddressProofOfAddressDocumentSide ActivityViewModelLazyKtviewModelsfactoryPromise1() {
        return this.ActivityViewModelLazyKtviewModels4;
    }

    /**
     * Returns the boolean field BackEventCompat, not the contact that the BackEventCompat() method
     * returns.
     */
    public boolean ActivityViewModelLazyKtviewModels4() {
        return this.BackEventCompat;
    }

    /**
     * Returns the protected boolean viewModelsdefault, not the viewModels ImageView.
     */
    public boolean viewModels() {
        return this.viewModelsdefault;
    }

    /**
     * Returns the BigDecimal field ActivityViewModelLazyKtviewModels1, which is null until
     * assigned.
     */
    public BigDecimal invoke() {
        return this.ActivityViewModelLazyKtviewModels1;
    }
}
