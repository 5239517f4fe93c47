package app

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing when invoked.
 */
internal class ItemPagerEmptyAction internal constructor() : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = ItemPagerEmptyAction()
    }
}
