/*
 * Binding over a single TextView that defines no variables. The constructor clears the view's tag
 * and requests a full rebind by setting bit 0x1. write() only clears the flags, so the view is
 * never changed after creation.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class DeviceMetadataserializer extends SingleTextBinding  {

    // Nonzero while a rebind is pending.
    private  long dirtyFlags = -1L;


    public DeviceMetadataserializer(getWorkInfosByTag bindingComponent, View root) {
        // adH_ is asked for one view, which becomes bindings[0].
        this(bindingComponent, root, adH_(bindingComponent, root, 1, null, null));
    }
    private DeviceMetadataserializer(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]
            );
        this.textView.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }
    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean write(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    public void write() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
