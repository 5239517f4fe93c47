package o

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Shape

// Names of the compiled screens for the Compose layout calls and types that the tree already gives under another
// name: each stands for that class (and so for the library call it hands on to).

/** Row measure policy (RowKt.rowMeasurePolicy), as [RowLayout] gives it. */
typealias RowLayouts = RowLayout

/** Row measure policy (RowKt.rowMeasurePolicy), as [RowLayout] gives it. */
typealias RowPolicies = RowLayout

/** The skippable updater of the Compose runtime, as [SkippableNodeUpdater] gives it. */
typealias SkippableUpdate = SkippableNodeUpdater

/** The skippable updater of the Compose runtime, as [SkippableNodeUpdater] gives it. */
typealias SkippableUpdates = SkippableNodeUpdater

/** The node updater of the Compose runtime (Updater.set), as [NodeUpdater] gives it. */
typealias NodeUpdates = NodeUpdater

/** The node updater of the Compose runtime (Updater.set), as [NodeUpdater] gives it. */
typealias NodeSetter = NodeUpdater

/** The modifier materializer of Compose UI, as [LayoutMaterializer] gives it. */
typealias Materializer = LayoutMaterializer

/** Compose's Alignment presets, as [Alignments] gives them. */
typealias LayoutAlignment = Alignments

/** Compose's Alignment presets, as [Alignments] gives them. */
typealias HorizontalAlignments = Alignments

/** Compose's Arrangement presets, as [Arrangements] gives them. */
typealias LayoutArrangement = Arrangements

/** Compose's padding modifier, as [Paddings] gives it. */
typealias ModifierPadding = Paddings

/** Compose's padding modifier, as [Paddings] gives it. */
typealias PaddingModifier = Paddings

/** Compose's background modifier, as [Backgrounds] gives it. */
typealias BackgroundModifier = Backgrounds

/** Compose's Shape. */
typealias UiShape = Shape

/** Compose's PaddingValues (the inner padding a scaffold hands its content). */
typealias ContentPadding = PaddingValues

/** Compose's RowScope. */
typealias RowContentScope = RowScope

/** Compose's ColumnScope. */
typealias ColumnContent = ColumnScope

/** Compose's BoxScope. */
typealias BoxContentScope = BoxScope

/** The row scope instance (RowScopeInstance), as [RowScopeHolder] gives it. */
typealias RowScopes = RowScopeHolder

/** The column scope instance (ColumnScopeInstance), as [ColumnScopes] gives it. */
typealias ColumnScopeImpl = ColumnScopes
