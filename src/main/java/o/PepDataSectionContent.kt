/*
 * Builds one Compose column of PEP form rows: a status dropdown, a function dropdown, an optional
 * animated function description, and an income-source dropdown. invoke hands each call to content,
 * which opens the layout node, reads the current PepFormState through PepFormStateHolder.dispatch
 * for every value it shows, and passes the stored section, options and holder to each row's click
 * handler. The companion holds counters shared by every instance, plus a string decoder. The
 * decoder looks up its helper methods by reflection and stores them in ReflectionCache, and its
 * results are the trace label and the exception message used in content.
 */
package o

import common.TextHelpers

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.NoSuchElementException
import ro.fenbeto.pay.R

/**
 * The four constructor values are copied into locals at the start of content and are the only
 * inputs apart from the composer, the change mask and the state read from the holder; the arity 3
 * given to Lambda matches the three parameters of Function3.
 */
internal class PepDataSectionContent(
    private val consentItem: PepFormStateHolder,
    private val page: PepOptions,
    private val generator: PepDataSection,
    private val eventHandler: PepEventHandler,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(3),
    Function3<SectionScope, Composer, Int, kotlin.Unit> {
    /**
     * Runs content unchanged; the two counter updates around it do not touch the composer or the
     * rendered rows.
     */
    override fun invoke(
        scope: SectionScope,
        composer: Composer,
        changed: Int,
    ) {
        // With composeSeed at 1 this stores 34 in composeToggle; the remainder by 128 keeps the
        // counter within 0..127.
        val entry = composeSeed + 33
        composeToggle = entry % 128
        content(scope, composer, changed)
        val exit = composeSeed + 43
        composeToggle = exit % 128
    }

    /**
     * These fields live in the companion, so all instances read and write the same counters;
     * concurrent compositions on different threads would update them without any locking.
     */
    companion object {
        // Encoded data for reflectively resolved method names
        private val NAME_DATA: ByteArray = byteArrayOf()
        private val NAME_SEED: Int = 17

        // State of the obfuscation's opaque predicates
        private var decryptToggle: Int = 0
        private var decryptSeed: Int = 1
        private var composeToggle: Int = 0
        /**
         * composeSeed is written only in content, as (composeToggle + 9) % 128, where
         * composeToggle is even at that moment, so it stays odd. Adding 81, 75 or 125 to an odd
         * seed gives an even sum, so the parity checks in content do not throw.
         */
        private var composeSeed: Int = 1

        /**
         * Each of these three values is XORed with the same 64-bit mask when an output char is
         * built in decryptString.
         */
        private var cipherLong: Long = 6200277020570125743L
        private var cipherInt: Int = 1657103114
        private var cipherChar: Char = '\u630a'

        // Decodes an obfuscated string into out[0], using helpers resolved by reflection
        private fun decryptString(
            data: CharArray,
            shift: Int,
            input: CharArray,
            keyMask: Char,
            key: CharArray,
            out: Array<Any?>,
        ) {
            // Works on copies of key and data, so the caller's arrays are not changed by the
            // keyMask XOR, the shift, or the per-character writes below.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            dataCopy[2] = (dataCopy[2].code + shift.toChar().code).toChar()
            // The output has exactly as many chars as input, and out[0] is set only after every
            // position has been processed.
            val length = input.size
            val result = CharArray(length)
            state.position = 0
            val entry = decryptSeed + 97
            decryptToggle = entry % 128
            while (state.position < length) {
                val step = decryptToggle + 67
                decryptSeed = step % 128
                try {
                    // Each helper method is looked up by reflection only when ReflectionCache has
                    // no entry under its fixed int key, and is stored under that key for later
                    // calls.
                    var firstMethod = ReflectionCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameOut)
                        firstMethod = type.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstMethod)
                    }
                    // first and second are indexes that the helper computes from the current
                    // state; they select which data and key slots this position reads and
                    // overwrites.
                    val first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int
                    // Only key indexes 0 to 3 are used here; for example, position 5 uses
                    // keyCopy[1].
                    val mixed = keyCopy[state.position % 4].code * 32718
                    val firstChar = dataCopy[first]
                    var updateMethod = ReflectionCache.methods.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixed, firstChar.code)
                    val mixedSecond = keyCopy[second].code * 32718
                    val secondChar = dataCopy[first]
                    var charMethod = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        charMethod = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    val next = (charMethod as Method).invoke(null, mixedSecond, secondChar.code) as Char
                    // Writing back into dataCopy and keyCopy means each output char depends on
                    // every position before it, so positions must be handled strictly in order.
                    dataCopy[second] = next
                    keyCopy[second] = state.lastChar
                    // The output char is the input char XORed with the updated key char and the
                    // three masked companion values; the result is cut to 16 bits by toChar.
                    result[state.position] = (input[state.position].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (cipherLong xor 0x7e2d2a1262c5630aL)
                        xor (cipherInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    // A reflective call wraps failures in an exception whose cause is the real
                    // error, so the cause is rethrown when it is present.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a method name from NAME_DATA into out[0]
        private fun decodeName(start: Int, halfLength: Byte, seed: Byte, out: Array<Any?>) {
            // The first output byte is 121 minus seven times seed; each following byte is the
            // previous one minus the next delta read from NAME_DATA.
            var value = 121 - seed * 7
            // The output length is always odd; for example, halfLength 2 gives five bytes and
            // reads four deltas.
            val size = halfLength * 2 + 1
            val data = NAME_DATA
            // Deltas for a given start begin three bytes per step into NAME_DATA, after a
            // four-byte offset; for example, start 1 begins at index 7.
            var offset = start * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                offset++
                value = last + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data[offset]
                index++
                offset++
                value += -delta
            }
        }
    }

    /**
     * Emits one layout node whose start and end calls must stay balanced: the four
     * startReplaceableGroup calls are closed in reverse order at the end, and endNode sits between
     * the two innermost and two outermost closes.
     */
    fun content(scope: SectionScope, composer: Composer, changed: Int) {
        val entry = composeSeed + 81
        composeToggle = entry % 128
        val tracing = isTraceInProgress()
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // The trace label comes from decryptString and is interned before it is handed to
        // traceEventStart.
        if (tracing) {
            val traceOut = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1708148827, charArrayOf(), '\u0000', charArrayOf(), traceOut)
            traceEventStart(-565208224, changed, -1, (traceOut[0] as String).intern())
        }
        val modifier = SizeModifiers.fill(UiModifier.Companion as UiModifier)
        val holder = consentItem
        val options = page
        val section = generator
        val handler = eventHandler
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(
            Arrangements.INSTANCE.top(),
            Alignments.INSTANCE.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // keyHash and the composition locals are captured before the node is created, so the
        // updater below can compare them with the values the node already holds.
        val keyHash = ComposeRuntime.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.Companion.factory()
        val materializer = LayoutMaterializer.of(modifier)
        if (composer.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
        }
        composer.startReusableNode()
        // On the first composition a new node is built from the factory; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.wrap(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Companion.setLocals())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so unchanged recompositions skip this update.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the fill modifier to the node that was just created or reused, before its
        // children are emitted.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnContentScopeInstance.INSTANCE
        // The first row shows the holder's current pepStatus and is also told whether the status
        // options list is empty.
        DropdownSelector.render(
            PaddingModifiers.symmetric(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2),
            ResourceStrings.text(R.string.onboarding_additional_user_data_pep_label),
            (PepFormStateHolder.dispatch(
                arrayOf<Any?>(holder),
                594614147, -594614147, System.identityHashCode(holder)
            ) as PepFormState).pepStatus(),
            options.pepStatuses().options().isEmpty(),
            false, true, false,
            R.drawable.ic_dropdown, null, false,
            OnPepStatusClick(section, options, holder),
            composer, 196614, 0, 848
        )
        Spacing.gap(composer, 0)
        DropdownSelector.render(
            PaddingModifiers.symmetric(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2),
            ResourceStrings.text(R.string.onboarding_additional_user_data_pep_function_dialog_title),
            (PepFormStateHolder.dispatch(
                arrayOf<Any?>(holder),
                594614147, -594614147, System.identityHashCode(holder)
            ) as PepFormState).pepFunction(),
            options.pepFunctions().items().isEmpty(),
            false, true, false,
            R.drawable.ic_dropdown, null, false,
            OnPepFunctionClick(section, options, holder),
            composer, 196614, 0, 848
        )
        // This group wraps the conditional block, so its slots can appear or disappear without
        // shifting the income-source row that follows.
        composer.startReplaceableGroup(299580303)
        // The description is considered only when function details exist and the holder's state
        // reports isPep.
        if (!(options.pepFunctionDetails().values() as Collection<*>).isEmpty() &&
            (PepFormStateHolder.dispatch(
                arrayOf<Any?>(holder),
                594614147, -594614147, System.identityHashCode(holder)
            ) as PepFormState).isPep()
        ) {
            val check = composeSeed + 75
            composeToggle = check % 128
            val functionLength = (PepFormStateHolder.dispatch(
                arrayOf<Any?>(holder),
                594614147, -594614147, System.identityHashCode(holder)
            ) as PepFormState).pepFunction().length
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            // When no function is selected the search below is skipped; for example, an empty
            // pepFunction string leaves only the income row after the spacer.
            if (functionLength > 0) {
                val lookup = composeSeed + 125
                composeToggle = lookup % 128
                val iterator = options.pepFunctions().items().iterator()
                if (lookup % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                var option: PepFunctionOption
                // Walks the function items until one has a code equal to the selected pepFunction;
                // if none matches, it throws NoSuchElementException with a decoded message, so the
                // selected function must be in the items list.
                do {
                    if (!iterator.hasNext()) {
                        val messageOut = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 0, charArrayOf(), '\u327a', charArrayOf(), messageOut)
                        val message = (messageOut[0] as String).intern()
                        throw NoSuchElementException(message)
                    }
                    option = iterator.next() as PepFunctionOption
                } while (option.code() != (PepFormStateHolder.dispatch(
                        arrayOf<Any?>(holder),
                        594614147, -594614147, System.identityHashCode(holder)
                    ) as PepFormState).pepFunction()
                )
                val description = option.description()
                Spacing.gap(composer, 0)
                // The block is shown only when the description has text, but the content lambda
                // receives only the handler and section, not the description itself.
                ExpandVisibility.animate(
                    columnScope,
                    TextHelpers.hasText(description),
                    null, null, null, null,
                    ComposableLambdas.create(composer, -2035421239, PepFunctionDescription(handler, section)),
                    composer, 1572870, 30
                )
                val tail = composeToggle + 9
                composeSeed = tail % 128
            }
        }
        composer.endReplaceableGroup()
        Spacing.gap(composer, 0)
        // The income-source value is passed through TextHelpers.dispatch and cast to String before
        // it is shown; the row reports whether the income sources are empty.
        DropdownSelector.render(
            PaddingModifiers.symmetric(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f), 0.0f, 2),
            ResourceStrings.text(R.string.onboarding_additional_user_data_pep_income_source_dialog_title),
            TextHelpers.dispatch(
                arrayOf<Any?>(
                    (PepFormStateHolder.dispatch(
                        arrayOf<Any?>(holder),
                        594614147, -594614147, System.identityHashCode(holder)
                    ) as PepFormState).incomeSource()
                ),
                -1342403029, 1342403030, System.currentTimeMillis().toInt()
            ) as String,
            options.incomeSources().values().isEmpty(),
            false, true, false,
            R.drawable.ic_dropdown, null, false,
            OnIncomeSourceClick(section, options, holder),
            composer, 196614, 0, 848
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Tracing is checked again here instead of reusing the earlier flag; traceEventEnd closes
        // the section opened at the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
