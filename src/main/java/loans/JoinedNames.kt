package loans

// Names that the files of this package use without an import, for the classes that stand under them in
// another package of the tree.
typealias LoanOriginationStep = shared.LoanOriginationStep
