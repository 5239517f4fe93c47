/*
 * Function object that calls write() on the getWorkSpecIdsWithName it receives;
 * ActionDispatchLambda passes its shared instance along.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ActionWriteLambda : Lambda<Unit>(1), (getWorkSpecIdsWithName) -> Unit {
    override fun invoke(name: getWorkSpecIdsWithName) {
        write(name)
    }

    fun write(name: getWorkSpecIdsWithName) {
        name.write()
    }

    companion object {
        @JvmField
        val write = ActionWriteLambda()
    }
}
