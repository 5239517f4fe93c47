/*
 * Zero-argument callback whose invocation does nothing, kept as a shared singleton.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ViewModelFactoryPromiseLambda : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {}
}
