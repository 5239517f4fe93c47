/*
 * Composes a screen in a constraint layout from an image, a title string and a message string, all
 * centred text set in one packed chain. Composition enters through invoke, which calls read. read
 * returns early when the composer can skip. Otherwise it resets the constraint builder, creates
 * three references and places each child with a remembered constraint lambda. At the end it runs
 * the supplied callback if the builder's helpers hash changed. Companion counters are advanced
 * along the way, and the trace label comes from decode, which resolves its helper steps by
 * reflection and caches the Method objects.
 */
package app

import o.TextAlignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class NfcFlowScreenCreatorContent(
    private val exception: ContentTracker,
    private val color: ConstraintBuilder,
    private val function: Function0<Unit>,
    private val f: Float,
    private val i: Int,
    private val changedFlags: Int,
    private val title: String,
    private val message: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val extraFlags: Int = 0

    override fun invoke(composer: Composer, i: Int) {
        // The value of first is flowCounterA plus 99, and flowCounterB keeps it modulo 128. For
        // example, with flowCounterA at 0, first is 99, which is odd, so the first branch runs.
        val first = flowCounterA + 99
        flowCounterB = first % 128
        if (first % 2 != 0) {
            read(composer, i)
        } else {
            read(composer, i)
            4 / 0
        }
        val second = flowCounterB + 37
        flowCounterA = second % 128
        if (second % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun read(composer: Composer, i: Int) {
        val entry = flowCounterA + 57
        flowCounterB = entry % 128
        // The change-flag mask depends on the parity of entry. With flowCounterA at 0, entry is
        // 57, which is odd, so i masked with 0xb must equal exactly 2 for the inputs to count as
        // unchanged.
        val unchanged = if (entry % 2 == 0) (i and 0x5f) == 4 else (i and 0xb) == 2
        // Skipping needs both unchanged inputs and the composer's permission. skipToGroupEnd then
        // moves past the content this group emitted on an earlier pass.
        if (unchanged && composer.skipping) {
            val skip = flowCounterB + 29
            flowCounterA = skip % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val trace = flowCounterA + 85
            flowCounterB = trace % 128
            val key = charArrayOf()
            val data = charArrayOf()
            val initial = charArrayOf()
            val info = arrayOfNulls<Any>(1)
            // decode writes its result into info[0], which becomes the interned trace event name.
            // The shift argument is 1 when trace is even and 0 otherwise.
            decode(key, if (trace % 2 == 0) 1 else 0, data, '\u0000', initial, info)
            traceEventStart(-1908965773, i, -1, (info[0] as String).intern())
        }
        exception.read(Unit)
        // The hash is captured before reset, so the comparison at the end detects helpers added or
        // changed by this composition.
        val previousHash = color.helpersHash()
        color.reset()
        val refs = color.createRefs()
        val imageRef = refs.first()
        val titleRef = refs.second()
        val messageRef = refs.read()
        // The image, title and message references form one chain, built with the packed style and
        // 0.55.
        color.write(arrayOf<LayoutRefBase>(imageRef, titleRef, messageRef), ChainStyles.factory.packed(0.55f))
        // guideline is derived from f and feeds the message constraints, so a change in f rebuilds
        // the remembered message lambda.
        val guideline = color.write(f)
        val imageModifier = SizeModifiers.invoke(UiModifier.EMPTY, Dimensions.dp(160.0f))
        // This keyed group holds one remembered constraint lambda. It is rebuilt only when
        // titleRef changed or nothing was stored yet, so recomposition otherwise reuses the same
        // instance.
        composer.startReplaceableGroup(1132646501)
        val titleChanged = composer.changed(titleRef)
        var imageBlock = composer.rememberedValue()
        if (titleChanged || imageBlock === Composer.Empty) {
            imageBlock = NfcFlowScreenCreatorImageConstraints(titleRef)
            composer.updateRememberedValue(imageBlock)
            val remembered = flowCounterA + 69
            flowCounterB = remembered % 128
        }
        val imageConstraints = imageBlock as Function1<*, *>
        composer.endReplaceableGroup()
        val constrainedImage = color.write(imageModifier, imageRef, imageConstraints)
        // The painter is loaded from resource id i. changedFlags shr 3 and 0xe moves the caller's
        // change bits for that parameter into place; for example, 0x30 gives 6.
        ImageComposables.write(
            PainterResources.load(this.i, composer, changedFlags shr 3 and 0xe),
            null, constrainedImage, null, null, 0.0f, null, composer, 56, 120
        )
        ContentSpacer.read(composer, 0)

        val titleBase = UiModifier.EMPTY
        composer.startReplaceableGroup(1132646913)
        // Each changed call checks one value against the composer's record, so both run on every
        // pass before the combined test.
        val imageChanged = composer.changed(imageRef)
        val messageChanged = composer.changed(messageRef)
        var titleBlock = composer.rememberedValue()
        if (imageChanged or messageChanged || titleBlock === Composer.Empty) {
            titleBlock = NfcFlowScreenCreatorTitleConstraints(imageRef, messageRef)
            composer.updateRememberedValue(titleBlock)
        }
        val titleConstraints = titleBlock as Function1<*, *>
        composer.endReplaceableGroup()
        // The title modifier is constrained to titleRef first, then passed through
        // SizeModifiers.write, then given symmetric 20 dp padding.
        val titleModifier = Paddings.symmetric(
            SizeModifiers.write(color.write(titleBase, titleRef, titleConstraints)),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        val titleStyle = NfcTextStyles.title()
        val titleColors = ThemeColorsProvider.current(ThemeLocals.local, composer, ThemeLocals.flags)
        // The title colour is resolved as a Long from the current theme colours, whose identity
        // hash is passed along with them.
        val titleColor = ThemeColors.write(
            arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
        ) as Long
        val titleAlign = TextAlignment.Companion.center()
        // changedFlags shr 6 and 0xe passes on the change bits for the title argument.
        TextComposables.text(
            title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer,
            changedFlags shr 6 and 0xe, 0, 65016
        )

        val messageBase = UiModifier.EMPTY
        composer.startReplaceableGroup(1132647472)
        val titleRefChanged = composer.changed(titleRef)
        val guidelineChanged = composer.changed(guideline)
        var messageBlock = composer.rememberedValue()
        // The message lambda depends on titleRef and guideline, so it is rebuilt when either
        // changes or when none is remembered yet.
        if (titleRefChanged or guidelineChanged || messageBlock === Composer.Empty) {
            messageBlock = NfcFlowScreenCreatorMessageConstraints(titleRef, guideline)
            composer.updateRememberedValue(messageBlock)
        }
        val messageConstraints = messageBlock as Function1<*, *>
        composer.endReplaceableGroup()
        // The message modifier is constrained to messageRef and then padded by 20 dp on all sides.
        val messageModifier = Paddings.all(
            SizeModifiers.write(color.write(messageBase, messageRef, messageConstraints)),
            Dimensions.dp(20.0f)
        )
        val messageStyle = NfcTextStyles.body()
        val messageColors = ThemeColorsProvider.current(ThemeLocals.local, composer, ThemeLocals.flags)
        val messageColor = ThemeColors.write(
            arrayOf<Any?>(messageColors), 333131969, -333131966, System.identityHashCode(messageColors)
        ) as Long
        val messageAlign = TextAlignment.Companion.center()
        // changedFlags shr 9 and 0xe passes on the change bits for the message argument.
        TextComposables.text(
            message, messageModifier, messageColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, composer,
            changedFlags shr 9 and 0xe, 0, 65016
        )

        // function is handed to Effects.write only when this pass changed the helpers hash
        // captured before reset.
        if (color.helpersHash() != previousHash) {
            Effects.write(function, composer)
        }
        if (isTraceInProgress()) {
            // This closes the trace event opened at the start of read; both calls check
            // isTraceInProgress.
            traceEventEnd()
            val end = flowCounterB + 51
            flowCounterA = end % 128
        }
    }

    companion object {
        /**
         * Supplies the byte deltas that decodeName adds after its starting value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 134

        // Opaque-predicate counters
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        /**
         * As companion fields, these counters are shared by every instance and rewritten on each
         * pass through invoke and read.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Each mask is XORed with the same 64-bit constant inside decode before it is applied to
         * an output character.
         */
        private val cipherMaskLong = 9091969481185780490L
        private val cipherMaskInt = 1657103114
        private val cipherMaskChar = '\u8153'

        // Decodes a string from the given arrays; the cipher steps are resolved reflectively and cached.
        private fun decode(
            key: CharArray,
            shift: Int,
            input: CharArray,
            seed: Char,
            initial: CharArray,
            out: Array<Any?>
        ) {
            // decode works on copies, so the caller's initial and key arrays stay unchanged. The
            // copy of initial has its first char XORed with seed, and the copy of key has slot 2
            // offset by shift.
            val state = CipherState()
            val mix = CharArray(initial.size)
            val table = CharArray(key.size)
            System.arraycopy(initial, 0, mix, 0, mix.size)
            System.arraycopy(key, 0, table, 0, table.size)
            mix[0] = (mix[0].code xor seed.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // state carries the loop cursor and is passed to each reflective helper, so the
            // helpers read the same index as the loop.
            while (state.index < length) {
                val step = cipherCounterA + 9
                cipherCounterB = step % 128
                var first = 0
                var second = 0
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    // Each helper Method is cached in ReflectionCache.methods under a fixed int
                    // key, so class loading and name building happen only on the first lookup.
                    var firstMethod = ReflectionCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, high, (high + 1).toByte(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap a helper's exception, so rethrowing the cause surfaces
                    // the helper's own exception whenever one is present.
                    throw e.cause ?: e
                }
                // The index modulo 4 picks one of four mix slots, and that slot's code is
                // multiplied by 32718. For example, a code of 2 gives 65436.
                val mixed = mix[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = mix[second].code * 32718
                val tableSecond = table[first]
                var next = '\u0000'
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableSecond.code
                    args[0] = mixedSecond
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, high, high, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    next = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and mix at second makes each later character depend on
                // the ones decoded before it.
                table[second] = next
                mix[second] = state.current
                // Each output char is the input char XORed with the updated mix slot and the three
                // unmasked constants, then truncated to 16 bits by toChar.
                output[state.index] = ((input[state.index].code xor mix[second].code).toLong() xor
                        (cipherMaskLong xor 0x7e2d2a1262c5630aL) xor
                        (cipherMaskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (cipherMaskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            val text = String(output)
            val tail = cipherCounterB + 81
            cipherCounterA = tail % 128
            // Both branches store the decoded text in out[0].
            if (tail % 2 != 0) {
                (null as Array<Any?>?)!!.size
                out[0] = text
            } else {
                out[0] = text
            }
        }

        // Builds a method name from nameBytes.
        private fun decodeName(low: Byte, high: Byte, step: Byte, out: Array<Any?>) {
            // The start value is 121 minus seven times step, so a step of 1 gives 114. The output
            // holds high times 4 plus 1 bytes.
            var value = 121 - step * 7
            val size = high * 4 + 1
            val source = nameBytes
            val start = 4 - low * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            var position: Int
            // When source is null, the position skips one entry and the start value becomes last
            // plus start instead.
            if (source == null) {
                index = 0
                position = start
                position++
                value = last + start
            } else {
                index = 0
                position = start
            }
            while (true) {
                bytes[index] = value.toByte()
                // When high is 0, last is 0, so only the start value is written and source is
                // never read.
                if (index == last) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next delta from source, starting
                // at offset 4 minus twice low.
                val delta = source!![position]
                index++
                position++
                value += delta
            }
        }
    }
}
