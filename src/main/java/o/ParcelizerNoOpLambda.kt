/*
 * Supplies a no-op event callback: invoke forwards each GenericHybridParameters.Event to read,
 * which ignores it.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ParcelizerNoOpLambda : Lambda<Unit>(1), Function1<GenericHybridParameters.Event, Unit> {
    override fun invoke(p0: GenericHybridParameters.Event) {
        ParcelizerNoOpLambda.read(p0);
    }

    public final fun read(parcelizer: GenericHybridParameters.Event) {
    }
}
