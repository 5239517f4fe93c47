package o

import kotlin.jvm.internal.Lambda

internal class WriteLambda internal constructor(private val source: ChatbotButtonHost) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {

        write()
        return Unit
    }

    fun write() {
        val pos = source
        (ActionDispatcher.resolve(arrayOf<Any?>(pos), 1598841046, -1598841035, System.identityHashCode(pos))
                as Function1<Any?, Any?>)
            .invoke(ScreenAction.Chatbot.Button.Clicked.value)
    }
}
