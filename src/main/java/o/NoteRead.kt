/*
 * Supplies a no-argument callback whose invocation does nothing at all.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

internal object NoteRead : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
