/*
 * Base for View-bound work holding two Callbacks; it passes the object, the view and a fixed 0 to
 * UpdateWork.
 */
package domain;

import android.view.View;

public abstract class ViewWork extends UpdateWork
{
    public final Callbacks primary;
    public final Callbacks secondary;
    
    protected ViewWork(final Object o, final View view, final Callbacks primary, final Callbacks secondary) {
        super(o, view, 0);
        this.primary = primary;
        this.secondary = secondary;
    }
}
