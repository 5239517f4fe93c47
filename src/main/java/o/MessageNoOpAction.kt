/*
 * Zero-argument callback that does nothing and returns Unit; callers can reuse the single
 * INSTANCE.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MessageNoOpAction : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = MessageNoOpAction()
    }
}
