package shared

// Names that the files of this package use without an import, for the classes that stand under them in
// another package of the tree.
typealias BoxLayout = o.BoxLayout
typealias BoxScopeImpl = o.BoxScopeImpl
typealias ChangedFlags = o.ChangedFlags
typealias ColumnLayout = o.ColumnLayout
typealias CornerShapes = o.CornerShapes
typealias DpUnits = o.DpUnits
typealias IssuingDistributionPoint = o.IssuingDistributionPoint
typealias LayoutMaterializer = o.LayoutMaterializer
typealias MRTDData = o.MRTDData
typealias NavArgs = common.BundleExtensions
typealias NavDestination = android.os.Parcelable
typealias Navigation = domain.Navigation
typealias NodeUpdater = o.NodeUpdater
typealias Pairs = o.Pairs
typealias PhotoDetection = o.PhotoDetectionCompanion
typealias RowLayout = o.RowLayout
typealias SkippableNodeUpdater = o.SkippableNodeUpdater
typealias UiEvent = domain.UiEvent
typealias UiModifier = o.UiModifier
typealias UiNode = o.UiNode
typealias CardIdFormatter = AccountIdFormatter
typealias AgeCategory = AgeGroup
typealias PrefsDataSource = domain.PrefsDataSource
