package o

import androidx.compose.foundation.layout.ColumnScope

/** Compose's ColumnScope under the name the layouts use. */
typealias ColumnContentScope = ColumnScope
