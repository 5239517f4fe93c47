package app

/** Supplies a value on each call to [get] (the flag holders and [MemoizingSupplier] implement it). */
interface ValueSupplier {
    fun get(): Any?
}
