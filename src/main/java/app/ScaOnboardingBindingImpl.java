/*
 * Binds the views of a layout with a toolbar, title, message, info card and two buttons. A static
 * table gives each view id a slot, the constructor casts the slots into the base binding, and a
 * lock-guarded long of dirty flags records pending work.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import o.createDefaultTracer;
import o.getWorkInfosByTag;

public final class ScaOnboardingBindingImpl extends ScaOnboardingBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    // Maps view ids to their slots in the bindings array.
    static {
        final SparseIntArray localArray = new SparseIntArray();
        localArray.put(ro.fenbeto.pay.R.id.toolbar, 1);
        localArray.put(ro.fenbeto.pay.R.id.startMargin, 2);
        localArray.put(ro.fenbeto.pay.R.id.endMargin, 3);
        localArray.put(c.a.R.id.title, 4);
        localArray.put(ro.fenbeto.pay.R.id.message, 5);
        localArray.put(ro.fenbeto.pay.R.id.info_card_title, 6);
        localArray.put(ro.fenbeto.pay.R.id.bullet_1, 7);
        localArray.put(ro.fenbeto.pay.R.id.info_1, 8);
        localArray.put(ro.fenbeto.pay.R.id.bullet_2, 9);
        localArray.put(ro.fenbeto.pay.R.id.info_2, 10);
        localArray.put(ro.fenbeto.pay.R.id.scaInBT, 11);
        localArray.put(ro.fenbeto.pay.R.id.scaStartOnfido, 12);
        // Slot 0 is not in the table; it holds the root layout, which the constructor reads
        // directly.
        viewIds = localArray;
    }

    public ScaOnboardingBindingImpl(getWorkInfosByTag beanWrapper, View rootView) {
        // Uses 13 slots: the root at 0 plus the twelve mapped views at 1 through 12.
        this(beanWrapper, rootView, adH_(beanWrapper, rootView, 13, null, viewIds));
    }

    private ScaOnboardingBindingImpl(getWorkInfosByTag beanWrapper, View rootView, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, and slots 2 and 3 are
        // cast to createDefaultTracer rather than to a widget.
        super(beanWrapper, rootView,
                (TextView) bindings[7],
                (TextView) bindings[9],
                (createDefaultTracer) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (Button) bindings[11],
                (Button) bindings[12],
                (createDefaultTracer) bindings[2],
                (TextView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[1]);

        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        RemoteActionCompatParcelizer(rootView);
        // Runs after every view and field is assigned, since it sets the flags and then calls
        // ActivityViewModelLazyKtviewModels1.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public boolean write(int id, Object value, int field) {
        return false;
    }

    @Override
    public void write() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Replaces the flags, including the all-bits value set earlier in the constructor,
            // with bit 0; the follow-up call runs outside the lock.
            this.dirtyFlags = 1L;
        }
        this.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        boolean hasChanged = false;
        synchronized (this) {
            // Any nonzero value counts, such as 1 right after construction, and write() brings it
            // back to 0.
            if (this.dirtyFlags != 0L) {
                hasChanged = true;
            }
        }
        return hasChanged;
    }
}
