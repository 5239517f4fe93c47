package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the toolbar screen's views, assigned once in the constructor. Text, flag and dispatch
 * state are bound variables that subclasses store and apply to these views.
 */
public abstract class ToolbarScreenBinding extends BaseDataBinding {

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
    }

    public abstract void setText(@Nullable String text);
    public abstract void setFlag(@Nullable Boolean flag);
    public abstract void setDispatch(@Nullable
            DispatchState mode);

}
