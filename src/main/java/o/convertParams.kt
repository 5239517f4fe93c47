/*
 * Hosts a composable screen that obtains a ChatbotInfoScreenWithActionsViewModel through a Hilt
 * factory bound to the current ViewModelStoreOwner and renders it with SinglePubInfo. It passes
 * SinglePubInfo a callback that turns each emitted action into a navigation call on the ScreenHost
 * returned by read(). That callback, DecodeWriteAction, reads a boolean flag through reflection on
 * every invocation and uses it to choose between variants of some calls. Strings for the error
 * text and the navigation keys are rebuilt at run time by the companion decoders. Their reflective
 * steps are cached in getDg9.addOnMultiWindowModeChangedListener under fixed integer keys, so each
 * Method is resolved once and then reused.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_chatbot.viewmodel.ChatbotInfoScreenWithActionsViewModel

/**
 * Holds the constructor argument, which read() returns unchanged and which every navigation branch
 * casts to ScreenHost when an action arrives.
 */
class convertParams(private val systemIdDao: SystemIdInfoDao_Impl) : getConfigannotations() {
    /**
     * Built once per instance, so repeated write() calls return the same one-element list.
     */
    private val issuers = listOf(getIssuers.ActivityViewModelLazyKt)

    @Composable
    override fun RemoteActionCompatParcelizer() {
        // The owner comes from composition locals and is null when nothing above this composable
        // provides one; without it no ViewModel can be scoped.
        val current = LocalViewModelStoreOwner.current
        // On a null owner the message is decoded into objArr[0] and interned, then thrown, so
        // composition stops instead of continuing without a store.
        if (current == null) {
            val objArr = arrayOfNulls<Any>(1)
            decodeWithKeys(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), objArr)
            throw IllegalStateException((objArr[0] as String).intern())
        }
        // The factory is built from the same owner that stores the ViewModel, so Hilt resolves
        // dependencies in that owner's scope.
        val createHiltViewModelFactory = createHiltViewModelFactory(current)
        // Owners that implement HasDefaultViewModelProviderFactory supply their default creation
        // extras; any other owner falls back to CreationExtras.Empty.
        val extras = (current as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        // viewModel returns the instance already kept in the owner's store, so recomposition
        // reuses one ViewModel; each recomposition creates a new DecodeWriteAction, which only
        // holds this.
        SinglePubInfo().RemoteActionCompatParcelizer(
            viewModel(
                modelClass = ChatbotInfoScreenWithActionsViewModel::class.java,
                viewModelStoreOwner = current,
                factory = createHiltViewModelFactory,
                extras = extras
            ),
            DecodeWriteAction(this)
        )
    }

