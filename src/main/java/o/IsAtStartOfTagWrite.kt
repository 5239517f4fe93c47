/*
 * Builds a per-item Compose modifier as a three-argument lambda: from an incoming modifier, the
 * composer and a changed-flags int, `write` returns that modifier with a layer transform from
 * LayerTransforms.applyLayer on top. The item at index 0 first gets a modifier from
 * IsAtStartOfTag.read, fed the animated value and a remembered callback bound to `state`. Every
 * other index instead gets a remembered int holder that is written through a callback and read
 * back by currentSize, plus layer arguments derived from its distance and the packed pair. The
 * companion counters are shared by every instance and change on each call, and helper methods are
 * found reflectively once and cached in ReflectCache.methodCache under int keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * The constructor values are captured once per lambda; each composition reads them as they are,
 * and only `index` decides which of the two layer setups is built.
 */
internal class IsAtStartOfTagWrite(private val index: Int, private val animatedValue: AnimatedValue<Float, ValueVector>, private val stateHolder: CreateRestoreCredentialDomException, private val itemSize: Float, private val spacing: Float, private val rangeStart: Float, private val rangeEnd: Float, private val motionSpec: MotionSpec<Float>, private val state: TLVInputState, private val scale: Float, private val endIndex: Int, private val packedValue: Long) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?>  {

