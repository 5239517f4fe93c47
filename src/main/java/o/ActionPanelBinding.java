/*
 * Holds the views of an action panel layout and one nullable Boolean variable for a data binding
 * subclass. The constructor only stores the views it is given, so every view field is fixed once
 * the binding is built. Setting the variable is left to the concrete subclass.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActionPanelBinding extends BaseDataBinding {

    // views
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final Button mButton;
    @NonNull
    public final ResultView mResult;
    @NonNull
    public final FrameLayout mContainer;
    @NonNull
    public final RelativeLayout mRoot;
    /**
     * Both the stop view and the result view may arrive null, so code that uses them must check
     * first.
     */
    @Nullable
    public final StopView mStop;
    // variables
    @Nullable
    protected Boolean mFlag;


    protected ActionPanelBinding(Object bindingComponent, View root, ImageView icon, Button button,
                                @Nullable
                                        ResultView result, FrameLayout container,
                                RelativeLayout rootLayout, StopView stop) {
        super(bindingComponent, root, 0);
        this.mIcon = icon;
        this.mButton = button;
        this.mResult = result;
        this.mContainer = container;
        this.mRoot = rootLayout;
        this.mStop = stop;
    }

    public abstract void setFlag(@Nullable Boolean flag);

}
