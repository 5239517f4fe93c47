/*
 * Hosts the contacts screen in Compose. Content builds a ContactsScreen, binds it to a Hilt
 * ContactsViewModel scoped to the current ViewModelStoreOwner, and hands it a NavigationHandler
 * that turns navigation effects into ScreenNavigation.navigate calls on the injected
 * ScreenNavigator. Runtime text, such as the missing-owner error message and the bundle key for an
 * argument, is rebuilt by companion decoders that return it through a one-slot out array. The
 * decoders fetch helper methods by reflection and cache them in ReflectionCache.methods under
 * fixed integer ids, so later calls reuse the cached Method. Both companions keep mutable counters
 * that tags, navigator and the handler update on their calls.
 */
package o

import shared.ComposeScreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.p2p.viewmodel.ContactsViewModel
import java.lang.reflect.Method
import app.ScreenNavigator

/**
 * Keeps the ScreenNavigator it is constructed with and exposes it through navigator(), which the
 * nested handler calls whenever it navigates.
 */
class ContactsScreenHost(
    private val screenNavigator: ScreenNavigator,
) : ComposeScreen() {

    /**
     * Built once per instance, so tags() returns this same list rather than allocating a new one
     * each time.
     */
    private val screenTags = listOf(ScreenTags.DEFAULT)

    @Composable
    override fun Content() {
        // A new ContactsScreen is created on every recomposition of Content.
        val response = ContactsScreen()
        // hiltViewModel needs a ViewModelStoreOwner. When the composition provides none, a message
        // is decoded and error() throws IllegalStateException with it, so the screen is not
        // rendered without an owner.
        val current = LocalViewModelStoreOwner.current ?: run {
            val os = arrayOfNulls<Any>(1)
            // While useByteIndices is true, decodeString takes its byte-index path, so the null
            // index arguments are not read. The decoded text arrives in os[0].
            decodeString(null, 127, null, byteArrayOf(), os)
            error((os[0] as String).intern())
        }
        // The view model is scoped to the owner found above. The handler keeps a reference to this
        // host so that navigation goes through its navigator.
        response.Render(hiltViewModel<ContactsViewModel>(current), NavigationHandler(this))
    }

    override fun tags(): List<ScreenTag> {
        // The step is stored into branchState before the parity check. With branchSeed at its
        // initial 1, step is 42, branchState becomes 42 and, since 42 is even, the tag list is
        // returned.
        val step = branchSeed + 41
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return screenTags
    }

    fun navigator(): ScreenNavigator {
        // Same pattern as tags(): with branchSeed 1, step is 12, branchState becomes 12 and the
        // injected navigator is returned.
        val step = branchSeed + 11
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return screenNavigator
    }

    /** Forwards the navigation effects of the contacts screen to the navigator. */
    private class NavigationHandler(
        private val host: ContactsScreenHost,
    ) : (ContactsContract.Effect.Navigation) -> Unit {

        /**
         * Runs handle and then advances stepSeed from stepCounter. Starting from stepSeed 1 with a
         * Default effect, step is 22, stepCounter becomes 22, handle navigates, and stepSeed
         * becomes (22 + 111) % 128 = 5.
         */
        override fun invoke(event: ContactsContract.Effect.Navigation) {
            val step = stepSeed + 21
            stepCounter = step % 128
            if (step % 2 != 0) {
                handle(event)
                throw NullPointerException()
            }
            handle(event)
            val next = stepCounter + 111
            stepSeed = next % 128
        }

        /**
         * Default effects navigate with no bundle and 3 as the last argument. WithArgument effects
         * put their argument into a bundle under a decoded key and navigate with 2. Any other
         * Navigation subtype only updates stepCounter.
         */
        fun handle(event: ContactsContract.Effect.Navigation) {
            when (event) {
                is ContactsContract.Effect.Navigation.Default ->
                    ScreenNavigation.navigate(host.navigator(), null, null, 3)
                else -> {
                    if (event is ContactsContract.Effect.Navigation.WithArgument) {
                        val impl = host.navigator()
                        // event.argument() becomes the value of the single-entry bundle built
                        // below.
                        val s = event.argument()
                        val os = arrayOfNulls<Any>(1)
                        // decodeText writes the key into os[0]; intern makes repeated decodes of
                        // the same text share one String instance.
                        decodeText(2080668262, 65.toByte(), -1687421323, 119.toShort(), -12, os)
                        val key = (os[0] as String).intern()
                        ScreenNavigation.navigate(impl, BundleFactory.bundleOf(Pair(key, s)), null, 2)
                        val step = stepSeed + 63
                        stepCounter = step % 128
                    }
                    // Also runs for WithArgument, after its navigation, and overwrites the
                    // stepCounter value set just above.
                    val step = stepSeed + 75
                    stepCounter = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
            }
        }

        companion object {
            /**
             * Starts null and is dereferenced with !! when a length or characters are read from
             * it, so those paths need it assigned first.
             */
            private var shortTable: ShortArray? = null
            private val nameBytes: ByteArray = byteArrayOf()
            private const val tableSeed = 153
            private var textStateA: Int = 0
            private var textStateB: Int = 1
            /**
             * stepCounter and stepSeed live in the companion, so every NavigationHandler instance
             * shares and updates the same values.
             */
            private var stepCounter: Int = 0
            private var stepSeed: Int = 1
            /**
             * indexKey and offsetKey are XORed with the 64-bit constant before serving as an index
             * or offset. builderKey is passed unchanged to the reflected first-character helper.
             */
            private var indexKey: Int = -1849020715
            private var offsetKey: Int = -178376839
            private var builderKey: Int = 1990568609
            private var byteTable: ByteArray? = byteArrayOf()

            /** Decodes an obfuscated string into out[0]. */
            private fun decodeText(salt: Int, mask: Byte, start: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
                // state carries index, count, current and previous between the reflected
                // first-character call and the loop below.
                val state = CharDecodeState()
                val builder = StringBuilder()
                val offset = offsetKey
                // The length comes from a reflected two-int helper cached under id -2013912985,
                // called with lengthSeed and offsetKey. The same helper later maps start to a
                // table position.
                var length = try {
                    var method: Any? = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val b1: Byte = -1
                        val b2 = (b1 + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b1, b2.toInt(), b2.toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, lengthSeed, offset) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, falling back to the
                    // wrapper when it has no cause.
                    throw e.cause ?: e
                }
                // -1 means the length is taken from the tables instead.
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val bytes = ByteArray(size)
                        // Each byte goes through a reflected one-int helper. The mapped copy only
                        // decides which branch follows, because the else branch reads the
                        // byteTable field itself.
                        for (index in 0 until size) {
                            val value = table[index]
                            bytes[index] = try {
                                var method: Any? = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b2: Byte = -1
                                    val b3 = (-b2).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(b2, b3.toInt(), (b3 - 1).toByte().toShort(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        table = bytes
                    }
                    if (table == null) {
                        // Reads one shortTable entry at the decoded indexKey plus start, XORs it
                        // with the constant and adds the decoded offsetKey. The 16-bit sum becomes
                        // the length.
                        val s1 = ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                            .toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                        val step = textStateB + 5
                        textStateA = step % 128
                        length = s1.toInt()
                    } else {
                        val source = byteTable
                        val key = indexKey
                        // The position comes from the same cached two-int helper, called with
                        // start and indexKey. The byte there, XORed and shifted by the decoded
                        // offsetKey, is narrowed to a signed byte, so this length falls between
                        // -128 and 127.
                        val position = try {
                            var method: Any? = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = -1
                                val b2 = (b1 + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(b1, b2.toInt(), b2.toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, start, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                }
                // For a zero or negative length no characters are produced, and out[0] receives
                // the untouched builder's text.
                if (length > 0) {
                    val step = textStateB + 61
                    textStateA = step % 128
                    // Characters are read from the table downward, starting at end. For example,
                    // start 10 and length 4 give end 12, so with fromTable 0 the loop reads at
                    // decoded indexKey plus 12, 11 and 10. Together with the first character, that
                    // makes four.
                    val end = start + length - 2
                    state.index = (if (fromTable != 0) 1 else 0) +
                        ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end)
                    val builderSeed = builderKey
                    // The first character comes from a reflected helper cached under id
                    // -225920088, which receives state, salt, builderKey and builder. The returned
                    // StringBuilder then gets state.current appended.
                    val result = try {
                        var method: Any? = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b1 = nameBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName((-1).toByte(), b1.toInt(), (b1 - 4).toByte().toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, state, salt, builderSeed, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    // previous must hold the last character, because each later character is
                    // computed relative to it.
                    state.previous = state.current
                    // copy is a XORed duplicate of byteTable. Only whether it is null matters,
                    // since the loop below reads byteTable and shortTable directly.
                    var copy = byteTable
                    if (copy != null) {
                        val copyStep = textStateA + 11
                        textStateB = copyStep % 128
                        val size = copy.size
                        val bytes = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            bytes[index] = (copy[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                            val loopStep = textStateA + 85
                            textStateB = loopStep % 128
                        }
                        copy = bytes
                    }
                    // The byte table is used when byteTable exists and textStateA + 81 is odd.
                    // With textStateA 0 the sum is 81, so bytes are chosen; otherwise shortTable
                    // is read and must be non-null.
                    val useBytes = if (copy != null) {
                        val useStep = textStateA + 81
                        textStateB = useStep % 128
                        if (useStep % 2 == 0) 0 else 1
                    } else {
                        0
                    }
                    // Counting starts at 1 because the first character was already appended.
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // Each character is the table value after the XOR, plus delta narrowed
                            // back to the table's width, XORed with mask, then added to the
                            // previous character's code. For example, value 5 with delta 119 gives
                            // 124, XOR mask 65 gives 61, and with previous code 65 the result is
                            // code 126.
                            state.current = (((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toByte() + delta).toByte().toInt() xor mask.toInt())
                                + state.previous.code)).toChar()
                        } else {
                            state.current = (((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toShort() + delta).toShort().toInt() xor mask.toInt())
                                + state.previous.code)).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The text is handed back through out[0], which is where callers read it as os[0].
                out[0] = builder.toString()
            }

            /** Builds a reflected method name into out[0]. */
            private fun decodeMethodName(cursorStart: Byte, base: Int, count: Short, out: Array<Any?>) {
                // The name is built byte by byte. The first byte is base * 2 + 102, and each later
                // one subtracts the next nameBytes entry, read from cursorStart + 5 onward. With
                // count 0, size is 1, so one byte is stored and the method returns before reading
                // nameBytes.
                val bytes = nameBytes
                var value = base * 2 + 102
                val size = 1 - count * 4
                var cursor = cursorStart + 4
                val result = ByteArray(size)
                var index = 0
                if (bytes == null) {
                    value += -size
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == size) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned code, so
                        // negative bytes become codes 128 to 255.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    cursor++
                    value += -bytes[cursor]
                    index = next
                }
            }
        }
    }

    companion object {
        private const val keyLength = 112
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var branchState: Int = 0
        private var branchSeed: Int = 1
        /**
         * Must be non-null for any path that builds characters, since the mapped copy is read with
         * !! in every loop.
         */
        private var charTable: CharArray? = charArrayOf()
        private var decodeSeed: Int = -1975575453
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true
        private val encodedBytes: ByteArray = byteArrayOf()

        /** Decodes an obfuscated string into out[0]. */
        private fun decodeString(
            indices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>,
        ) {
            // The method first maps every charTable entry through a reflected one-int helper (id
            // 678113782), then derives key from decodeSeed through another helper (id 1899903855).
            // The chosen index array then picks entries of the mapped table, combined with offset
            // and reduced by key.
            val state = DecodeState()
            val table = charTable
            val decoded: CharArray?
            if (table == null) {
                decoded = table
            } else {
                val step = stateB + 97
                stateA = step % 128
                val length = table.size
                val chars = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    chars[index] = try {
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLiteral(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = chars
            }
            val seed = decodeSeed
            val key = try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLiteral(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteIndices selects the byte path; otherwise useCharIndices selects the char
            // path, and only when both are false is the int array read. Each path dereferences its
            // own array with !!, so the caller must pass the one that matches the flags.
            if (!useByteIndices) {
                if (useCharIndices) {
                    val step = stateB + 65
                    stateA = step % 128
                    state.length = charIndices!!.size
                    val result = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        val loopStep = stateA + 85
                        stateB = loopStep % 128
                        if (loopStep % 2 == 0) {
                            result[state.position] = (decoded!![charIndices[(state.length ushr 1) shr state.position]
                                .code shl offset].code shl key).toChar()
                        } else {
                            result[state.position] = (decoded!![charIndices[state.length - 1 - state.position]
                                .code - offset].code - key).toChar()
                        }
                        try {
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLiteral(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val nextStep = stateB + 49
                        stateA = nextStep % 128
                    }
                    // The char path returns here, so the int-index path below does not run.
                    out[0] = String(result)
                    return
                }
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = stateB + 17
                    stateA = step % 128
                    if (step % 2 == 0) {
                        result[state.position] =
                            (decoded!![indices[state.length - 1 - state.position] - offset].code - key).toChar()
                        state.position++
                    } else {
                        result[state.position] =
                            (decoded!![indices[state.length / 1 % state.position] shl offset].code % key).toChar()
                        state.position *= 0
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = byteIndices!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // Indices are taken from the end: with three entries, positions 0, 1 and 2 read
                // byteIndices[2], [1] and [0]. Each index plus offset selects a table char, and
                // that char minus key becomes the result char.
                result[state.position] =
                    (decoded!![byteIndices[state.length - 1 - state.position] + offset].code - key).toChar()
                // The loop never increments state.position itself. The reflected helper cached
                // under id -1584789702 receives state twice and is the only step in this loop that
                // can change it.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = encodedBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /** Builds a reflected method name into out[0]. */
        private fun decodeLiteral(start: Short, position: Int, count: Int, out: Array<Any?>) {
            // The first byte is 101 - start, and each later one adds the next encodedBytes entry,
            // starting at index 4 - position * 2. With count 0, as in the first two reflected
            // lookups in decodeString, size is 1 and encodedBytes is never read.
            val size = count * 3 + 1
            var value = 101 - start
            var cursor = 4 - position * 2
            val bytes = encodedBytes
            val result = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value = size + cursor
                cursor++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[cursor]
                index = next
                value += b
                cursor++
            }
        }
    }
}
