/*
 * Supplies a no-op item callback: invoke forwards each GenericHybridParameters.Section.Item to
 * write, which ignores it.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ReadNoOpLambda : Lambda<Unit>(1), Function1<GenericHybridParameters.Section.Item, Unit> {
    override fun invoke(p0: GenericHybridParameters.Section.Item) {
        ReadNoOpLambda.write(p0);
    }

    public final fun write(read: GenericHybridParameters.Section.Item) {
    }
}
