/*
 * Holds the views and bound values for a progress screen, namely navigation header, result card,
 * text, progress bar and toolbar, with setters for a loaded flag and a long flags value left
 * abstract for a subclass.
 */
package app;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BaseProgressBinding extends BindingBase {

    protected boolean loaded;

    public final NavigationHeader backstack;

    public final TextView textView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final ResultCard resultView;

    public final ProgressBar progress;

    protected long pendingFlags;

    /**
     * Views arrive in the order backstack, result card, text, progress bar, toolbar; textView2 and
     * toolbar2 fill textView and toolbar.
     */
    protected BaseProgressBinding(Object obj, View view, NavigationHeader backstack, ResultCard resultView, TextView textView2, ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar2) {
        super(obj, view, 0);
        this.backstack = backstack;
        this.resultView = resultView;
        this.textView = textView2;
        this.progress = progressBar;
        this.toolbar = toolbar2;
    }

    public abstract void setPendingFlags(long flags);

    public abstract void setLoaded(boolean loaded);
}
