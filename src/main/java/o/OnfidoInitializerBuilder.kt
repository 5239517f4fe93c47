/*
 * Collects OnfidoPresenterInitializer objects in a mutable list, either the one given or a new
 * one. add, and its alias append, return the builder so calls can be chained.
 */
package o

import kotlin.collections.MutableList

internal class OnfidoInitializerBuilder @JvmOverloads constructor(
    private val initializers: MutableList<OnfidoPresenterInitializer> = mutableListOf()
) : InitializerComponent {

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getPages() = initializers

    fun add(
        onfidoPresenterInitializer: OnfidoPresenterInitializer
    ): OnfidoInitializerBuilder = apply {
        initializers.add(onfidoPresenterInitializer)
    }

    fun append(initializer: OnfidoPresenterInitializer) = add(initializer)
}
