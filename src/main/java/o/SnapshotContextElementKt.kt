package o

import androidx.compose.foundation.layout.ColumnScope

/** The column scope of Compose foundation (androidx.compose.foundation.layout.ColumnScope) under the name the compiled screens use. */
typealias SnapshotContextElementKt = ColumnScope
