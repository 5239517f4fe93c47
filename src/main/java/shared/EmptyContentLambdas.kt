package shared

import androidx.compose.runtime.Composable
import o.SnapshotContextElementKt

object EmptyContentLambdas {
    // Empty content slot lambda, shared as a single instance.
    var scopedContent: @Composable SnapshotContextElementKt.() -> Unit = 
        {
        }
}
