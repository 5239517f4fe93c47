/*
 * Abstract binding holder that keeps references to a layout's views: three constraint layouts, two
 * buttons, message and count text, a search view, a toolbar, a progress bar, a container frame and
 * nested bindings. The constructor hands the component and root to BaseBinding with 0 and stores
 * each view in a public final field. The protected state mixes primitives with boxed Booleans, and
 * a boxed Boolean defaults to null until something assigns it.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ResponseData extends BaseBinding {
    public final HolderBinding holder;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final TextView messageView;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final QuotaPolicyBinding quotaPolicy;
    public final android.widget.FrameLayout container;
    public final TextView countView;
    public final androidx.appcompat.widget.SearchView searchView;
    public final UIEventOnFragmentResultOnNfcFlowResult state;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ProgressBar progressBar;
    protected boolean enabled;
    protected boolean checked;
    protected Boolean cached;
    protected Boolean pending;
    protected Boolean selected;
    protected int count;
    protected boolean expanded;
    protected boolean visible;
    protected boolean ready;
    protected ResponseData(Object bindingComponent, View root, FrameLayout container, Button primaryButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, Button secondaryButton, TextView messageView, ProgressBar progressBar, UIEventOnFragmentResultOnNfcFlowResult state, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.appcompat.widget.SearchView searchView, androidx.constraintlayout.widget.ConstraintLayout footerLayout, QuotaPolicyBinding quotaPolicy, TextView countView, androidx.appcompat.widget.Toolbar toolbar, HolderBinding holder) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.state = state;
        this.headerLayout = headerLayout;
        this.searchView = searchView;
        this.footerLayout = footerLayout;
        this.quotaPolicy = quotaPolicy;
        this.countView = countView;
        this.toolbar = toolbar;
        this.holder = holder;
    }

    public abstract void setEnabled(boolean enabled);

    /**
     * Boxed and primitive overloads coexist: a boolean literal selects the primitive form, a
     * Boolean object the boxed one, and a null argument can only match the Boolean form.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setSelected(boolean selected);

    public abstract void setCount(int count);

    public abstract void setChecked(Boolean checked);

    public abstract void setChecked(boolean checked);

    public abstract void setPending(Boolean pending);

    public abstract void setExpanded(boolean expanded);

    public boolean isReady() {
        return this.ready;
    }

    /**
     * May return null, since cached is a boxed Boolean that starts as null.
     */
    public Boolean getCached() {
        return this.cached;
    }
}
