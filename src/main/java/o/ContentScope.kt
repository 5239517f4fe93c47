package o

/**
 * The receiver scope of a composable content lambda, (scope, composer, changed) -> Unit. The compiled lambdas receive
 * whichever scope their layout gives (LazyItemScope, ColumnScope, BoxScope, PaddingValues, ...), so the name stands for
 * any of them: such a lambda can be passed as the content of each.
 */
typealias ContentScope = Any
