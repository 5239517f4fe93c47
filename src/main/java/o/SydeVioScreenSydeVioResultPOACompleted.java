/*
 * Atomic one-time decision. The first prepare result stored by compare-and-set becomes the
 * consensus, and every perform call passes that shared decision to complete. Subclasses supply
 * prepare, which proposes a candidate, and complete, which acts on the final decision.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SydeVioScreenSydeVioResultPOACompleted<T> extends accessget_shouldEnableTorchp {
    private static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SydeVioScreenSydeVioResultPOACompleted.class, Object.class, "_consensus$volatile");
    /**
     * Starts at the NO_DECISION marker and moves away from it at most once, to the first decision
     * stored.
     */
    private volatile Object _consensus$volatile = DecisionConstants.NO_DECISION;

    // Stores the first decision made; later callers get the stored one.
    private final Object decide(Object obj) {
        Object obj2 = updater().get(this);
        if (obj2 == DecisionConstants.NO_DECISION) {
            // If another thread stored first, the compare-and-set fails and that thread's value is
            // returned instead of ours, so all callers see one decision.
            if (!app.AtomicUpdaterCompat.compareAndSet(updater(), this, DecisionConstants.NO_DECISION, obj)) {
                return updater().get(this);
            }
            return obj;
        }
        return obj2;
    }

    @Override
    public final Object perform(Object obj) {
        Object objRead = updater().get(this);
        // prepare runs only while no decision is stored; after that, perform goes straight to
        // complete with the stored value.
        if (objRead == DecisionConstants.NO_DECISION) {
            objRead = decide(prepare((T) obj));
        }
        complete((T) obj, objRead);
        return objRead;
    }

    private static final AtomicReferenceFieldUpdater updater() {
        return UPDATER;
    }

    public abstract Object prepare(T t);

    public abstract void complete(T t, Object obj);
}
