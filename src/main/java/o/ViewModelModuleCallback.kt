/*
 * Second link of a callback chain. When invoked, it submits a new ViewModelSavingsCallback, built
 * for the same domain and index, to the ActionRunner.
 */
package o

import common.ActionRunner

import shared.IndexHolder

internal class ViewModelModuleCallback constructor(
        private val module: ActionRunner,
        private val domain: domain,
        private val index: IndexHolder
): () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {
        module.submit(ViewModelSavingsCallback(domain, index))
    }
}