    companion object {
        /**
         * Companion state feeding decodeWithKeys and decodeBytes; being in the companion, it is
         * shared by every instance.
         */
        private val encodedBytes = byteArrayOf()
        private const val keySeed = 178
        private var keyLong: Long = 9091969481185780490L
        private var readInt = 1657103114
        private var keyChar: Char = '\u7c84'

        /**
         * Builds a string of int * 2 + 1 bytes: the first byte is short2 * 7 + 114, and each later
         * byte adds the next encodedBytes entry to the running value. Reading starts at index 4 -
         * short * 4 because index is incremented before each read. For example, int = 2 gives size
         * 5 and four table reads.
         */
        private fun decodeBytes(short: Short, short2: Short, int: Int, objArr: Array<Any?>) {
            var value = short2 * 7 + 114
            val size = int * 2 + 1
            val bArr2 = encodedBytes
            var index = 3 - short * 4
            val bArr = ByteArray(size)
            var pos = 0
            if (bArr2 == null) {
                value = index + size
            }
            while (true) {
                index++
                val next = pos + 1
                bArr[pos] = value.toByte()
                // The loop stops right after storing the final byte, so for size n the table is
                // read n - 1 times.
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    objArr[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bArr2[index]
                pos = next
                value += b
            }
        }

        /**
         * Works on copies of charArray3 and charArray, so the caller's arrays are never modified.
         * The first key char is first xored with c, and the third char of the second copy is
         * offset by length.
         */
        private fun decodeWithKeys(charArray: CharArray, length: Int, charArray2: CharArray, c: Char, charArray3: CharArray, objArr: Array<Any?>) {
            val dg = getDg10()
            val copyOf = charArray3.copyOf(charArray3.size)
            val copyOf2 = charArray.copyOf(charArray.size)
            copyOf[0] = (copyOf[0].code xor c.code).toChar()
            copyOf2[2] = copyOf2[2] + length
            val length2 = charArray2.size
            val result = CharArray(length2)
            // This counter on dg is both the loop index and the output position, so it is reset
            // before the loop starts.
            dg.IconCompatParcelizer = 0
            while (dg.IconCompatParcelizer < length2) {
                val b = try {
                    // Each reflective step checks the cache under its own fixed key first; only
                    // the first use resolves the Method and stores it.
                    var method = getDg9.addOnMultiWindowModeChangedListener[-818761910]
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-818761910] = method
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (th: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause hands callers the original exception instead.
                    throw th.cause ?: th
                }
                val i = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener[-1356573093]
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-1356573093] = method
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The counter is taken modulo 4, so only the first four key chars are used here;
                // position 5, for example, reads copyOf[1].
                val product = copyOf[dg.IconCompatParcelizer % 4].code * 32718
                // b comes from the first reflective call, so it must be a valid index into
                // copyOf2.
                val current = copyOf2[b]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener[1813657188]
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener[1813657188] = method
                    }
                    (method as Method).invoke(null, dg, product, current.code)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val product2 = copyOf[i].code * 32718
                val current2 = copyOf2[b]
                val mixed = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener[-1139470247]
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener[-1139470247] = method
                    }
                    (method as Method).invoke(null, product2, current2.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The char returned by the last step is written back into both working copies at
                // index i, so later positions see a changed key.
                copyOf2[i] = mixed
                copyOf[i] = dg.RemoteActionCompatParcelizer
                // keyLong, readInt and keyChar are each xored with the same 64-bit mask. The last
                // two are narrowed to Int and Char before joining the xor, and the final value is
                // narrowed to Char, keeping its low 16 bits.
                result[dg.IconCompatParcelizer] = (charArray2[dg.IconCompatParcelizer].code.toLong()
                        xor copyOf[i].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (readInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // The counter advances only after the write, so each position of charArray2 is
                // filled exactly once.
                dg.IconCompatParcelizer = dg.IconCompatParcelizer + 1
            }
            // The output has exactly charArray2.size chars.
            objArr[0] = String(result)
        }
    }

    /**
     * DecodeWriteAction calls this for the navigation host in every branch that navigates.
     */
    fun read(): SystemIdInfoDao_Impl {
        return systemIdDao
    }

    override fun write(): List<getIssuers> {
        return issuers
    }

    /**
     * Function object handed to SinglePubInfo; invoke just forwards each action to write.
     */
    private class DecodeWriteAction(
        private val parent: convertParams
    ) : Function1<GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt, Unit> {
        override fun invoke(action: GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt) {
            write(action)
        }

        fun write(action: GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt) {
            // The receiver comes from a static field named IconCompatParcelizer on a reflectively
            // resolved class; get(null) works only because the field is static.
            val instance = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            // flag read through reflection on the instance's helper object
            val booleanValue = try {
                // The flag is computed before the when, so it is read for every action, including
                // branches that ignore it.
                var getter = getDg9.addOnMultiWindowModeChangedListener[1846808193]
                if (getter == null) {
                    getter = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    getDg9.addOnMultiWindowModeChangedListener[1846808193] = getter
                }
                // The getter takes no arguments, and its result is the receiver for the flag
                // method, which is resolved on the same class as the static field.
                val invoked = (getter as Method).invoke(instance)
                var flagMethod = getDg9.addOnMultiWindowModeChangedListener[1701353161]
                if (flagMethod == null) {
                    flagMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                        .getMethod("setSplitBackground")
                    getDg9.addOnMultiWindowModeChangedListener[1701353161] = flagMethod
                }
                (flagMethod as Method).invoke(invoked) as Boolean
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // Dispatches on the action's subtype; any other subtype reaches else and does nothing.
            when (action) {
                is GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt.write -> {
                    CaptureSDKStudioTaskserializer.openScreen(parent.read() as ScreenHost, null, null, 3)
                }
                is GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer -> {
                    // Opens the screen with mode 3 and then calls read. The two flag variants
                    // differ only in the third array element (false or true) and the trailing
                    // value, 510 or 494, which is passed both inside the array and as the last
                    // argument.
                    CaptureSDKStudioTaskserializer.openScreen(parent.read() as ScreenHost, null, null, 3)
                    if (booleanValue) {
                        CaptureSDKStudioTaskserializer.read(arrayOf<Any?>(parent.read() as ScreenHost, SupportedDocuments.ActivityViewModelLazyKt, false, false, false, false, 510), 1269420002, -1269419997, 510)
                    } else {
                        CaptureSDKStudioTaskserializer.read(arrayOf<Any?>(parent.read() as ScreenHost, SupportedDocuments.ActivityViewModelLazyKt, true, false, false, false, 494), 1269420002, -1269419997, 494)
                    }
                }
                is GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt.PrimaryFlagAction -> {
                    // This branch and the next are identical: a 30-char key is decoded, paired
                    // with true in the map from putFloat.fromPairs, and opened with mode 2.
                    val host = parent.read() as ScreenHost
                    val holder = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 30, holder)
                    val key = (holder[0] as String).intern()
                    CaptureSDKStudioTaskserializer.openScreen(host, putFloat.fromPairs(Pair(key, true)), null, 2)
                }
                is GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt.SecondaryFlagAction -> {
                    val host = parent.read() as ScreenHost
                    val holder = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 30, holder)
                    val key = (holder[0] as String).intern()
                    CaptureSDKStudioTaskserializer.openScreen(host, putFloat.fromPairs(Pair(key, true)), null, 2)
                }
                is GOST28147Parameters.IconCompatParcelizer.ActivityViewModelLazyKt.read -> {
                    // With the flag set, a 24-char key is decoded and passed in the map with mode
                    // 2; otherwise openFallback is used without a map.
                    if (booleanValue) {
                        val host = parent.read() as ScreenHost
                        val holder = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 24, holder)
                        val key = (holder[0] as String).intern()
                        CaptureSDKStudioTaskserializer.openScreen(host, putFloat.fromPairs(Pair(key, true)), null, 2)
                    } else {
                        CaptureSDKStudioTaskserializer.openFallback(parent.read() as ScreenHost)
                    }
                }
                else -> {}
            }
        }

