package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ViewModelsDefaultLambda(
    internal val onSelect: Function1<Int, Unit>,
    internal val ref: Ref.IntRef
) : Lambda<Any?>(0), Function0<Any?> {

    fun write() {
        onSelect.invoke(ref.element)
    }

    override fun invoke(): Any? {
        write()
        return Unit
    }
}
