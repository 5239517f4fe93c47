/*
 * Declares the views and variables of an app bar layout binding built around a CoordinatorLayout,
 * an AppBarLayout and a Toolbar, with several buttons, images and row containers. The constructor
 * copies each view argument into a public final field, mostly under a different name than the
 * parameter, and passes 0 to the superclass. Three protected variables are set through abstract
 * setters that a subclass implements, and only one of them has a getter in this class.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseAppBarBinding extends updateWork {
    /**
     * Bound variables written by the subclass setters; the booleans are false and the
     * HandlerDispatcherKt reference is null until set.
     */
    protected HandlerDispatcherKt ActivityViewModelLazyKtviewModels3;
    protected boolean ActivityViewModelLazyKtviewModelsfactoryPromise1;
    protected boolean ActivityViewModelLazyKtviewModelsfactoryPromise2;
    /**
     * Views fixed at construction. IconCompatParcelizer is the AppBarLayout, viewModels is the
     * Toolbar and invoke is the CoordinatorLayout, so these names do not follow the view types.
     */
    public final AppBarLayout IconCompatParcelizer;
    public final ImageView write;
    public final androidx.appcompat.widget.Toolbar viewModels;
    public final ImageView ActivityViewModelLazyKtviewModels2;
    public final getPreparationDuration viewModelsdefault;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout invoke;
    public final Button ActivityViewModelLazyKtviewModels1;
    public final Button ActivityViewModelLazyKtviewModels4;
    public final RelativeLayout BackEventCompat;
    public final RelativeLayout ComponentActivity;
    public final RelativeLayout access001;
    public final RelativeLayout createFullyDrawnExecutor;
    public final RelativeLayout Cancellable;
    public final Button access100;
    public final accessrestartCameraPreview addOnConfigurationChangedListener;
    public final RelativeLayout addOnMultiWindowModeChangedListener;
    public final View addContentView;
    public final WorkflowViewModelobserveRetryTasks3 addMenuProvider;
    public final forceStopRunnable addOnContextAvailableListener;
    public final ImageView addOnPictureInPictureModeChangedListener;

    /**
     * The two ActivityViewModelLazyKt overloads differ only by argument type: a
     * HandlerDispatcherKt goes to one and a boolean to the other.
     */
    public abstract void ActivityViewModelLazyKt(HandlerDispatcherKt handlerDispatcherKt);

    public abstract void ActivityViewModelLazyKt(boolean z);

    public abstract void read(boolean z);

    /**
     * Arguments are assigned by position. Six RelativeLayout, three Button and three ImageView
     * parameters share types, so a reordered call still compiles but wires the wrong views.
     */
    protected BaseAppBarBinding(Object obj, View view, AppBarLayout appBarLayout, ImageView write, androidx.appcompat.widget.Toolbar toolbar, ImageView activityViewModelLazyKtviewModels2, getPreparationDuration viewModelsdefault, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, Button activityViewModelLazyKtviewModels1, Button activityViewModelLazyKtviewModels4, RelativeLayout backEventCompat, RelativeLayout componentActivity, RelativeLayout access001, RelativeLayout createFullyDrawnExecutor, RelativeLayout cancellable, Button access100, accessrestartCameraPreview addOnConfigurationChangedListener, RelativeLayout addOnMultiWindowModeChangedListener, View addContentView, WorkflowViewModelobserveRetryTasks3 addMenuProvider, forceStopRunnable addOnContextAvailableListener, ImageView addOnPictureInPictureModeChangedListener) {
        super(obj, view, 0);
        this.IconCompatParcelizer = appBarLayout;
        this.write = write;
        this.viewModels = toolbar;
        this.ActivityViewModelLazyKtviewModels2 = activityViewModelLazyKtviewModels2;
        this.viewModelsdefault = viewModelsdefault;
        this.invoke = coordinatorLayout;
        this.ActivityViewModelLazyKtviewModels1 = activityViewModelLazyKtviewModels1;
        this.ActivityViewModelLazyKtviewModels4 = activityViewModelLazyKtviewModels4;
        this.BackEventCompat = backEventCompat;
        this.ComponentActivity = componentActivity;
        this.access001 = access001;
        this.createFullyDrawnExecutor = createFullyDrawnExecutor;
        this.Cancellable = cancellable;
        this.access100 = access100;
        this.addOnConfigurationChangedListener = addOnConfigurationChangedListener;
        this.addOnMultiWindowModeChangedListener = addOnMultiWindowModeChangedListener;
        this.addContentView = addContentView;
        this.addMenuProvider = addMenuProvider;
        this.addOnContextAvailableListener = addOnContextAvailableListener;
        this.addOnPictureInPictureModeChangedListener = addOnPictureInPictureModeChangedListener;
    }

    /**
     * Returns the boolean field ActivityViewModelLazyKtviewModelsfactoryPromise1, which is false
     * until a subclass sets it.
     */
    public boolean invoke() {
        return this.ActivityViewModelLazyKtviewModelsfactoryPromise1;
    }
}
