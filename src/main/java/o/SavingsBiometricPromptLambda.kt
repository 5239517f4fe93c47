/*
 * Resolves the savings entry that a request points at, then either finishes, asks for device
 * authentication, or reports a failure. resolve reads the entry's text from the view model's
 * entries table and sends it to the screen as EntryResolved. It then compares that text with the
 * text of the view model's current entry. Equal texts call onDone at once, a different non-empty
 * text opens the authentication prompt with the text in its bundle, and an empty text reports a
 * failure and still calls onDone. The bundle key is built at runtime by decodeString, which uses
 * the companion's keyed block routine and helpers found by reflection.
 */
package o

import app.SavingsScreen

import shared.BundleBuilder

import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implements Function0 so the screen can hand this step on as a plain callback; invoke only
 * delegates to resolve.
 */
internal class SavingsBiometricPromptLambda(
    private val internal: SavingsScreen,
    private val onDone: () -> Unit,
    private val request: EntryRequest
) : Function0<Unit> {

    override fun invoke() {
        resolve()
    }

    fun resolve() {
        // The view model is fetched through dispatch here and again below rather than kept in a
        // field.
        val viewModel = BiometricScreen.dispatch(arrayOf<Any?>(internal), -1157186570, 1157186579, System.identityHashCode(internal)) as SavingsViewModel
        // The casts expect an EntryTable whose value at the request's key is an Entry; a missing
        // key throws at the cast.
        val toArray = ((viewModel.entriesState()
            .value() as EntryTable)
            .entries()[SavingsScreen.Callbacks.keyOf(request)] as Entry).text()

        // The screen gets the resolved text before the comparison, so the event is sent on every
        // path.
        internal.eventHandler().invoke(
            SavingsEvent.Ui.EntryResolved(toArray)
        )

        val episodeDto = BiometricScreen.dispatch(arrayOf<Any?>(internal), -1157186570, 1157186579, System.identityHashCode(internal)) as SavingsViewModel

        // Reads the text of the entry the view model holds now, to compare with the resolved text.
        val isOnboardingCompleted = ((SavingsViewModel.dispatch(arrayOf<Any?>(episodeDto), -1888526628, 1888526630, System.identityHashCode(episodeDto)) as StateHolder<*>)
            .value() as Entry)
            .text()

        // Texts that are equal by value finish at once, with no prompt.
        if (toArray == isOnboardingCompleted) {
            onDone()
        } else if (toArray.isNotEmpty()) {
            // The prompt's result goes to the screen's unlock launcher; the title and message come
            // from string resources.
            val callback = internal.unlockLauncher
            val title = ResourceStrings.getString(R.string.authentication_required)
            val message = ResourceStrings.getString(R.string.device_unlock_required_desc)
            val data = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            // decodeString fills decoded[0] with the first 35 characters of its output, which are
            // interned and used as the bundle key.
            decodeString(data, 35, decoded)
            val key = (decoded[0] as String).intern()
            // The resolved text goes into the prompt's bundle under the decoded key.
            BiometricScreen.showAuthenticationPrompt(
                internal,
                title,
                message,
                false,
                0,
                callback,
                BundleBuilder.bundleOf(key to toArray),
                76
            )
        } else {
            // An empty text is reported with an empty failure message and still ends the step
            // through onDone.
            EventReporter.report(ReportEvent.Failure.Message(""))
            onDone()
        }
    }

    companion object {
        private val ENCODED_BYTES: ByteArray? = ByteArray(0)
        private var keyWords: IntArray = IntArray(0)

        // Decodes packed text with a keyed block routine whose steps are resolved through reflection
        @Throws(Exception::class)
        private fun decodeString(data: IntArray, n: Int, result: Array<Any?>) {
            // Each key word goes through a static method that is looked up by reflection once and
            // cached under a fixed id.
            fun unmaskWord(word: Int): Int {
                try {
                    var method = ReflectionCache.cache.get(-1907295932)
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        init(zero, zero.toInt(), zero.toShort(), name)
                        method = clazz.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.cache.put(-1907295932, method)
                    }
                    return (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so an error inside the invoked method surfaces as itself
                    // and not wrapped by reflection.
                    throw e.cause ?: e
                }
            }

            val dg = CipherState()
            val tp = CharArray(4)
            // Each pair of ints yields four chars, so text holds twice as many chars as data has
            // ints.
            val text = CharArray(data.size * 2)

            // The key words are unmasked once to size the key table and once to fill it
            val sized = IntArray(keyWords.size) { unmaskWord(keyWords[it]) }
            val keys = IntArray(sized.size)
            val unmasked = IntArray(keyWords.size) { unmaskWord(keyWords[it]) }
            System.arraycopy(unmasked, 0, keys, 0, keys.size)

            dg.index = 0
            while (dg.index < data.size) {
                // Each int is split into its high and low 16-bit halves, and these are rebuilt
                // into the left and right words.
                tp[0] = (data[dg.index] shr 16).toChar()
                tp[1] = data[dg.index].toChar()
                tp[2] = (data[dg.index + 1] shr 16).toChar()
                tp[3] = data[dg.index + 1].toChar()

                dg.left = (tp[0].code shl 16) + tp[1].code
                dg.right = (tp[2].code shl 16) + tp[3].code
                // scheduleKeys runs on the key table before the rounds and again after the block's
                // output is taken.
                CipherState.scheduleKeys(keys)

                // Each of the sixteen rounds mixes left with a round key, passes it through
                // substitute and a reflected helper, then swaps the halves.
                for (i in 0 until 16) {
                    dg.left = dg.left xor keys[i]

                    val i2 = CipherState.substitute(dg.left)
                    val xor = try {
                        var method = ReflectionCache.cache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, dg, i2, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = xor

                }

                // Undo the last swap
                val tmp = dg.left
                // The halves are swapped back and combined with key words 16 and 17, so keys must
                // hold at least 18 entries.
                dg.left = dg.right
                dg.right = tmp
                dg.right = dg.right xor keys[16]
                dg.left = dg.left xor keys[17]

                // The words are split back into four chars and written into text starting at
                // index*2.
                tp[0] = (dg.left ushr 16).toChar()
                tp[1] = dg.left.toChar()
                tp[2] = (dg.right ushr 16).toChar()
                tp[3] = dg.right.toChar()

                CipherState.scheduleKeys(keys)
                text[dg.index * 2] = tp[0]
                text[dg.index * 2 + 1] = tp[1]
                text[dg.index * 2 + 2] = tp[2]
                text[dg.index * 2 + 3] = tp[3]

                try {
                    var method = ReflectionCache.cache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first n chars are kept, so text must hold at least n chars.
            result[0] = String(text, 0, n)
        }

        // Builds a method name from running byte offsets
        @Throws(Exception::class)
        private fun init(n: Byte, n2: Int, n3: Short, result: Array<Any?>) {
            // The length is 1 - 4*n3 and the first byte is n2 cut to a byte; each later byte adds
            // the next ENCODED_BYTES value. With all-zero arguments the length is 1, so the loop
            // stores one byte and stops before it reads the array.
            var n = 3 - n * 2
            var n2 = 103 - n2 * 4
            val n3 = 1 - n3 * 4

            val array = ENCODED_BYTES
            val bytes = ByteArray(n3)
            var i = 0
            val limit = n3 - 1
            if (array == null) {
                n2 = limit + n
            }
            while (true) {
                bytes[i] = n2.toByte()
                n++
                if (i == limit) {
                    break
                }
                n2 += array!![n]
                i++
            }
            // Each byte becomes one character with a zero high byte
            result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
