/*
 * Keeps a parser object that holds a readError, a two-argument callback and several nullable
 * launcher and state fields, and exposes static entry points in its companion that take a parser
 * and forward to its members. Some entry points pack their arguments into an array and pass it to
 * the companion dispatcher, which picks a private handler from two of its three integer arguments.
 * Every static entry point, and the override write, updates the shared counters
 * addOnConfigurationChangedListener and addOnContextAvailableListener before and after its work.
 * decodeString and advance resolve helper methods by reflection and cache each Method in
 * getDg9.addOnMultiWindowModeChangedListener under a fixed integer key, so each lookup runs only
 * on first use.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset

/**
 * Extends BiometricTokenEncryptionResponse and takes a readError plus a callback that receives an
 * isDocumentCropDisabledannotations value and a String.
 */
class ASN1OctetStringParser(private val read: readError, private val activityViewModelLazyKt: (isDocumentCropDisabledannotations, String) -> Unit) : BiometricTokenEncryptionResponse() {
    /**
     * Returned as is by the companion accessor RemoteActionCompatParcelizer(parser); stays null
     * until something assigns it.
     */
    private var RemoteActionCompatParcelizer: computeVerticalScrollOffset? = null
    /**
     * Returned as is by the companion accessor write(parser).
     */
    private var IconCompatParcelizer: CreatePublicKeyCredentialException<Boolean>? = null
    /**
     * Returned by the companion accessor ActivityViewModelLazyKt(parser), so code outside the
     * class can reach this launcher.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var launcherA: ActivityResultLauncher<Intent>? = null
    private var launcherB: ActivityResultLauncher<Intent>? = null
    private var scrollOffsetHolder: computeVerticalScrollOffset? = null
    private var pendingFlagB: CreatePublicKeyCredentialException<Boolean>? = null
    private var pendingFlag: CreatePublicKeyCredentialException<Boolean>? = null

    /**
     * Casts the incoming data to Evidence.ActivityViewModelLazyKt, so any other subtype fails here
     * with a ClassCastException, then returns whatever ActivityViewModelLazyKt produces for it.
     */
    override suspend fun write(bioServiceData: checkForMLKitDownloadError): Any? {
        // Counter step: with addOnContextAvailableListener at 100, counter is 153 and the stored
        // value becomes 153 % 128 = 25.
        val counter = addOnContextAvailableListener + 53
        addOnConfigurationChangedListener = counter % 128
        if (counter % 2 != 0) { }
        val result = ActivityViewModelLazyKt(bioServiceData as Evidence.ActivityViewModelLazyKt)
        val nextCounter = addOnContextAvailableListener + 31
        addOnConfigurationChangedListener = nextCounter % 128
        if (nextCounter % 2 != 0) { }
        return result
    }

