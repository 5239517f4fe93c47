@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DIVISION_BY_ZERO")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal class ReadCoroutine internal constructor(
    internal val domain: FloatStateHolder,
    internal val source: ValueStateHolder<PackedOffset>,
    continuation: Continuation<in ReadCoroutine>?,
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var savedValue: Any? = null
    internal var savedOffset = 0L
    internal var savedScale = 0f
    internal var label = 0

    fun execute(p0: PointerScope, p1: Continuation<in Unit>): Any? {
        val step = parityA + 23
        parityB = step % 128
        val result = (create(p0, p1) as ReadCoroutine).invokeSuspend(Unit)
        if (step % 2 == 0) {
            75 / 0
        }
        val next = parityB + 33
        parityA = next % 128
        if (next % 2 != 0) {
            17 / 0
        }
        return result
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineMarkers.suspendedMarker()
        val state = label
        val offset: Long
        val scale: Float
        val scope: PointerScope
        var result: Any?
        if (state != 0) {
            val check = parityB + 69
            parityA = check % 128
            val resumable = if (check % 2 != 0) state == 0 else state == 1
            if (!resumable) {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            val next = parityA + 125
            parityB = next % 128
            offset = savedOffset
            scale = savedScale
            scope = savedValue as PointerScope
            // Rethrows a failed resumption result
            if (o is Result.Failure) throw o.exception
            if (next % 2 == 0) {
                63 / 0
            }
            result = o
        } else {
            if (o is Result.Failure) throw o.exception
            scope = savedValue as PointerScope
            scale = ZoomGestures.getScale(domain)
            offset = ZoomGestures.getOffset(source)
            savedValue = scope
            savedScale = scale
            savedOffset = offset
            label = 1
            result = PointerScope.awaitEvent(scope, this)
            if (result === suspended) {
                return suspended
            }
        }
        loop@ while (true) {
            val event = result as PointerEventData
            ZoomGestures.setScale(
                domain,
                RangeUtils.coerceIn(GestureMath.zoomOf(event) * scale, 1.0f, 3.0f)
            )
            val pan = GestureMath.panOf(event)
            val maxX = PackedSize.width(scope.boundsSize()) *
                (ZoomGestures.getScale(domain) - 1.0f) / 2.0f
            val maxY = PackedSize.height(scope.boundsSize()) *
                (ZoomGestures.getScale(domain) - 1.0f) / 2.0f
            val offsetState = source
            val x = RangeUtils.coerceIn(
                PackedOffset.getX(offset) + PackedOffset.getX(pan),
                -maxX,
                maxX
            )
            val startY = PackedOffset.getY(offset)
            ZoomGestures.setOffset(
                offsetState,
                OffsetBuilder.pack(
                    x,
                    RangeUtils.coerceIn(PackedOffset.getY(pan) + startY, -maxY, maxY)
                )
            )
            val changes = event.changes() as Iterable<PointerChange>
            if (changes is Collection<*> && changes.isEmpty()) {
                return Unit
            }
            for (change in changes) {
                if (change.pressed()) {
                    savedValue = scope
                    savedScale = scale
                    savedOffset = offset
                    label = 1
                    result = PointerScope.awaitEvent(scope, this)
                    if (result === suspended) {
                        return suspended
                    }
                    continue@loop
                }
            }
            return Unit
        }
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val coroutine = ReadCoroutine(
            domain,
            source,
            continuation as Continuation<in ReadCoroutine>
        )

        coroutine.savedValue = o

        val step = parityB + 15
        parityA = step % 128
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = parityA + 17
        parityB = step % 128
        val result = execute(p1 as PointerScope, p2 as Continuation<Unit>)
        val next = parityB + 63
        parityA = next % 128
        return result
    }

    private companion object {
        // Branch-selection counters updated on each entry
        private var decodeParityA = 0
        private var decodeParityB = 1
        private var parityA = 0
        private var parityB = 1
        private var cipherKey = 6968558148719730610L

        // Decodes an obfuscated string into out[0]
        private fun decode(chars: CharArray, start: Int, out: Array<Any?>) {
            val state = CipherState()
            val buffer = CipherState.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, start)
            state.index = 4
            val step = decodeParityA + 99
            decodeParityB = step % 128
            while (state.index < buffer.size) {
                val next = decodeParityB + 9
                decodeParityA = next % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, state.offset.toLong(), cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
