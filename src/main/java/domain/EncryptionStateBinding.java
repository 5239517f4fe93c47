/*
 * Binds a layout's action button and message view with two nested bindings, and holds enabled and
 * text values that subclasses apply through abstract setters.
 */
package domain;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class EncryptionStateBinding extends LayoutBinding {
    public final Button actionButton;
    public final TextView messageView;
    protected boolean enabled;
    public final UiEventBinding uiEvent;
    public final StateHolderBinding stateHolder;
    protected String value;

    protected EncryptionStateBinding(Object obj, View view, Button btn, TextView txtMemo, UiEventBinding cardEvent, StateHolderBinding layoutState) {
        super(obj, view, 0);
        this.actionButton = btn;
        this.messageView = txtMemo;
        this.uiEvent = cardEvent;
        this.stateHolder = layoutState;
    }

    public boolean isEnabled() {
        // Reports the stored flag, which stays false until something assigns it.
        return this.enabled;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setText(String text);
}
