package onboarding

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias CallDispatcher = shared.CallDispatcher
typealias InjectConstructor = common.InjectConstructor
typealias JsonField = com.google.gson.annotations.SerializedName
