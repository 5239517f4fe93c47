package app

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

// Names of the compiled screens for the Compose layout calls and types that the tree already gives under another
// name: each stands for that class (and so for the library call it hands on to).

/** The node updater of the Compose runtime (Updater.set), as o.NodeUpdater gives it. */
typealias Updaters = o.NodeUpdater

/** Compose's BoxScope instance (BoxScopeInstance), as o.BoxScopeHolder gives it. */
typealias BoxScopes = o.BoxScopeHolder

/** Compose's padding modifier, as o.Paddings gives it. */
typealias Padding = o.Paddings

/** Compose's clip modifier, as o.ClipModifiers gives it. */
typealias Clips = o.ClipModifiers

/** Compose's RoundedCornerShape, as o.CornerShapes gives it. */
typealias Shapes = o.CornerShapes

/** Compose's ColumnScope. */
typealias ColumnLayoutScope = ColumnScope

/** Compose's RowScope. */
typealias RowScopeApi = RowScope