    companion object {
        private val byteTable = byteArrayOf()
        private var mixKey = 6282496165061131748L
        private val KEY_SEED = 28
        private var cipherChars = CharArray(1072).also {
            ByteBuffer.wrap("".toByteArray(Charset.forName("ISO-8859-1"))).asCharBuffer().get(it, 0, 1072)
        }
        internal var changedListenerIndex = 0
        internal var contextListenerIndex = 1
        private var cursorA = 0
        private var cursorB = 1

        // Selects the helper routine to run from a bitwise expression over the three selector values.
        @JvmStatic
        fun RemoteActionCompatParcelizer(args: Array<Any>, selectorBase: Int, selectorShift: Int, selectorMask: Int): Any? =
            when (selectorBase * -337 + selectorShift * 339 +
                    ((selectorBase.inv() or selectorMask.inv()).inv() or (selectorShift.inv() or selectorBase).inv() or (selectorBase or selectorMask).inv()) * -338 +
                    (selectorBase.inv() or selectorShift).inv() * 338 +
                    ((selectorBase.inv() or selectorMask.inv()).inv() or (selectorBase or selectorShift or selectorMask).inv()) * 338) {
                // The when expression reduces bit by bit to selectorBase + selectorShift, since
                // each bit position adds a_k + b_k whatever the matching selectorMask bit is. The
                // third argument therefore never changes the choice. For example, -271420716 and
                // 271420719 give 3.
                1 -> read(args)
                2 -> ActivityViewModelLazyKt(args)
                3 -> RemoteActionCompatParcelizer(args)
                4 -> write(args)
                5 -> ActivityViewModelLazyKtviewModels1(args)
                else -> IconCompatParcelizer(args)
            }

        private var decoderState = 0
        private var decoderSeed = 0
        /**
         * This counter and the next are only ever assigned (x + k) % 128 with x in 0..127 and a
         * positive k of at most 125, so both stay within 0..127.
         */
        var addOnConfigurationChangedListener = 0
        var addOnContextAvailableListener = 0
        /**
         * Source characters for decodeString, read at offset + position for each output character.
         */
        private var encodedChars: CharArray? = null
        /**
         * Seed passed unchanged to the mixing helper for every character.
         */
        private var addContentView: Long = 0L

        // Decodes an obfuscated string from encodedChars into result[0].
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            // position.ActivityViewModelLazyKt serves as the loop index for both passes and is
            // moved only by advance, so it is reset to 0 before each pass.
            val position = getCom()
            val decoded = LongArray(length)
            position.ActivityViewModelLazyKt = 0
            while (position.ActivityViewModelLazyKt < length) {
                val counter = decoderSeed + 27
                decoderState = counter % 128
                if (counter % 2 != 0) { }
                // The index is captured before advance moves the position, so the decoded value
                // lands in the slot of the character that was just read.
                val index = position.ActivityViewModelLazyKt
                val encoded = encodedChars!![position.ActivityViewModelLazyKt + offset]
                try {
                    // The cache is checked first, and the Method is resolved by reflection only on
                    // a miss, then stored under the same key for later calls.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // decodeMethodName places the method name in name[0], which is then used
                        // to look up a static method that takes one int.
                        decodeMethodName(zero, zero.toShort(), (zero + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    // A null receiver means a static call; the character code goes in and a Long
                    // comes back.
                    val mixed = (method as Method).invoke(null, encoded.code) as Long
                    val currentPosition = position.ActivityViewModelLazyKt.toLong()
                    val seed = addContentView
                    var mixMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod("q", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, mixMethod)
                    }
                    // The helper "q" combines the first result with the position, the
                    // addContentView seed and the key's code into the value kept for this slot.
                    decoded[index] = (mixMethod as Method).invoke(null, mixed, currentPosition, seed, key.code) as Long
                    advance(position)
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to give callers the original error.
                    throw e.cause ?: e
                }
            }
            // Second pass: each Long is narrowed to Int and then to Char, keeping the low 16 bits
            // as one output character.
            val chars = CharArray(decoded.size)
            position.ActivityViewModelLazyKt = 0
            while (position.ActivityViewModelLazyKt < length) {
                chars[position.ActivityViewModelLazyKt] = decoded[position.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    advance(position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars)
            val counter = decoderSeed + 125
            decoderState = counter % 128
            if (counter % 2 != 0) { }
            // Results come back through result[0] rather than as a return value.
            result[0] = text
        }

        // Moves the decoding position forward through the reflectively resolved helper.
        private fun advance(position: getCom) {
            // Uses the same cache as decodeString under its own key, so the reflective lookup
            // happens once per process.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
            if (method == null) {
                val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(zero, zero.toShort(), zero, name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
            }
            (method as Method).invoke(null, position, position)
        }

        /**
         * Gives static callers the parser's private activityResultLauncher, which may be null.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(parser: ASN1OctetStringParser): ActivityResultLauncher<Intent>? {
            val counter = addOnContextAvailableListener + 53
            addOnConfigurationChangedListener = counter % 128
            val launcher: ActivityResultLauncher<Intent>?
            if (counter % 2 != 0) {
                launcher = parser.activityResultLauncher
                (null as Array<Any?>?)!!.size
            } else {
                launcher = parser.activityResultLauncher
            }
            return launcher
        }

        /**
         * Dispatcher case 2: args must hold, in order, a parser, a NfcDataRepositoryCompanion, a
         * Composer and a Number, or a cast fails. It returns the parser's result unchanged.
         */
        @JvmStatic
        private fun ActivityViewModelLazyKt(args: Array<Any?>): Any? {
            val parser = args[0] as ASN1OctetStringParser
            val companion = args[1] as NfcDataRepositoryCompanion
            val composer = args[2] as Composer
            val intValue = (args[3] as Number).toInt()
            val counter = addOnContextAvailableListener + 31
            addOnConfigurationChangedListener = counter % 128
            val text = parser.ActivityViewModelLazyKt(companion, composer, intValue)
            val nextCounter = addOnConfigurationChangedListener + 29
            addOnContextAvailableListener = nextCounter % 128
            if (nextCounter % 2 == 0) { }
            return text
        }

        /**
         * Returns the String that the parser's read produces for text.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(parser: ASN1OctetStringParser, text: String): String {
            val counter = addOnConfigurationChangedListener + 77
            addOnContextAvailableListener = counter % 128
            val result: String
            if (counter % 2 == 0) {
                result = parser.read(text)
                (null as Any?)!!.hashCode()
            } else {
                result = parser.read(text)
            }
            return result
        }

        /**
         * Dispatcher fallback for any selector sum outside 1 to 5: args must hold a parser, a
         * String, a DocumentCompanion and a getVideo in that order. It hands them to the parser
         * and always returns null.
         */
        @JvmStatic
        private fun IconCompatParcelizer(args: Array<Any?>): Any? {
            val parser = args[0] as ASN1OctetStringParser
            val text = args[1] as String
            val companion = args[2] as DocumentCompanion
            val video = args[3] as getVideo
            val counter = addOnContextAvailableListener + 121
            addOnConfigurationChangedListener = counter % 128
            if (counter % 2 != 0) { }
            parser.RemoteActionCompatParcelizer(text, companion, video)
            val nextCounter = addOnContextAvailableListener + 119
            addOnConfigurationChangedListener = nextCounter % 128
            return null
        }

        /**
         * Passes the scroll offset and the Boolean state through to the parser's two-argument
         * ActivityViewModelLazyKt.
         */
        @JvmStatic
        fun IconCompatParcelizer(parser: ASN1OctetStringParser, offset: computeVerticalScrollOffset,
                                 state: CreatePublicKeyCredentialException<Boolean>) {
            val counter = addOnContextAvailableListener + 29
            addOnConfigurationChangedListener = counter % 128
            if (counter % 2 != 0) { }
            parser.ActivityViewModelLazyKt(offset, state)
            val nextCounter = addOnConfigurationChangedListener + 45
            addOnContextAvailableListener = nextCounter % 128
            if (nextCounter % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Forwards both values to the companion's two-argument read.
         */
        @JvmStatic
        fun IconCompatParcelizer(state: CreatePublicKeyCredentialException<getImageCompressionQualityannotations>,
                                 qualityannotations: getImageCompressionQualityannotations) {
            val counter = addOnContextAvailableListener + 31
            addOnConfigurationChangedListener = counter % 128
            if (counter % 2 != 0) { }
            read(state, qualityannotations)
            val nextCounter = addOnContextAvailableListener + 117
            addOnConfigurationChangedListener = nextCounter % 128
        }

        /**
         * Returns the Boolean from the parser's no-argument read.
         */
        @JvmStatic
        fun IconCompatParcelizer(parser: ASN1OctetStringParser): Boolean {
            val counter = addOnConfigurationChangedListener + 31
            addOnContextAvailableListener = counter % 128
            val result: Boolean
            if (counter % 2 == 0) {
                result = parser.read()
                (null as Array<Any?>?)!!.size
            } else {
                result = parser.read()
            }
            val nextCounter = addOnContextAvailableListener + 89
            addOnConfigurationChangedListener = nextCounter % 128
            if (nextCounter % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

        /**
         * Accessor for the parser's private RemoteActionCompatParcelizer field.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(parser: ASN1OctetStringParser): computeVerticalScrollOffset? {
            val counter = addOnConfigurationChangedListener + 1
            addOnContextAvailableListener = counter % 128
            if (counter % 2 == 0) { }
            val offset = parser.RemoteActionCompatParcelizer
            val nextCounter = addOnConfigurationChangedListener + 111
            addOnContextAvailableListener = nextCounter % 128
            if (nextCounter % 2 == 0) { }
            return offset
        }

        /**
         * Passes the quality value straight to the parser's one-argument
         * RemoteActionCompatParcelizer.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(parser: ASN1OctetStringParser,
                                         qualityannotations: getImageCompressionQualityannotations) {
            val counter = addOnContextAvailableListener + 125
            addOnConfigurationChangedListener = counter % 128
            parser.RemoteActionCompatParcelizer(qualityannotations)
            val nextCounter = addOnContextAvailableListener + 71
            addOnConfigurationChangedListener = nextCounter % 128
            if (nextCounter % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * The selectors sum to -271420716 + 271420719 = 3, so the dispatcher runs its case 3
         * handler. Passing i as the third selector does not affect that choice. The result is cast
         * to a nullable List.
         */
        @JvmStatic
        fun read(parser: ASN1OctetStringParser, data: uploadData, composer: Composer, i: Int): List<*>? {
            val counter = addOnConfigurationChangedListener + 19
            addOnContextAvailableListener = counter % 128
            if (counter % 2 == 0) { }
            val list = RemoteActionCompatParcelizer(arrayOf<Any?>(parser, data, composer, i),
                -271420716, 271420719, i) as List<*>?
            val nextCounter = addOnConfigurationChangedListener + 125
            addOnContextAvailableListener = nextCounter % 128
            if (nextCounter % 2 == 0) { }
            return list
        }

        /**
         * Both branches dispatch with 950997466 + -950997465 = 1, which selects case 1,
         * read(args). The current time is only the ignored third selector.
         */
        @JvmStatic
        fun read(state: CreatePublicKeyCredentialException<*>): getImageCompressionQualityannotations? {
            val counter = addOnContextAvailableListener + 29
            addOnConfigurationChangedListener = counter % 128
            val qualityannotations: getImageCompressionQualityannotations?
            if (counter % 2 == 0) {
                qualityannotations = RemoteActionCompatParcelizer(arrayOf<Any?>(state),
                    950997466, -950997465, System.currentTimeMillis().toInt()) as getImageCompressionQualityannotations?
            } else {
                qualityannotations = RemoteActionCompatParcelizer(arrayOf<Any?>(state),
                    950997466, -950997465, System.currentTimeMillis().toInt()) as getImageCompressionQualityannotations?
                (null as Any?)!!.hashCode()
            }
            return qualityannotations
        }

        /**
         * Dispatcher case 4: unpacks a parser and a quality value and dispatches again with
         * -176858670 + 176858675 = 5, which reaches case 5. The identity hash is only the ignored
         * third selector.
         */
        @JvmStatic
        private fun write(args: Array<Any?>): Any? {
            val parser = args[0] as ASN1OctetStringParser
            val qualityannotations = args[1] as getImageCompressionQualityannotations
            val counter = addOnConfigurationChangedListener + 87
            addOnContextAvailableListener = counter % 128
            if (counter % 2 == 0) { }
            RemoteActionCompatParcelizer(arrayOf<Any?>(parser, qualityannotations), -176858670, 176858675,
                System.identityHashCode(parser))
            val nextCounter = addOnConfigurationChangedListener + 43
            addOnContextAvailableListener = nextCounter % 128
            if (nextCounter % 2 == 0) {
                33 / 0
            }
            return null
        }

        /**
         * Accessor for the parser's private IconCompatParcelizer state, which may be null.
         */
        @JvmStatic
        fun write(parser: ASN1OctetStringParser): CreatePublicKeyCredentialException<Boolean>? {
            val counter = addOnConfigurationChangedListener + 23
            addOnContextAvailableListener = counter % 128
            if (counter % 2 == 0) { }
            val state = parser.IconCompatParcelizer
            val nextCounter = addOnConfigurationChangedListener + 61
            addOnContextAvailableListener = nextCounter % 128
            if (nextCounter % 2 == 0) {
                73 / 0
            }
            return state
        }
    }

}
