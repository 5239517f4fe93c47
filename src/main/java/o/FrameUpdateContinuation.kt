/*
 * Runs a pinch-zoom and pan gesture as a hand-written coroutine state machine. Each pointer frame
 * multiplies a starting scale by the frame's zoom value and clamps the result to 1..3. It also
 * moves a packed offset by the frame's pan, clamped so the content can't shift past half of the
 * size it gains from scaling. The handler keeps reading frames while any change in a frame is
 * pressed, and it returns Unit once none is or the change list is empty. The scale and offset
 * captured at entry are stored in fields so they survive each suspension in awaitEvent. Companion
 * helpers decode strings by running every character through transforms that are looked up by
 * reflection and cached.
 */
package o

import app.PointerChange

import shared.ValueState

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal class FrameUpdateContinuation(
    val scaleState: FloatValueState,
    val offsetState: ValueState<PackedOffset>,
    continuation: Continuation<Any?>
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Holds the pointer scope between steps. create puts it here, and it is stored again before
     * each suspension so the resumed call can cast it back.
     */
    private var pending: Any? = null
    /**
     * Holds the scale captured on the first step, kept across suspensions.
     */
    private var scale: Float = 0f
    /**
     * Holds the packed offset captured on the first step, despite its name.
     */
    private var elapsed: Long = 0L
    /**
     * 0 means the first entry and 1 means resuming after awaitEvent. Any other value throws.
     */
    private var label: Int = 0

    /**
     * Each call either starts the gesture or resumes it with the awaited frame. It runs frames
     * until it must suspend again, returning the marker, or until the gesture ends, returning
     * Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineIntrinsics.suspendedMarker()
        val state = label
        val offset: Long
        val startScale: Float
        var event: Any?
        val scope: PointerScope
        // Resume path: restores the captured scale, offset and scope instead of reading the states
        // again, so every frame is measured from the values at gesture start.
        if (state != 0) {
            if (state != 1) {
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(true, byteArrayOf(), intArrayOf(), decoded)
                val message = (decoded[0] as String).intern()
                throw IllegalStateException(message)
            }
            val counter = invokeCounter + 47
            modCounter = counter % 128
            offset = elapsed
            startScale = scale
            scope = pending as PointerScope
            // Rethrows any failure delivered by the awaited event.
            event = result.getOrThrow()
        } else {
            result.getOrThrow()
            scope = pending as PointerScope
            // Captured once per gesture. Later frames multiply against this value rather than
            // against the scale of the previous frame.
            startScale = ZoomableContent.scaleOf(scaleState)
            offset = ZoomableContent.offsetOf(offsetState)
            // Saved before suspending, because a resumed call reads only these fields.
            pending = scope
            scale = startScale
            elapsed = offset
            label = 1
            event = PointerScope.awaitEvent(scope, this)
            // When awaitEvent suspends, the marker goes up to the caller, and the next
            // invokeSuspend call enters at label 1.
            if (event === suspended) {
                return suspended
            }
        }
        events@ while (true) {
            val frame = event as PointerEventFrame
            // Example: zoom 1.5 × start 2.5 = 3.75, clamped to 3.0. Zoom 0.5 × 1.5 = 0.75, clamped
            // to 1.0.
            ZoomableContent.applyScale(
                arrayOf<Any?>(scaleState, RangeMath.clamp(GestureMath.zoomOf(frame) * startScale, 1.0f, 3.0f)),
                -355178267, 355178267, System.currentTimeMillis().toInt()
            )
            val pan = GestureMath.panOf(frame)
            // Reads the scale state again after applyScale rather than using startScale. Width 400
            // at scale 2 gives maxX 400 × 1 / 2 = 200, and at scale 1 the bound is 0, which pins
            // the offset.
            val maxX = PackedSize.widthOf(scope.size()) * (ZoomableContent.scaleOf(scaleState) - 1.0f) / 2.0f
            val maxY = PackedSize.heightOf(scope.size()) * (ZoomableContent.scaleOf(scaleState) - 1.0f) / 2.0f
            val target = offsetState
            // The offset is the captured start plus this frame's pan, not a running sum. Start x
            // 150 plus pan 80 gives 230, clamped to 200.
            val x = RangeMath.clamp(PackedOffset.xOf(offset) + PackedOffset.xOf(pan), -maxX, maxX)
            val startY = PackedOffset.yOf(offset)
            ZoomableContent.setOffset(
                target,
                OffsetPacker.pack(x, RangeMath.clamp(PackedOffset.yOf(pan) + startY, -maxY, maxY))
            )
            @Suppress("UNCHECKED_CAST")
            val iterable = frame.changes() as Iterable<PointerChange>
            // An empty change collection ends the gesture at once with Unit.
            if (iterable is Collection<*>) {
                val counter = modCounter + 119
                invokeCounter = counter % 128
                if (iterable.isEmpty()) {
                    return Unit
                }
            }
            val iterator = iterable.iterator()
            // The first pressed change is enough to await the next frame. The loop then restarts
            // with the same captured start values.
            while (iterator.hasNext()) {
                if (iterator.next().isPressed()) {
                    pending = scope
                    scale = startScale
                    elapsed = offset
                    label = 1
                    event = PointerScope.awaitEvent(scope, this)
                    if (event === suspended) {
                        return suspended
                    }
                    continue@events
                }
            }
            // No pressed change was found, so the gesture is finished.
            return Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = modCounter + 79
        invokeCounter = counter % 128
        val outcome: Any?
        if (counter % 2 != 0) {
            outcome = execute(p1 as PointerScope, p2 as Continuation<in Unit>)
            // counter-driven trap: always throws NullPointerException
            (null as Array<Any?>?)!!.size
        } else {
            val scope = p1 as PointerScope
            val continuation = p2 as Continuation<in Unit>
            outcome = execute(scope, continuation)
        }
        val next = invokeCounter + 11
        modCounter = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return outcome
    }

    /**
     * Builds a fresh instance through create and runs its first step with a successful Unit
     * result. The outcome is returned either as the suspension marker or as Unit.
     */
    fun execute(scope: PointerScope, continuation: Continuation<in Unit>): Any? {
        val counter = invokeCounter + 15
        modCounter = counter % 128
        val outcome = (create(scope, continuation) as FrameUpdateContinuation).invokeSuspend(Result.success(Unit))
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = modCounter + 33
        invokeCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = FrameUpdateContinuation(scaleState, offsetState, completion as Continuation<Any?>)
        instance.pending = value
        val created = instance as Continuation<Unit>
        val counter = invokeCounter + 3
        modCounter = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return created
    }

    /**
     * Companion fields are static and shared by every instance.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED = 247
        private var encodedChars: CharArray? = charArrayOf()

        private var cursorA = 0
        private var cursorB = 1
        private var invokeCounter = 0
        private var modCounter = 1

        // Decodes a string from encodedChars; the per-char transforms are looked up reflectively.
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params is laid out as start, length, shift and rotation, so it needs at least four
            // entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Every character is first mapped through a one-int reflective method. The method is
            // resolved once and kept in methodCache under a fixed key.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val current = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions. Unwrapping the cause rethrows the
                        // original exception from the target.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                source = mapped
            }
            val copied = CharArray(length)
            // Takes the slice start until start+length. A slice outside the array makes arraycopy
            // throw IndexOutOfBoundsException.
            System.arraycopy(source, start, copied, 0, length)
            val decoded: CharArray
            // With no mask the slice passes through unchanged and skips the chained step.
            if (mask == null) {
                decoded = copied
            } else {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A mask byte of 1 picks one two-argument transform and any other value picks
                    // a second one. Both receive the current character and the previously decoded
                    // character, so each output depends on the one before it.
                    if (mask[cursor.index].toInt() == 1) {
                        val counter = cursorB + 101
                        cursorA = counter % 128
                        val position = cursor.index
                        val current = copied[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1 = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b, b1.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = copied[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1, (b1 + 3).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // Feeds this result into the next character's transform.
                    previous = decoded[cursor.index]
                    // advances the cursor
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab": the
            // first two characters land at indexes 3 and 4, and the rest move to the front.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(decoded, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, decoded, length - rotation, rotation)
                System.arraycopy(rotated, rotation, decoded, 0, length - rotation)
            }
            val output: CharArray
            // Reverses the characters, so "abc" becomes "cba".
            if (reverse) {
                val counter = cursorB + 41
                cursorA = counter % 128
                output = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    output[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                output = decoded
            }
            // Subtracts params[2] from each character code, so a code of 100 with shift 3 becomes
            // 97.
            if (shift > 0) {
                val counter = cursorA + 97
                cursorB = counter % 128
                if (counter % 2 == 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    output[cursor.index] = (output[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // The result is returned through out[0] because the function itself returns Unit.
            out[0] = String(output)
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        private fun decodeName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            // The length is 1 - 3b, so with b = 0 only one byte is produced and encodedBytes is
            // never read.
            val length = 1 - b * 3
            val bytes = encodedBytes
            var position = 3 - b1 * 3
            // Starting byte value. Each later byte is the running value minus the next encoded
            // byte.
            var value = 111 - i
            val decoded = ByteArray(length)
            var index = 0
            if (bytes == null) {
                value += -length
            }
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                position++
                if (next == length) {
                    // The deprecated hibyte constructor maps each byte to a character whose high
                    // byte is 0.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Subtracts the encoded byte at the advanced position from the running value.
                value += -bytes[position]
                index = next
            }
        }
    }
}
