/*
 * Maps the Boolean transition of a shouldIgnore owner onto a VisibilityState, and seeks that
 * transition to match the stored state. durationMillis reports the owner's write() duration, or 0
 * when it is absent.
 */
package o;

import domain.VisibilityState;

public final class ReturnIdWriter implements internalBeginTransaction<shouldIgnore, VisibilityState> {
    private final shouldIgnore owner;
    private String type;

    public ReturnIdWriter(shouldIgnore shouldignore) {
        this.owner = shouldignore;
        // A true value from transition().write() picks VisibilityState.Companion.read(); false
        // picks enter().
        this.type = ((Boolean) animation().transition().write()).booleanValue() ? VisibilityState.Companion.read() : VisibilityState.Companion.enter();
    }

    @Override
    public long durationMillis() {
        pushEnsureRootStarted<Object> write = animation().write();
        if (write != null) {
            return DurationUtils.toMillis(write.viewModels());
        }
        // No pushEnsureRootStarted from write() means a zero duration.
        return 0L;
    }

    public void write() {
        pushEnsureRootStarted<Boolean> transition = animation().transition();
        kotlin.Pair<Boolean, Boolean> read = read(read());
        boolean booleanValue = read.component1().booleanValue();
        boolean booleanValue2 = read.component2().booleanValue();
        // Seeks to time 0, so the transition sits at the start of the chosen pair.
        transition.seek(Boolean.valueOf(booleanValue), Boolean.valueOf(booleanValue2), 0L);
    }

    private final kotlin.Pair<Boolean, Boolean> read(String str) {
        // The enter state gives the pair (false, true); any other state gives (true, false).
        return VisibilityState.write(str, VisibilityState.Companion.enter()) ? Pairs.read(false, true) : Pairs.read(true, false);
    }

    public String read() {
        return this.type;
    }

    public shouldIgnore animation() {
        return this.owner;
    }
}
