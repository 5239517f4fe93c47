/*
 * Static forwarders to ColumnKt.columnMeasurePolicy under three names. Each one passes its
 * arguments unchanged and returns the policy that lays children out in a column, by the given
 * vertical arrangement and horizontal alignment.
 */
package o;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column measure policy of Compose foundation (ColumnKt.columnMeasurePolicy) under the names the compiled screens use. */
public final class SnapshotContextElementImpl {
    /**
     * The private constructor keeps the class static-only, since it holds no state.
     */
    private SnapshotContextElementImpl() {
    }

    /**
     * changed is the composer's change mask, passed on as it is.
     */
    public static MeasurePolicy write(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
