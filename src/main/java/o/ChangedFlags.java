package o;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags (marks a restarted group's parameters as changed) under the names the screens use. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int read(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int refresh(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
