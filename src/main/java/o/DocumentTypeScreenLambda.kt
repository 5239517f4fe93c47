/*
 * Renders the document-type screen body as a composable lambda. invoke hands off to content, which
 * gets a presenter through BiometricTokenEncryptionResponse.dispatch and shows DocumentContent
 * when a document is selected, or EmptyContent when none is. While a Compose trace is running, the
 * body sits between traceEventStart and traceEventEnd, and its label comes from decodeString.
 * decodeString reads the companion's tables and keys and calls helper methods found by reflection.
 * decodeHelper builds the names of those methods, and DynamicMethodCache stores each found Method
 * under an int key, so each lookup runs only once.
 */
package o

import domain.DocumentSelection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implements Function2<Composer, Int, Unit>, so it can be called as a composable content block
 * with a composer and change flags; selected is the only state it reads.
 */
internal class DocumentTypeScreenLambda(
    private val selected: DocumentTypeSelectionStateNoCountrySelected,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // All the work is in content; invoke only satisfies the Function2 contract.
        content(composer, changed)
    }

    fun content(
        composer: Composer,
        changed: Int,
    ) {

        // Skips the body only when the flags, masked with 11, equal exactly 2 and the composer
        // reports that skipping is allowed. Any other flag value (for example 3, or 0) recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is decoded only while tracing, so normal frames never pay for
            // decodeString.
            if (isTraceInProgress()) {
                val label = arrayOfNulls<Any?>(1)
                decodeString(820831078, 64.toByte(), -1394649203, 118.toShort(), 34, label)
                // The label is interned before it is handed to the tracer. The key 495434972
                // identifies this block in trace output.
                traceEventStart(495434972, changed, -1, (label[0] as String).intern())
            }

            // The presenter is resolved from selected, with its identity hash as the last dispatch
            // argument, and then cast to FinalScreenPresenter. Only a non-null current() selection
            // leads to the document branch.
            if ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579, System.identityHashCode(selected)) as Presenter as FinalScreenPresenter).selectedDocument().current() != null) {
                // Each branch opens its own replaceable group with its own key, so Compose can
                // tell the two branches apart when the selection appears or clears.
                composer.startReplaceableGroup(-1025448566)
                // The selection is looked up again and cast to a non-null DocumentSelection. The
                // null check above is what this cast depends on.
                DocumentTypeSelectionStateNoCountrySelected.DocumentContent(selected, (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579, System.identityHashCode(selected)) as Presenter as FinalScreenPresenter).selectedDocument().current() as DocumentSelection, composer, DocumentSelection.`$stable`)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1025448477)
                // The empty state gets a padded modifier built from the default modifier: 20 dp
                // goes to the first padding call and 12 dp to the symmetric one. The trailing
                // integers are passed as written.
                DocumentTypeSelectionStateNoCountrySelected.EmptyContent(selected, ModifierPadding.paddingSymmetric(ModifierPadding.padding(ModifierSource.from(DefaultModifier.INSTANCE as DefaultModifier), Dimensions.dp(20.0f), 0.0f, 0.0f, 0.0f, 14), 0.0f, Dimensions.dp(12.0f), 1), composer, 6, 0)
                composer.endReplaceableGroup()
            }
            // Ends the trace event opened above, under the same tracing check, so that start and
            // end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * State read by decodeString. keyA, xored with a 64-bit constant, is the base table index.
     * keyB is passed with the length key and also added to the stored length. keyC goes to the
     * reflected builder. encodedBytesArr, when non-null, is used in place of encodedShortTable.
     */
    private companion object {
        private var encodedShortTable: ShortArray? = null
        private val encodedByteTable: ByteArray = byteArrayOf()
        private var keyA: Int = -1501657299
        private var keyB: Int = -178376938
        private var keyC: Int = 978137682
        private var encodedBytesArr: ByteArray? = byteArrayOf()
    }

    // Decodes a string from the encoded tables, resolving the helper methods by reflection.
    private fun decodeString(
        seed: Int,
        mask: Byte,
        offset: Int,
        delta: Short,
        lengthKey: Int,
        out: Array<Any?>,
    ) {
        // state carries index, current, previous and count between this method and the reflected
        // builder called below.
        val state = DecodeState()
        val builder = StringBuilder()
        var length: Int
        try {
            // The Method is cached under its int key, so the reflective lookup and the name
            // decoding happen only on the first call.
            var method = DynamicMethodCache.methods.get(-2013912985)
            if (method == null) {
                val owner = DynamicMethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                decodeHelper(0, 0, 0.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicMethodCache.methods.put(-2013912985, method)
            }
            // Gives the string length from lengthKey and keyB. The value -1 means the length must
            // instead be read from the tables.
            length = (method as Method).invoke(null, lengthKey, keyB) as Int
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception, so its cause is rethrown and callers see the
            // original exception type.
            throw e.cause ?: e
        }
        // When the length was not given directly, fromBytes also shifts the start index by one
        // further down.
        val fromBytes = length == -1
        if (fromBytes) {
            var bytes = encodedBytesArr
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    val value: Byte
                    try {
                        var method = DynamicMethodCache.methods.get(26780931)
                        if (method == null) {
                            val owner = DynamicMethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeHelper(0, 0, 1.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicMethodCache.methods.put(26780931, method)
                        }
                        value = (method as Method).invoke(null, bytes[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                bytes = decoded
            }
            // Reads the stored length. With the byte table, the position comes from a reflected
            // call on offset and keyA. With the short table, it is the unmasked keyA plus offset.
            // Either way, the unmasked keyB is added to the entry.
            length = if (bytes != null) {
                val source = encodedBytesArr
                val position: Int
                try {
                    var method = DynamicMethodCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = DynamicMethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeHelper(0, 0, 0.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicMethodCache.methods.put(-2013912985, method)
                    }
                    position = (method as Method).invoke(null, offset, keyA) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                ((encodedShortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length leaves the builder empty, so out[0] receives an empty string.
        if (length > 0) {
            // Characters are read backward, starting from the last entry. For example, with an
            // unmasked base of 10, offset 5 and length 4, the start is 10 + 7 = 17, or 18 when
            // fromBytes is true.
            val start = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
            val adjust = if (fromBytes) 1 else 0
            state.index = adjust + start
            val result: Any?
            try {
                var method = DynamicMethodCache.methods.get(-225920088)
                if (method == null) {
                    val owner = DynamicMethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeHelper(0, 0, encodedByteTable.size.toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    DynamicMethodCache.methods.put(-225920088, method)
                }
                // The reflected builder writes the first character into state.current and returns
                // the builder. That character is appended before the loop begins.
                result = (method as Method).invoke(null, state, seed, keyC, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // Each later character is an offset from the one before it, so previous must be set
            // before the loop.
            state.previous = state.current
            var bytes = encodedBytesArr
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes = bytes != null
            state.count = 1
            // Each step reads the entry at state.index and then moves the index down. It unmasks
            // the entry, adds delta, xors with mask and adds the previous character's code. If
            // that gives 3 and the previous character is 97, the next character is 100.
            while (state.count < length) {
                if (useBytes) {
                    state.current = ((((encodedBytesArr!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((encodedShortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The caller reads the result from out[0]; the method itself returns nothing.
        out[0] = builder.toString()
    }

    // Builds a method name from the encoded byte table.
    private fun decodeHelper(
        start: Int,
        size: Int,
        base: Short,
        out: Array<Any?>,
    ) {
        // The first byte is base * 2 + 102, and each later byte adds the next table entry. For
        // example, base 1 and start 0 start at 104 and at table position 4.
        var value = base * 2 + 102
        var position = 4 - start * 2
        val table: ByteArray? = encodedByteTable
        // The size sets the output length as size * 4 + 1. For example, size 2 gives 9 bytes.
        val length = size * 4 + 1
        val result = ByteArray(length)
        var written = 0
        if (table == null) {
            value = length + position
            position++
        }
        // Writes the current value, stops once length bytes are written, and otherwise adds
        // table[position] for the next byte.
        while (true) {
            val next = written + 1
            result[written] = value.toByte()
            if (next == length) {
                // Each byte is read as unsigned (0 to 255) before it becomes a character, so
                // negative bytes do not turn into high code points.
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                return
            }
            val step = table!![position]
            written = next
            value += step
            position++
        }
    }
}
