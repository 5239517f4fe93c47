/*
 * Shows the instructions screen that comes before capturing an identity document, using either a
 * standard or an electronic document type. onCreate sets remoteAction from the fragment arguments,
 * and bindRemoteAction later pushes that type into the layout and wires the two buttons. Each
 * button runs proceed inside a ClickTracker enter/exit pair. A screen-event observer posts false
 * to the shared view model under a key built at run time. The companion builds argument keys and
 * reflective method names from stored tables, and caches the looked-up Method objects in
 * ReflectionCache by fixed integer ids.
 */
package app

import android.os.Bundle
import android.view.View
import com.telreno.mvvm.viewmodel.SharedViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel
import ro.fenbeto.repository.error.api.IdentityDataCIExpired
import ro.fenbeto.repository.error.api.InvalidCnpErrorException

abstract class CaptureIdInstructionsFragment<VD : ViewState, VM : CameraAccessViewModel<VD>> : BaseCaptureFragment() {

    private val layoutRes: Int = ro.fenbeto.pay.R.layout.fragment_capture_id_instructions
    /**
     * Stays STANDARD_ID unless onCreate finds a non-null type argument, so a missing argument or
     * missing bundle keeps the standard layout.
     */
    private var remoteAction: IdDocumentType = IdDocumentType.STANDARD_ID

    override fun layoutId(): Int = layoutRes

    override fun onBindingCreated(binding: ScreenBinding) {
        // The cast throws ClassCastException if the base class hands over any other binding type.
        bindRemoteAction(binding as CaptureIdInstructionsBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            val key = arrayOfNulls<Any>(1)
            // Fills key[0] with the argument name; intern returns the canonical String instance
            // for that text.
            decodeString(0, -1855456595, 1855730179, 0, -27, key)
            val type = args.getString((key[0] as String).intern())
            if (type != null) {
                // A value equal to ELECTRONIC_ID.key() selects ELECTRONIC_ID. Any other non-null
                // string, including an empty one, selects STANDARD_ID.
                remoteAction = if (type == IdDocumentType.ELECTRONIC_ID.key()) {
                    IdDocumentType.ELECTRONIC_ID
                } else {
                    IdDocumentType.STANDARD_ID
                }
            }
        }
    }

    /**
     * Each statement fetches the binding again through requireBinding() instead of using the
     * parameter, so it needs a live binding when called.
     */
    open fun bindRemoteAction(binding: CaptureIdInstructionsBinding) {
        (requireBinding() as CaptureIdInstructionsBinding).setDocumentType(remoteAction)
        (requireBinding() as CaptureIdInstructionsBinding).primaryButton.setOnClickListener { view -> showScreen(this, view) }
        (requireBinding() as CaptureIdInstructionsBinding).secondaryButton.setOnClickListener { view -> clearAndClose(this, view) }
        // On every screen event, false is posted to the shared view model under the key that
        // decodeKey writes into key[0].
        observeScreenEvent { _: ScreenEvent ->
            val model = sharedViewModelOf(this)
            val key = arrayOfNulls<Any>(1)
            decodeKey(charArrayOf(), 41, key)
            model.postValue((key[0] as String).intern(), false)
        }
    }

    /**
     * Both known error types end by finishing the host activity. The invalid-CNP case shows the
     * base error with an "understand" button, the expired-data case shows a dialog, and every
     * other error goes to the base handler.
     */
    override fun onError(it: ErrorState) {
        when (it.error()) {
            is InvalidCnpErrorException -> super.showError(it, ro.fenbeto.pay.R.string.understand) {
                // The safe call skips finish when the fragment is no longer attached to an
                // activity.
                activity?.finish()
            }
            is IdentityDataCIExpired -> showErrorDialog { _: DialogResult ->
                activity?.finish()
            }
            else -> super.onError(it)
        }
    }

