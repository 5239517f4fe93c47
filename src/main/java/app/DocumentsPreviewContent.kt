/*
 * Builds a Compose preview that composes a documents screen filled with fixed sample state.
 * `invoke` unpacks the `Composer` and change flags and hands them to `content`. `content` either
 * skips, or creates a `DocumentsPreviewScreen`, wires its callbacks, navigator and environment,
 * sets a `DocumentsState` and composes the screen. Display text comes from `decrypt`, which runs a
 * 16-round block cipher over integer pairs, with key transforms and round functions reached
 * through methods cached in `ReflectionCache.methods`. The companion's `init` must run `initKeys`
 * before any `decrypt` call, and the `countA`/`countB` pairs are shared mutable counters updated
 * modulo 128.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A two-argument function object used through the single shared `INSTANCE`; both arguments arrive
 * untyped and are cast inside `invoke`.
 */
internal class DocumentsPreviewContent internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Casts `p1` to `Composer` and `p2` to a `Number` whose int value is the change flags; a wrong
     * type throws `ClassCastException` before any composition happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = countA + 31
        // The `% 128` keeps each counter within 0..127 while the sum stays non-negative, and their
        // parity selects branches elsewhere.
        countB = i % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val i1 = countA + 53
        countB = i1 % 128
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // Skips the whole body only when the flags masked with 0xb equal 2 and the composer allows
        // skipping. For example, `changed` 2 gives 2 and may skip, while 3 gives 3 and always
        // composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val i1 = countB + 41
            countA = i1 % 128
            if (i1 % 2 != 0) {
                composer.skipToGroupEnd()
                // Deliberate NullPointerException on this counter parity
                val length = (null as Array<Any>?)!!.size
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // The trace name is decoded only while a trace is running, so normal composition does
            // not pay for `decrypt`.
            if (isTraceInProgress()) {
                val i1 = countA + 75
                countB = i1 % 128
                val out = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 121, out)
                traceEventStart(4503682, changed, -1, (out[0] as String).intern())
            }
            // This group must stay paired with `endReplaceableGroup` before `screen.Content`, so
            // screen setup and content composition occupy separate group boundaries.
            composer.startReplaceableGroup(-1176802135)
            val screen: PreviewScreen = DocumentsPreviewScreen()
            // Passes the new screen, the dispatch callback and the screen's identity hash code in
            // one call; the two integer constants are passed through unchanged.
            PreviewScreen.dispatch(
                arrayOf<Any>(screen, DocumentsPreviewDispatchCallback.INSTANCE),
                1402026430, -1402026428, System.identityHashCode(screen),
            )
            // Callbacks, navigator and environment are set before the state and before
            // composition, so the first `Content` pass sees a fully wired screen.
            screen.setOnEvent(DocumentsPreviewEventCallback.INSTANCE)
            screen.setNavigator(PreviewNavigator(0.toByte()))
            screen.setEnvironment(PreviewEnvironment.current(composer))
            // The available documents are one group holding a single sample document, titled with
            // a decoded string.
            val list = listOf(SampleDocuments.document())
            val groupTitleOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(-67859541, 350470934), 4, groupTitleOut)
            val groupTitle = (groupTitleOut[0] as String).intern()
            val availableDocuments = listOf(DocumentTypes.Group(groupTitle, list))
            val currentDocument = UiState(availableDocuments, null, false, null, false, 26)
            val status = StepStatus.ACTIVE
            val titleOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), 14, titleOut)
            val title = (titleOut[0] as String).intern()
            val descriptionOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(-1518000741, -687845397), 4, descriptionOut)
            val description = (descriptionOut[0] as String).intern()
            val warningOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(-610296145, -965509637), 3, warningOut)
            val warning = (warningOut[0] as String).intern()
            // The step item combines three decoded strings (title, description, warning) with an
            // active status and the account settings drawable; the two empty strings and the many
            // nulls leave those fields blank.
            val documents = StepItem(
                "", title, description, "", true, status, ro.fenbeto.pay.R.drawable.ic_account_settings, false, null,
                warning, null, null, false, null, null, null, null, 130304,
            )
            val documentsDialog = UiState(documents, null, false, null, false, 30)
            // The camera selection dialog starts closed (`false`), and the no-documents snackbar
            // starts shown (`true`).
            val selectCameraDialog = UiState(false, null, false, null, false, 30)
            val noDocumentsSnackbar = UiState(true, null, false, null, false, 30)
            val state: ScreenState = DocumentsState(
                currentDocument, documentsDialog, false, selectCameraDialog,
                null, null, null, null, null, null, null,
                noDocumentsSnackbar,
                2036,
            )
            // The state is set before `endReplaceableGroup` and `Content`, so the first
            // composition renders this sample data.
            screen.setState(state)
            composer.endReplaceableGroup()
            // Composes the screen with change flags 0, which passes no skip information to it.
            screen.Content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
                val i2 = countA + 49
                countB = i2 % 128
            }
        }
    }

    companion object {
        /**
         * Starts as null and is filled by `initKeys`; `decrypt` fails at the `!!` if called while
         * it is still null.
         */
        private var keys: IntArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 182

        // Control-flow counters
        private var decryptCountA = 0
        private var decryptCountB = 1
        private var countA = 0
        private var countB = 1

        @JvmField
        val INSTANCE: DocumentsPreviewContent

        /**
         * `initKeys` runs before `INSTANCE` is created, so keys exist before any composition can
         * reach `decrypt`.
         */
        init {
            initKeys()
            INSTANCE = DocumentsPreviewContent()
            val i = countB + 85
            countA = i % 128
        }

        @JvmStatic
        internal fun initKeys() {
            keys = intArrayOf()
        }

        // Decodes an obfuscated string with a 16-round Feistel cipher over the stored keys
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each stored key goes through a single-int method found by reflection; the
            // transformed array is only used to size `roundKeys`.
            val storedKeys = keys
            val expandedKeys: IntArray?
            if (storedKeys != null) {
                val i1 = decryptCountB + 39
                decryptCountA = i1 % 128
                val size = storedKeys.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val key = storedKeys[index]
                    transformed[index] = try {
                        // The method is looked up once under its integer id and then reused from
                        // `ReflectionCache.methods` on later calls.
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val holder = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero.toInt(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the underlying exception thrown by the
                        // invoked method propagates, not the `InvocationTargetException`.
                        throw e.cause ?: e
                    }
                }
                expandedKeys = transformed
            } else {
                expandedKeys = storedKeys
            }
            val roundKeys = IntArray(expandedKeys!!.size)
            val sourceKeys = keys
            val copiedKeys: IntArray?
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val key = sourceKeys[index]
                    transformed[index] = try {
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val holder = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero.toInt(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                copiedKeys = transformed
            } else {
                copiedKeys = sourceKeys
            }
            // `roundKeys` receives this second transform of `keys`. When `data` is not empty it
            // needs at least 18 entries, because the block step reads indexes 0 through 17.
            System.arraycopy(copiedKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // `data` is read in pairs, so its size must be even or `data[state.index + 1]` goes
            // out of bounds. `state.index` does not change in the shown loop body, and the
            // reflective call at the end, which receives `state`, is the only step that can move
            // it.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.swapKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round mixes `left` with that round's key and passes the scrambled value
                    // to the reflective round function. The old `right` then becomes `left`, and
                    // the function's result becomes `right`.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.scramble(state.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the final round's exchange of halves, then whitens both halves with keys
                // 16 and 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val halves = intArrayOf(state.left, state.right)
                // `ushr` and `toChar` split each 32-bit half back into a high and a low char. The
                // four chars go to positions `index * 2` through `index * 2 + 3`.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Any chars beyond `length` are dropped.
            val decoded = String(chars, 0, length)
            val i2 = decryptCountA + 43
            decryptCountB = i2 % 128
            if (i2 % 2 == 0) {
                // Deliberate ArithmeticException on this counter parity
                val quotient = 3 / 0
                out[0] = decoded
            } else {
                out[0] = decoded
            }
        }

        // Builds a reflective method name from the byte table
        private fun decodeName(start: Byte, base: Byte, count: Int, out: Array<Any?>) {
            // All three arguments shape the output. With all zeros, `value` starts at 103,
            // `position` at 3 and `size` at 1, so the loop writes one byte and returns before
            // reading `source`.
            var value = base * 2 + 103
            var position = 3 - start * 2
            val size = 1 - count * 2
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                // When no table exists, the starting position is added to the first byte value.
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is masked with 0xff, so every char falls in 0..255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![position]
                index++
                value += delta
            }
        }
    }
}
