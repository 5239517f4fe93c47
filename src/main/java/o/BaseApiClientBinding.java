/*
 * Abstract view binding for a section that shows a title, a loading view and a content container,
 * and stores the bound title, message, loading, ready, error and client-state values. Subclasses
 * implement the setters. The three view references are fixed at construction, and the base
 * constructor always gets zero as its third argument.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseApiClientBinding extends BindingBase
{
    public final LinearLayout container;
    protected String defaultMessage;
    protected Boolean hasError;
    protected Boolean isReady;
    protected boolean loading;
    public final LoadingViewBinding loadingView;
    protected ApiClientState state;
    protected String title;
    public final TextView titleView;
    
    protected BaseApiClientBinding(final Object o, final View view, final LoadingViewBinding loadingView, final LinearLayout container, final TextView titleView) {
        super(o, view, 0);
        this.loadingView = loadingView;
        this.container = container;
        this.titleView = titleView;
    }
    
    public abstract void setErrorFlag(final Boolean p0);
    
    public abstract void setLoading(final boolean p0);
    
    public abstract void setMessage(final String p0);
    
    public abstract void setReady(final Boolean p0);
    
    public abstract void setState(final ApiClientState p0);
    
    /**
     * Returns the stored state field, which is null unless a subclass assigns it.
     */
    public ApiClientState state() {
        return this.state;
    }
    
    public abstract void setTitle(final String p0);
}
