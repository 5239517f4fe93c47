package ui

// Names that the files of this package use without an import, for the classes that stand under them in
// another package of the tree.
typealias UiHelper = o.ItemListView
typealias Dimensions = o.Dimensions
typealias ThemeColors = domain.ThemeColors
typealias TextStyles = domain.TextStyles
typealias AppTheme = shared.AppTheme
typealias SelectableItem = app.SelectableItem
typealias RuntimeClasses = shared.RuntimeClasses
typealias CipherRegistry = o.ReflectionCache
typealias ReflectiveCalls = o.ReflectionCache
typealias CornerShape = androidx.compose.foundation.shape.CornerBasedShape
typealias FourArgFunction<P1, P2, P3, P4, R> = o.FourArgFunction<P1, P2, P3, P4, R>
