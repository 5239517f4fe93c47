/*
 * Suspend-lambda continuation that reports a fixed arity. With no completion, toString renders
 * through ClassHolderFactory instead of the inherited string.
 */
package o

import core.ClassHolderFactory

import kotlin.coroutines.Continuation

abstract class LambdaContinuation(
    private val arity: Int,
    completion: Continuation<Any?>?,
) : BaseContinuation(completion),
    ArityFunction<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun getArity(): Int = arity

    override fun toString(): String = if (completion == null) ClassHolderFactory.renderName(this) else super.toString()
}
