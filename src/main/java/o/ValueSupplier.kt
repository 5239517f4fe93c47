package o

import kotlin.jvm.internal.Lambda
import o.ActivityRetainedComponentManagerLifecycleModule

internal class ValueSupplier(
    private val value: ActivityRetainedComponentManagerLifecycleModule.write
) : Lambda<ActivityRetainedComponentManagerLifecycleModule.write>(0),
    Function0<ActivityRetainedComponentManagerLifecycleModule.write> {

    override fun invoke(): ActivityRetainedComponentManagerLifecycleModule.write {
        return get()
    }

    fun get(): ActivityRetainedComponentManagerLifecycleModule.write {
        return value
    }
}
