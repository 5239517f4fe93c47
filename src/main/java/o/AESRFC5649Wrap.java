package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The binding of a preferences screen: the preferences container, the toolbar and the message, with the title and
 * message variables; ARC4KeyGen implements it.
 */
public abstract class AESRFC5649Wrap extends BaseDataBinding {
    public final FrameLayout prefsContainer;
    public final Toolbar toolbar;
    public final TextView messageView;
    protected String title;
    protected String message;

    protected AESRFC5649Wrap(Object bindingComponent, View root, FrameLayout prefsContainer, Toolbar toolbar, TextView messageView) {
        super(bindingComponent, root, 0);
        this.prefsContainer = prefsContainer;
        this.toolbar = toolbar;
        this.messageView = messageView;
    }

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);
}
