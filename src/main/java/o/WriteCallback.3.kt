package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda: each invocation runs notifyListener against the captured curves instance.
 */
internal class WriteCallback(
    private val curves: SSHNamedCurves
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        notifyListener()
    }

    /**
     * A failed lookup or Function1 cast throws straight to the caller; nothing here catches it.
     */
    fun notifyListener() {
        // Looks up the listener held by the curves instance and passes it the fixed action value.
        val DEFAULT: Any =
            BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(this.curves), 1598841046, -1598841035, System.identityHashCode(this.curves))
        (DEFAULT as Function1<Any?, Any?>).invoke(CurvesAction.Kind.Variant.Option.instance)
    }
}