    companion object {
        /**
         * Table entries and seeds are xored with MASK and then narrowed to Int, Byte or Short, so
         * only the low bits of each result count.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val TEA_MASK = -0x41e128acb50fccf8L

        /**
         * decodeString reads characters from byteTable when it is non-null and from shortTable
         * otherwise.
         */
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()
        private val invokerNameBytes: ByteArray = byteArrayOf()
        private val indexSeed = 1681777315
        private val lengthSeed = -178376860
        private val stepSeed = -1681511786

        /**
         * decodeKey xors each of these with TEA_MASK and narrows the result to Char before using
         * it as round key material.
         */
        private const val mixKeyA = '\u4954'
        private const val roundKeyA = '\ufa80'
        private const val mixKeyB = '\ud51a'
        private const val roundKeyB = '\u7308'

        /**
         * Only args[0] is read; the three Int parameters do not change the result.
         */
        @JvmStatic
        fun sharedViewModelFrom(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return resolveSharedViewModel(args)
        }

        private fun resolveSharedViewModel(args: Array<Any?>): Any? {
            // args[0] must be a CaptureIdInstructionsFragment, otherwise the cast throws.
            val fragment = args[0] as CaptureIdInstructionsFragment<*, *>
            val model: SharedViewModel = fragment.sharedViewModel()
            return model
        }

        @JvmStatic
        fun sharedViewModelOf(fragment: CaptureIdInstructionsFragment<*, *>): SharedViewModel {
            return sharedViewModelFrom(
                arrayOf(fragment),
                -599117172,
                599117172,
                System.currentTimeMillis().toInt()
            ) as SharedViewModel
        }

        /**
         * This and onClearAndCloseClicked both call proceed, so the two buttons currently do the
         * same thing.
         */
        private fun onShowScreenClicked(fragment: CaptureIdInstructionsFragment<*, *>) {
            fragment.proceed()
        }

        private fun onClearAndCloseClicked(fragment: CaptureIdInstructionsFragment<*, *>) {
            fragment.proceed()
        }

        // Runs the click between the tracker's enter and exit calls.
        private fun showScreen(fragment: CaptureIdInstructionsFragment<*, *>, view: View) {
            ClickTracker.enter(view)
            // enter runs before the try, and exit runs exactly once on either path. A failure is
            // rethrown unchanged so the click dispatcher still sees it.
            try {
                onShowScreenClicked(fragment)
                ClickTracker.exit()
            } catch (t: Throwable) {
                ClickTracker.exit()
                throw t
            }
        }

        // Runs the click between the tracker's enter and exit calls.
        private fun clearAndClose(fragment: CaptureIdInstructionsFragment<*, *>, view: View) {
            ClickTracker.enter(view)
            // Same pairing as showScreen: exit runs once whether the click succeeds or throws.
            try {
                onClearAndCloseClicked(fragment)
                ClickTracker.exit()
            } catch (t: Throwable) {
                ClickTracker.exit()
                throw t
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(xorKey: Byte, stepKey: Int, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries index, current, previous and count between the reflective
            // first-character call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeedValue = lengthSeed
            var length = try {
                // The Method is looked up by a name from decodeMethodName on the first call, then
                // reused from ReflectionCache under this id. Calling it with lengthKey and the
                // length seed yields the string length.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, nameLength, (nameLength - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeedValue) as Int
            } catch (t: Throwable) {
                // Reflection wraps callee failures in InvocationTargetException; rethrowing the
                // cause lets callers see the original exception.
                throw t.cause ?: t
            }
            // A returned length of -1 means the real length has to be read from a table entry.
            val fromTable = length == -1
            if (fromTable) {
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    // Each table byte goes through a one-int static method found the same way and
                    // cached under its own id.
                    decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 3, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                } else {
                    decoded = table
                }
                if (decoded != null) {
                    val source = byteTable
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, nameLength, (nameLength - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, indexSeed) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The length is (masked table byte + masked lengthSeed) narrowed to a byte, so
                    // it lies in -128..127. For example, 100 + 50 wraps to -106, which leaves the
                    // result empty.
                    length = ((source!![index].toLong() xor MASK).toInt().toByte() +
                            (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(indexSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative, nothing is decoded and out[0] is an empty string.
            if (length > 0) {
                val start = offset + length - 2
                // Reading starts at offset + length - 2 plus the masked indexSeed, one further
                // when the table supplied the length. The loop then steps index downward, so
                // characters come from the end of the range toward its start.
                state.index = (if (fromTable) 1 else 0) + ((indexSeed.toLong() xor MASK).toInt() + start)
                val step = stepSeed
                // The first character comes from a four-argument static method that sets
                // state.current and returns the builder.
                val result = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, stepKey, step, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // The xored copy is built but only its nullness is used: useBytes is true exactly
                // when byteTable is non-null.
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (i in table.indices) {
                        copy[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes = table != null
                state.count = 1
                // Produces characters 2..length. Each one is ((masked entry + shift) narrowed, xor
                // xorKey) + previous char code, so each depends on the one before. For example,
                // entry 3, shift 0, xorKey 0 after 'A' (65) gives 'D' (68).
                while (state.count < length) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively called method into out[0].
        private fun decodeMethodName(count: Int, base: Byte, start: Short, out: Array<Any?>) {
            // The output holds count * 2 + 1 bytes. The first byte is 110 - 2 * base, and each
            // later byte is the previous value minus the next nameBytes entry.
            var value = 110 - base * 2
            val offset = 4 - start * 2
            val source: ByteArray? = nameBytes
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            var position: Int
            // With no source table, position and value are replaced. Any byte after the first
            // would then hit source!! and throw, so this path only completes for a one-byte name.
            if (source == null) {
                position = offset
                position++
                value = offset + -last
            } else {
                position = offset
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xFF maps bytes 128..255 to Latin-1 chars instead of negative
                    // codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val next = source!![position]
                i++
                position++
                value += -next
            }
        }

        // Builds the name of a reflectively called method into out[0].
        private fun decodeInvokerName(base: Byte, start: Short, count: Byte, out: Array<Any?>) {
            // The output size is 1 - 3 * count, so count 0 gives one byte. The first byte is 72 -
            // 3 * base, and each later byte subtracts the next invokerNameBytes entry.
            val offset = start * 4 + 4
            val size = 1 - count * 3
            var value = 72 - base * 3
            val source: ByteArray? = invokerNameBytes
            val bytes = ByteArray(size)
            var i = 0
            var position = offset
            if (source == null) {
                position++
                value = offset + -value
            }
            while (true) {
                bytes[i] = value.toByte()
                // i is incremented before the size check here, unlike decodeMethodName, which
                // checks against last first.
                i++
                if (i == size) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val next = source!![position]
                position++
                value += -next
            }
        }

        // Decodes an obfuscated key block by block; the first `length` chars go to out[0].
        private fun decodeKey(input: CharArray, length: Int, out: Array<Any?>) {
            // Works on pairs of chars, so input must have even length or input[position + 1]
            // throws.
            val cursor = BlockCursor()
            val result = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 in each of 16 rounds, ending at -589824.
                // It stays well inside Int, so no overflow occurs.
                var sum = 58224
                var round = 0
                // Each round first rewrites block[1] from block[0]. It then rewrites block[0]
                // using the new block[1], both through the same cached four-int static method.
                while (round < 16) {
                    val high = block[1]
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (mixKeyA.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val keyPart = roundKeyA
                    block[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixed, shifted, keyPart.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val low = block[0]
                    val mixedNext = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (mixKeyB.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shiftedNext = block[1].code ushr 5
                    val keyPartNext = roundKeyB
                    block[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedNext, shiftedNext, keyPartNext.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same positions it was read from, so the output
                // lines up with the input.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                // position is advanced only by this reflective call, which receives the cursor as
                // both arguments. The outer loop depends on it to make progress.
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeInvokerName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // length must not exceed input.size, or the String constructor throws.
            out[0] = String(result, 0, length)
        }
    }
}
