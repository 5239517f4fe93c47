/*
 * Callback that accepts a Boolean and does nothing with it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NextTaskViewModelsWrite : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(boolean: Boolean) {
    }

}
