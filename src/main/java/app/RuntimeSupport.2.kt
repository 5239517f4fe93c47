package app

import androidx.compose.runtime.Composer

object RuntimeSupport {

    @JvmStatic
    fun identityHash(obj: Any?): Int = System.identityHashCode(obj)

    @JvmStatic
    fun invokeContent(composer: Composer, block: (Composer, Int) -> Unit) {
        block(composer, 1)
    }

    @JvmStatic
    fun threadName(): String = Thread.currentThread().name

    @JvmStatic
    fun threadId(): Long = Thread.currentThread().id
}
