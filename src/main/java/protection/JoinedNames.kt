package protection

// Names that the files of this package use without an import, for the classes that stand under them in
// another package of the tree.
typealias CharShiftState = common.CharShiftState
