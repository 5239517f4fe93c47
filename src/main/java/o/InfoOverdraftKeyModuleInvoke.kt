/*
 * Wraps a string and an integer as a two-argument composable callback, which forwards them with
 * the composer to a shared dispatcher.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class InfoOverdraftKeyModuleInvoke(private val validate: String, private val title: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Sets the low bit of the stored integer before updating it. The incoming changed argument
        // is not used.
        val updatedFlags = ChangedFlags.update(title or 1)
        InfoOverdraftViewModelKeyModule.dispatch(arrayOf<Any?>(validate, composer, updatedFlags), -1825314435, 1825314435, updatedFlags)
    }
}