        companion object {
            private val encodedBytes = byteArrayOf()
            /**
             * Key chars used by decodeChars; the round keys go through a mask and the call keys
             * are passed straight to the reflective step.
             */
            private var secondRoundKey: Char = '\ud92a'
            private var secondCallKey: Char = '\ub24b'
            private var firstRoundKey: Char = '\ua795'
            private var firstCallKey: Char = '\u4b31'

            /**
             * Builds a string of 1 - short2 * 2 bytes, starting from byte * 4 + 72 and subtracting
             * each later table entry from the running value. With short2 = 0 the size is 1, so the
             * start value is stored and the method returns without reading the table.
             */
            private fun decodeBytes(short: Short, byte: Byte, short2: Short, objArr: Array<Any?>) {
                val size = 1 - short2 * 2
                var index = short * 2 + 4
                var value = byte * 4 + 72
                val bArr2 = encodedBytes
                val bArr = ByteArray(size)
                val last = size - 1
                var pos = 0
                if (bArr2 == null) {
                    value = index + -last
                    index++
                }
                while (true) {
                    bArr[pos] = value.toByte()
                    val next = pos + 1
                    // pos is compared before advancing, so the loop ends right after the byte at
                    // index size - 1 is stored.
                    if (pos == last) {
                        // each byte becomes one char with a zero high byte
                        objArr[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val b = bArr2[index]
                    pos = next
                    value += -b
                    index++
                }
            }

            // Decodes char pairs in 16 rounds each; the rounds run through reflective helpers.
            private fun decodeChars(charArray: CharArray, length: Int, objArr: Array<Any?>) {
                // dg.write is the index of the current pair; nothing else in this loop changes it,
                // so the loop relies on the reflective call at the end of each pair to advance it.
                val dg = getDg8()
                val result = CharArray(charArray.size)
                dg.write = 0
                val block = CharArray(2)
                // Each pass reads two chars, so the input is expected to have an even length.
                while (dg.write < charArray.size) {
                    block[0] = charArray[dg.write]
                    block[1] = charArray[dg.write + 1]
                    // sum starts at 58224 and drops by 40503 each round; after 16 rounds it is
                    // 58224 - 16 * 40503 = -589824.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val c = block[1]
                        // The left half, shifted left by 4 and added to the masked first round
                        // key, is xored with the half plus sum. Together with its unsigned right
                        // shift by 5, it is passed with the right half and firstCallKey to the
                        // step that yields the new right half.
                        val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted = block[0].code ushr 5
                        val c1 = firstCallKey
                        val charValue = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener[1430812162]
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener[1430812162] = method
                            }
                            (method as Method).invoke(null, c.code, mixed, shifted, c1.code) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        block[1] = charValue
                        val c2 = block[0]
                        // Mirrors the first half of the round, using the new right half and the
                        // second keys to replace the left half, so the two halves alternate within
                        // each round.
                        val mixed2 = (block[1].code + sum) xor ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted2 = block[1].code ushr 5
                        val c3 = secondCallKey
                        val charValue1 = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener[1430812162]
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener[1430812162] = method
                            }
                            (method as Method).invoke(null, c2.code, mixed2, shifted2, c3.code) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        block[0] = charValue1
                        sum -= 40503
                        round++
                    }
                    // The decoded pair goes to the same positions it was read from.
                    result[dg.write] = block[0]
                    result[dg.write + 1] = block[1]
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener[-1313859182]
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener[-1313859182] = method
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // Only the first length chars are kept; the callers in this class pass 30 or 24.
                objArr[0] = String(result, 0, length)
            }
        }
    }
}
