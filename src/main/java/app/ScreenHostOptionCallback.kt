/*
 * Untyped one-argument function that casts its argument to OptionEntry and passes that entry's
 * payload, with the stored target, to ScreenHost.applyOption.
 */
package app

import kotlin.jvm.internal.Lambda
import o.CreateRestoreCredentialDomException

internal class ScreenHostOptionCallback(private val target: CreateRestoreCredentialDomException) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun handleOption(option: OptionEntry) {
        ScreenHost.applyOption(this.target, option.payload())
    }

    override fun invoke(p1: Any?): Any? {
        handleOption(p1 as OptionEntry)
        return Unit
    }
}
