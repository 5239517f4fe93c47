/*
 * Holds the view references of one bound layout and six protected variable fields. The constructor
 * hands bindingComponent and root to BaseDataBinding, then stores every view argument in a final
 * field. The six abstract setters have the same parameter types as the variable fields, and their
 * bodies come from a concrete subclass.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AESPBEWithSHA256AESCBC128 extends BaseDataBinding {
    public final HC128 Cancellable;
    public final Button ComponentActivity;
    public final OneOffUIEventFinishFlow confirmMoneyTransferScrollview;
    public final FrameLayout continueButtonLayout;
    public final HC128 IconCompatParcelizer;
    public final RelativeLayout access001;
    public final HC128 access100;
    public final HC128 addOnConfigurationChangedListener;
    public final HC128 addOnMultiWindowModeChangedListener;
    public final WorkflowViewModelobserveWebModuleTask1 viewModelsdefault;
    public final View shadow;
    public final androidx.appcompat.widget.Toolbar invoke;
    public final TextView write;
    /**
     * These are protected so subclass setter bodies can store values here. The boxed Boolean
     * fields can also hold null besides true and false.
     */
    protected Boolean ActivityViewModelLazyKtviewModelsfactoryPromise1;
    protected String ActivityViewModelLazyKtviewModels4;
    protected CAST5AlgParamGen ActivityViewModelLazyKtviewModels1;
    protected String BackEventCompat;
    protected Boolean ActivityViewModelLazyKtviewModels3;
    protected String ActivityViewModelLazyKtviewModelsfactoryPromise2;

    protected AESPBEWithSHA256AESCBC128(Object bindingComponent, View root, HC128 Cancellable, Button ComponentActivity, OneOffUIEventFinishFlow confirmMoneyTransferScrollview, FrameLayout continueButtonLayout, HC128 IconCompatParcelizer, RelativeLayout access001, HC128 access100, HC128 addOnConfigurationChangedListener, HC128 addOnMultiWindowModeChangedListener, WorkflowViewModelobserveWebModuleTask1 viewModelsdefault, View shadow, androidx.appcompat.widget.Toolbar invoke, TextView write) {
        // The 0 goes unchanged to BaseDataBinding. The fields below are assigned only after this
        // super call returns, so they are still null while that constructor runs.
        super(bindingComponent, root, 0);
        this.Cancellable = Cancellable;
        this.ComponentActivity = ComponentActivity;
        this.confirmMoneyTransferScrollview = confirmMoneyTransferScrollview;
        this.continueButtonLayout = continueButtonLayout;
        this.IconCompatParcelizer = IconCompatParcelizer;
        this.access001 = access001;
        this.access100 = access100;
        this.addOnConfigurationChangedListener = addOnConfigurationChangedListener;
        this.addOnMultiWindowModeChangedListener = addOnMultiWindowModeChangedListener;
        this.viewModelsdefault = viewModelsdefault;
        this.shadow = shadow;
        this.invoke = invoke;
        this.write = write;
    }

    /**
     * The setters overload two names across parameter types. A call with a bare null argument is
     * ambiguous and needs a cast to select the Boolean, String or CAST5AlgParamGen version.
     */
    public abstract void RemoteActionCompatParcelizer(Boolean Boolean);
    public abstract void IconCompatParcelizer(String str);
    public abstract void RemoteActionCompatParcelizer(String str);
    public abstract void read(Boolean Boolean);
    public abstract void write(CAST5AlgParamGen CAST5AlgParamGen);
    public abstract void write(String str);
}
