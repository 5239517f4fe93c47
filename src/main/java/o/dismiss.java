/*
 * Exposes one pointer icon through the shared HOLDER instance. The holder's static initializer
 * stores the 1000-coded icon from dismissAllowingStateLoss and also calls the 1007, 1008 and 1002
 * getters, discarding their results.
 */
package o;

import androidx.compose.ui.input.pointer.PointerIcon;

public interface dismiss {
    Holder HOLDER = Holder.INSTANCE_HOLDER;

    final class Holder {
        static final Holder INSTANCE_HOLDER = new Holder();
        private static final PointerIcon instance;

        private Holder() {
        }

        public final PointerIcon getInstance() {
            return instance;
        }

        static {
            instance = dismissAllowingStateLoss.get1000();
            dismissAllowingStateLoss.get1007();
            dismissAllowingStateLoss.get1008();
            dismissAllowingStateLoss.get1002();
        }
    }
}
