package app

import java.lang.reflect.Method

/** What the running platform offers to the library code; the base adds a suppressed throwable where the platform can. */
open class PlatformCapabilities {
    open fun addSuppressed(
        primary: Throwable,
        suppressed: Throwable,
    ) {
        addSuppressedMethod?.invoke(primary, suppressed)
    }

    private companion object {
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.find { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
    }
}
