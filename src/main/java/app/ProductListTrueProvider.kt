/*
 * Supplies a constant true as a Function0; callers share one stateless INSTANCE instead of
 * allocating new lambdas.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ProductListTrueProvider : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return result()
    }

    fun result(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = ProductListTrueProvider()
    }
}
