package o

import kotlin.jvm.internal.Lambda

internal class ViewModelsLambda(
    private val block: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        invokeBlock()
    }

    fun invokeBlock() {
        block.invoke()
    }
}
