/*
 * Adapts performInitialMovableContentInserts to an androidx Function: apply ignores its argument
 * and returns the held object's read() result.
 */
package o;

public final class recompositionRunner implements androidx.arch.core.util.Function {
    public final performInitialMovableContentInserts inserts;

    public recompositionRunner(performInitialMovableContentInserts performinitialmovablecontentinserts) {
        this.inserts = performinitialmovablecontentinserts;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return this.inserts.read();
    }
}
