package o

/** The same adapter contract as [FunctionDelegateProvider], under the name the observer wrappers use. */
typealias FunctionDelegating = FunctionDelegateProvider
