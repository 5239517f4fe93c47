/*
 * A predicate over SavingsTransactionHistoryBindsModule that accepts every module, since invoke
 * forwards to accept, which returns true.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SelectThemeModuleFilter : Lambda<Boolean>(1), (SavingsTransactionHistoryBindsModule) -> Boolean {
    override fun invoke(module: SavingsTransactionHistoryBindsModule): Boolean {
        return accept(module)
    }

    fun accept(module: SavingsTransactionHistoryBindsModule): Boolean {
        return true
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can share this single stateless instance.
         */
        @JvmField
        val INSTANCE = SelectThemeModuleFilter()
    }
}
