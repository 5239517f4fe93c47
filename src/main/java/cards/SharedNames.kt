package cards

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias CardBalance = shared.CardBalance
typealias Injected = shared.Injected
