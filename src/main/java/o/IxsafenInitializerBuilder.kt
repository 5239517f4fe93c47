package o

import kotlin.collections.MutableList

internal class IxsafenInitializerBuilder @JvmOverloads constructor(
    private val initializers: MutableList<IxsafenPresenterInitializer> = mutableListOf()
) : InitializerComponent {

    fun getPages() = initializers

    fun add(
        ixsafenPresenterInitializer: IxsafenPresenterInitializer
    ): IxsafenInitializerBuilder = apply {
        initializers.add(ixsafenPresenterInitializer)
    }

    fun append(initializer: IxsafenPresenterInitializer) = add(initializer)
}
