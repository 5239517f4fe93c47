package o

import kotlin.jvm.internal.Lambda

internal class AccessModuleBinder(
    private final val counter: StateHolder<AccessModule>,
) : Lambda<Unit>(1), Function1<AccessModule, Unit> {
    public override fun invoke(p1: AccessModule) {
        onModule(p1)
    }

    // The module itself is not used; only the captured holder is updated.
    public fun onModule(module: AccessModule) {
        val holder: StateHolder<AccessModule> = counter
        AddKidNameStateAccess.update(holder, AddKidNameStateAccess.current(holder).next())
    }
}
