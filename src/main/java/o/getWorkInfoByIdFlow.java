package o;

import androidx.databinding.InverseBindingListener;

/**
 * The two-way binding listener under the name that the bindings use: the library's InverseBindingListener, whose
 * onChange the bindings write as write().
 */
public interface getWorkInfoByIdFlow extends InverseBindingListener {
    /** Copies the view's value back into the binding's variable. */
    void write();

    @Override
    default void onChange() {
        write();
    }
}
