/*
 * An abstract data-binding base for a toolbar screen, with two constructors for two view layouts.
 * One fills the button, progress bar, result, tracers, title and toolbar. The other fills the
 * instance, action and content views and an optional view. Each constructor sets the other
 * layout's fields to null, except that toolbar and mToolbar both get the same toolbar, so every
 * final field is assigned on either path. Subclasses implement updateUi and the setters for busy
 * state, text, flag and dispatch state.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarScreenBinding extends BaseDataBinding {
    protected boolean invoke;
    protected boolean isBusy;
    public final Button button;
    public final ProgressBar progressBar;
    public final ResultBinding result;
    public final TracerBinding secondaryTracer;
    public final TracerBinding primaryTracer;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Subclasses decide how the busy state is shown; the protected isBusy field is available to
     * hold it.
     */
    public abstract void setBusy(boolean busy);

    public abstract void updateUi();

    protected ToolbarScreenBinding(Object bindingComponent, View view, ResultBinding result, Button button, TracerBinding primaryTracer, ProgressBar progressBar, TracerBinding secondaryTracer, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.result = result;
        this.button = button;
        this.primaryTracer = primaryTracer;
        this.progressBar = progressBar;
        this.secondaryTracer = secondaryTracer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        // mInstance, mAction and mContent are marked @NonNull yet are null on this path, so code
        // reading them must know which constructor built the binding.
        this.mInstance = null;
        this.mAction = null;
        this.mContent = null;
        // Both toolbar fields refer to the same view, so either one works on this path.
        this.mToolbar = toolbar;
        this.mView = null;
    }

    // views
    @NonNull
    public final InstanceView mInstance;

    @NonNull
    public final ActionView mAction;

    @NonNull
    public final ContentView mContent;

    @NonNull
    public final androidx.appcompat.widget.Toolbar mToolbar;

    @Nullable
    public final View mView;

    // variables
    @Nullable
    protected String mText;

    @Nullable
    protected Boolean mFlag;

    @Nullable
    protected DispatchState mDispatch;

    protected ToolbarScreenBinding(Object bindingComponent, View root,
                                                                   @Nullable
                                                                           InstanceView instance,
                                                                   @Nullable
                                                                           ActionView action, ContentView content,
                                                                   androidx.appcompat.widget.Toolbar toolbar, @Nullable View view) {
        super(bindingComponent, root, 0);
        this.mInstance = instance;
        this.mAction = action;
        this.mContent = content;
        this.mToolbar = toolbar;
        this.mView = view;
        // On this path the first layout's views are null, including button and progressBar, which
        // carry no nullability annotation.
        this.button = null;
        this.progressBar = null;
        this.result = null;
        this.secondaryTracer = null;
        this.primaryTracer = null;
        // toolbar still gets the passed toolbar, so it is set on both paths.
        this.toolbar = toolbar;
        this.titleText = null;
    }

    /**
     * These setters take the three binding variables mText, mFlag and mDispatch, each of which may
     * be null; subclasses supply the binding logic.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setDispatch(@Nullable
            DispatchState mode);
}
