/*
 * Abstract data binding for a screen that makes a transfer between cards. It holds the layout's
 * views as public final fields: linear layouts, a button, a scroll view, a send-money progress
 * bar, a toolbar, a card view, and several WorkflowBackstackManagerScreenBackStackListener and
 * FlowTaskInteractiveTask views. Protected binding variables are there for the abstract setters
 * that a subclass implements. The constructor hands the binding component and root to
 * BaseDataBinding and then stores every view.
 */
package o;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm;

public abstract class RSADigestSigner extends BaseDataBinding {
    public final LinearLayout Cancellable;
    public final Button ComponentActivity;
    public final FrameLayout confirmMoneyTransferBtnContainer;
    public final ImageView viewModels;
    public final TextView viewModelsdefault;
    public final FlowTaskInteractiveTask IconCompatParcelizer;
    public final LinearLayout addMenuProvider;
    public final ScrollView scrollView;
    public final ProgressBar sendMoneyProgressBar;
    public final TextView addContentView;
    public final FlowTaskInteractiveTask addOnNewIntentListener;
    public final androidx.appcompat.widget.Toolbar invoke;
    public final LinearLayout write;
    public final WorkflowBackstackManagerScreenBackStackListener addOnMultiWindowModeChangedListener;
    public final WorkflowBackstackManagerScreenBackStackListener addOnConfigurationChangedListener;
    public final CardView ensureViewModelStore;
    public final WorkflowBackstackManagerScreenBackStackListener addOnContextAvailableListener;
    public final WorkflowBackstackManagerScreenBackStackListener addOnPictureInPictureModeChangedListener;
    public final ImageView yellowBackground;
    /**
     * Protected so that the subclass's setters can read and write them. Unlike the views, they are
     * not final and start as null or false.
     */
    protected TransactionBetweenCardsForm onTransact;
    protected CTR_DRBG_Update.RemoteActionCompatParcelizer ActivityViewModelLazyKtviewModels4;
    protected boolean ActivityViewModelLazyKtviewModelsfactoryPromise2;
    protected boolean BackEventCompat;
    protected com.insidesecure.hce.MatrixHCECard ActivityViewModelLazyKtviewModels2;
    protected getWorkInfoById ActivityViewModelLazyKtviewModelsfactoryPromise1;
    protected com.insidesecure.hce.MatrixHCECard ActivityViewModelLazyKtviewModels3;

    /**
     * Parameters follow the field order, and several share a type: three LinearLayout, two
     * ImageView, two TextView, two FlowTaskInteractiveTask and four
     * WorkflowBackstackManagerScreenBackStackListener. The compiler therefore cannot catch two
     * swapped arguments of the same type.
     */
    protected RSADigestSigner(Object bindingComponent, View root, LinearLayout Cancellable, Button ComponentActivity, FrameLayout confirmMoneyTransferBtnContainer, ImageView viewModels, TextView viewModelsdefault, FlowTaskInteractiveTask IconCompatParcelizer, LinearLayout addMenuProvider, ScrollView scrollView, ProgressBar sendMoneyProgressBar, TextView addContentView, FlowTaskInteractiveTask addOnNewIntentListener, androidx.appcompat.widget.Toolbar invoke, LinearLayout write, WorkflowBackstackManagerScreenBackStackListener addOnMultiWindowModeChangedListener, WorkflowBackstackManagerScreenBackStackListener addOnConfigurationChangedListener, CardView ensureViewModelStore, WorkflowBackstackManagerScreenBackStackListener addOnContextAvailableListener, WorkflowBackstackManagerScreenBackStackListener addOnPictureInPictureModeChangedListener, ImageView yellowBackground) {
        // The base gets the binding component, the root and 0. Each view is then stored once and,
        // being final, never reassigned.
        super(bindingComponent, root, 0);
        this.Cancellable = Cancellable;
        this.ComponentActivity = ComponentActivity;
        this.confirmMoneyTransferBtnContainer = confirmMoneyTransferBtnContainer;
        this.viewModels = viewModels;
        this.viewModelsdefault = viewModelsdefault;
        this.IconCompatParcelizer = IconCompatParcelizer;
        this.addMenuProvider = addMenuProvider;
        this.scrollView = scrollView;
        this.sendMoneyProgressBar = sendMoneyProgressBar;
        this.addContentView = addContentView;
        this.addOnNewIntentListener = addOnNewIntentListener;
        this.invoke = invoke;
        this.write = write;
        this.addOnMultiWindowModeChangedListener = addOnMultiWindowModeChangedListener;
        this.addOnConfigurationChangedListener = addOnConfigurationChangedListener;
        this.ensureViewModelStore = ensureViewModelStore;
        this.addOnContextAvailableListener = addOnContextAvailableListener;
        this.addOnPictureInPictureModeChangedListener = addOnPictureInPictureModeChangedListener;
        this.yellowBackground = yellowBackground;
    }

    /**
     * Two method names are overloaded by parameter type, so a call picks its target by the
     * argument's static type. For example, passing a boolean to ActivityViewModelLazyKt reaches
     * the canSubmit overload, not the view model one.
     */
    public abstract void ActivityViewModelLazyKt(CTR_DRBG_Update.RemoteActionCompatParcelizer viewModel);
    public abstract void RemoteActionCompatParcelizer(TransactionBetweenCardsForm transactionBetweenCardsForm);
    public abstract void ActivityViewModelLazyKt(boolean canSubmit);
    /**
     * The boolean overload takes whether the transfer is new, while the overload above takes the
     * transfer form.
     */
    public abstract void RemoteActionCompatParcelizer(boolean isNewTransfer);
    /**
     * Together with the MatrixHCECard overload of ActivityViewModelLazyKt, there are two setters
     * taking the same card type, one for each card field. Only the method name tells them apart.
     */
    public abstract void IconCompatParcelizer(com.insidesecure.hce.MatrixHCECard card);
    public abstract void ActivityViewModelLazyKt(getWorkInfoById btTransferState);
    public abstract void ActivityViewModelLazyKt(com.insidesecure.hce.MatrixHCECard card);
    public abstract void BackEventCompat();
}
