package enrollment

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias MethodDispatcher = shared.MethodDispatcher
