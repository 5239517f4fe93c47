/*
 * Binds a click action, a hint and a text to its views, recording each change as a bit in a dirty
 * mask and applying only the marked parts when bindings execute. Setters store the value, set
 * their bit under the instance lock, notify the property and request a rebind. executeBindings
 * then reads and clears the mask under that lock and updates the matching views. One reusable
 * listener wraps the current click action.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import o.TextBindings;

public final class MediaBindingImpl extends MediaBindingBase {

    private final RelativeLayout mboundView0;
    private ClickListener mClickListener;
    /**
     * Bits: 0x1 click action, 0x2 hint, 0x4 text, 0x8 full refresh; starting at -1 marks every
     * bit.
     */
    private long dirtyFlags = -1;


    public MediaBindingImpl(BindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3 , null, null));
    }
    private MediaBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root,
                  (ImageView) bindings[2],
                  (EditText) bindings[1]);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit, which each mask in executeBindings
                // includes.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickAction(InputActions.ClickAction ClickAction) {

        this.clickAction = ClickAction;
        synchronized(this) {
            dirtyFlags |= 0x1L;

        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {

        this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {

        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlagsread;
        synchronized(this) {
            dirtyFlagsread = this.dirtyFlags;

            // Clearing under the lock means a setter called while views update sets a new bit and
            // causes another pass.
            this.dirtyFlags = 0;
        }
        InputActions.ClickAction clickAction = this.clickAction;
        String hint = this.hint;
        String text = this.text;

        ClickListener amboundView0androidViewViewOnClickListenerInputField = null;
        // 0x9 is the click bit or full refresh; if the action is null the listener stays null, so
        // the click listener is cleared.
        if ((dirtyFlagsread & 0x9L) != 0) {
            if (clickAction != null) {
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                amboundView0androidViewViewOnClickListenerInputField = mClickListener.setAction(clickAction);
            }
        }

        if ((dirtyFlagsread & 0x9L) != 0) {
            this.inputField.setOnClickListener(amboundView0androidViewViewOnClickListenerInputField);
        }

        // For example, after only setHint the mask is 0x2: 0x2 & 0x9 and 0x2 & 0xc are zero, so
        // only the hint is applied.
        if ((dirtyFlagsread & 0xaL) != 0) {
            this.inputLayout.setHint(hint);
        }
        if ((dirtyFlagsread & 0xcL) != 0) {
            TextBindings.setTextIfChanged(this.inputLayout,text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the stored action, calling ClickTracer.end on both normal and throwing
     * paths before rethrowing.
     */
    public static final class ClickListener implements View.OnClickListener{
        private InputActions.ClickAction value;

        @Override
        public void onClick(View arg0) {
            ClickTracer.begin(arg0);
            try {
                this.value.onAction(arg0);
                ClickTracer.end();
            } catch (Throwable ex) {
                ClickTracer.end();
                throw ex;
            }
        }
        public ClickListener setAction(InputActions.ClickAction valueActionImpl) {
            this.value = valueActionImpl;
            // Returns null for a null action, so the caller sets no listener.
            return ((valueActionImpl == null) ? null : this);
        }
    }
}
