/*
 * Serves as a back action that does nothing when it is invoked.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object CountyOnBackAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
