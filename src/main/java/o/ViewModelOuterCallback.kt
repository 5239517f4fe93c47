/*
 * First link of the chain. It hands the domain a ViewModelModuleCallback, which then submits
 * ViewModelSavingsCallback, so the transfer request is built two hops after invoke.
 */
package o

import common.ActionRunner

import shared.IndexHolder

internal class ViewModelOuterCallback constructor(
        private val domain: domain,
        private val module: ActionRunner,
        private val index: IndexHolder
): () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {
        domain.perform(ViewModelModuleCallback(module, domain, index))
    }
}