    companion object {

        private val nameBytes = byteArrayOf()

        private const val NAME_SEED = 35

        /**
         * The four counters are reduced modulo 128 on every update, so they stay in 0..127, and
         * they are shared by all instances.
         */
        private var decodeRound = 0

        private var decodeStep = 1

        private var callRound = 0

        private var callStep = 1

        private var encodedChars = charArrayOf()

        private var decodeKey = -374103684312067954L

        // Decodes a string from encodedChars; the mixing steps are looked up reflectively and cached.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Fills one long per position by passing the selected char through two reflectively
            // found methods, then narrows each long to a char and puts the resulting String in
            // out[0]; the cursor moves only through advanceCursor, so both loops end only because
            // that call advances `position`.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            val start = decodeStep + 107
            decodeRound = start % 128
            while (cursor.position < length) {
                val step = decodeRound + 111
                decodeStep = step % 128
                val position = cursor.position
                // The parity of the freshly computed step picks the source index: position times
                // offset when even, position plus offset when odd.
                val source = if (step % 2 == 0) {
                    encodedChars[cursor.position * offset]
                } else {
                    encodedChars[cursor.position + offset]
                }
                val mixed: Long
                try {
                    // On the first call the method is resolved through ReflectCache.classFor and a
                    // name built by methodName, then cached under this key so later calls skip the
                    // lookup.
                    var method = ReflectCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectCache.classFor('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, minusOne.toShort(), (-minusOne).toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-1906896943, method)
                    }
                    mixed = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the callee's own exception, and any other
                    // failure is thrown as is.
                    throw e.cause ?: e
                }
                val decoded: Long
                try {
                    var method = ReflectCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectCache.classFor('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-1618389283, method)
                    }
                    // The second step mixes the first result with the current position, decodeKey
                    // and the char code of `key`.
                    decoded = (method as Method).invoke(null, mixed, cursor.position.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advanceCursor(cursor)
            }
            val chars = CharArray(values.size)
            // The second pass reuses the same cursor, so it is reset to 0 before walking `values`
            // again.
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advanceCursor(cursor)
            }
            out[0] = String(chars)
        }

        /**
         * Advances the cursor by invoking a cached reflective method that takes the cursor as both
         * of its arguments.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectCache.classFor('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces a string of seed*3+1 bytes: the first byte is 116 - offset*4, each later byte
         * adds the next table entry, and bytes are mapped as unsigned chars; with seed 0, as both
         * callers pass, the length is 1 and the loop returns before the table is read.
         */
        private fun methodName(seed: Byte, start: Short, offset: Short, out: Array<Any?>) {
            var value = 116 - offset * 4
            var cursor = start + 4
            val length = seed * 3 + 1
            val table: ByteArray? = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            val index: Int
            if (table == null) {
                index = 0
                value += last
            } else {
                index = 0
            }
            var position = index
            while (true) {
                cursor++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += table!![cursor]
            }
        }

        @JvmStatic
        fun read(state: CreateRestoreCredentialDomException, value: Int) {
            val round = callRound + 57
            callStep = round % 128
            if (round % 2 == 0) {
                setValue(state, value)
                41 / 0
            } else {
                setValue(state, value)
            }
        }

        /**
         * Requires `state` to actually be a CreateCredentialNoCreateOptionException, otherwise the
         * cast throws ClassCastException; returns that object's write() result.
         */
        private fun currentSize(state: CreateRestoreCredentialDomException): Int {
            val round = callStep + 93
            callRound = round % 128
            val value = (state as CreateCredentialNoCreateOptionException).write()
            val step = callRound + 13
            callStep = step % 128
            if (step % 2 == 0) {
                81 / 0
            }
            return value
        }

        private fun setValue(state: CreateRestoreCredentialDomException, value: Int) {
            val round = callRound + 41
            callStep = round % 128
            state.read(value)
            val step = callRound + 67
            callStep = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Callers must pass a UiModifier, a Composer and a Number, because each argument is cast
     * before delegating to write.
     */
    override fun invoke(a0: Any?, a1: Any?, a2: Any?): Any? {
        val round = callRound + 119
        callStep = round % 128
        val result = write(a0 as UiModifier, a1 as Composer, (a2 as Number).toInt())
        if (round % 2 == 0) {
            84 / 0
        }
        val step = callRound + 87
        callStep = step % 128
        return result
    }

    /**
     * Group calls must balance: the outer group opened here is closed just before returning, and
     * each branch opens one group, plus nested remember groups, and closes it before leaving the
     * branch.
     */
    fun write(animatable: UiModifier, composer: Composer, i: Int): UiModifier {
        val round = callRound + 89
        callStep = round % 128
        val animatable2: UiModifier
        composer.startReplaceableGroup(460165689)

        // The trace section name is decoded and interned only while tracing is in progress, so
        // normal composition skips the decoding.
        if (isTraceInProgress()) {
            val step = callStep + 5
            callRound = step % 128
            val name = arrayOfNulls<Any>(1)
            decode(115, '\ud961', 0, name)
            traceEventStart(460165689, i, -1, (name[0] as String).intern())
        }
        if (this.index == 0) {
            val step = callRound + 73
            callStep = step % 128
            composer.startReplaceableGroup(2059377933)
            // When index is 0, stateHolder has to be an ObservedIntState or this cast throws.
            val observed = this.stateHolder as ObservedIntState
            composer.startReplaceableGroup(2059378276)
            val changed = composer.changed(this.state)
            var rememberedValue = composer.rememberedValue()
            // The callback is rebuilt when `state` changed or on first composition, so it always
            // targets the current state object.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = IsAtStartOfTagWriteRead(this.state) as Function1<Float, Unit>
                composer.updateRememberedValue(rememberedValue)
            }
            val function = rememberedValue as Function1<Float, Unit>
            composer.endReplaceableGroup()

            val invoke = IsAtStartOfTag.read(
                animatable,
                this.animatedValue,
                observed, this.itemSize, this.spacing,
                this.rangeStart,
                this.rangeEnd,
                this.motionSpec,
                function
            )
            // The animated value is read on each recomposition and passed to applyLayer together
            // with scale times itemSize; for example, scale 0.5 and itemSize 100 give 50.
            val coerceAtLeast2: Float = (this.animatedValue.currentValue() as Number).toFloat()
            val write = scale * this.itemSize
            animatable2 = LayerTransforms.applyLayer(
                invoke,
                0.0f,
                0.0f,
                0.0f,
                coerceAtLeast2,
                0.0f,
                0.0f,
                write,
                0.0f,
                0L,
                null,
                false,
                0L,
                0L,
                0,
                130807
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(2059378465)
            composer.startReplaceableGroup(2059378497)
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 == Composer.Companion.Empty) {
                // The holder starts at 0 and is remembered without a key, so it survives
                // recomposition and is shared with the size callback below.
                rememberedValue2 = IntStates.write(0)
                composer.updateRememberedValue(rememberedValue2)
            }
            val writer = rememberedValue2 as CreateRestoreCredentialDomException
            composer.endReplaceableGroup()

            // f is the item's distance: the item at endIndex uses endIndex - 1, and any other uses
            // index - |scale|. For example, index 3 with scale -1.5 gives 1.5, and index 5 equal
            // to endIndex gives 4.
            val f = if (this.index == this.endIndex) {
                this.endIndex - 1.0f
            } else {
                this.index - abs(
                    scale
                )
            }
            // progress falls with distance: a packed second value of 0.1 and f 1.5 give 0.85, and
            // the first layer argument is built the same way from the packed first value.
            val progress = 1.0f - PackedPair.readSecond(this.packedValue) * f
            val f2 = PackedPair.read(this.packedValue)
            val f3 = this.spacing

            // The multiplier comes from a composition local, so it follows whatever ScaleProvider
            // is current in the tree.
            val write2 = (composer.consume(Locals.read() as LocalKey<*>) as ScaleProvider).write()
            composer.startReplaceableGroup(2059378972)
            var rememberedValue3 = composer.rememberedValue()
            if (rememberedValue3 == Composer.Companion.Empty) {
                // Remembered once without a key, this callback writes into `writer`, whose value
                // currentSize reads on the next composition.
                rememberedValue3 = IsAtStartOfTagWriteSizeUpdate(writer) as Function1<Any?, Unit>
                composer.updateRememberedValue(rememberedValue3)
            }
            val function = rememberedValue3 as Function1<Any?, Unit>
            composer.endReplaceableGroup()

            // The fifth argument centres the shrunk item and then pulls it in by distance: size
            // 200 with progress 0.85 gives 15, minus f 1.5 times spacing 8 times multiplier 2,
            // which is 24, for a result of -9.
            animatable2 = LayerTransforms.applyLayer(
                CallbackModifiers.withCallback(animatable, function),
                1.0f - f2 * f,
                progress,
                0.0f,
                0.0f,
                currentSize(writer) * (1.0f - progress) / 2.0f - f * f3 * write2,
                0.0f,
                0.0f,
                0.0f,
                0L,
                null,
                false,
                0L,
                0L,
                0,
                131052)
            composer.endReplaceableGroup()
        }
        // isTraceInProgress is checked again here, so traceEventEnd runs only while tracing is
        // still active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return animatable2
    }
}
