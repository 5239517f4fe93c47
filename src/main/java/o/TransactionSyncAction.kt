/*
 * Writes the protocol, biometrics type, language and transaction of an NfcScanData into stored
 * state, each only when it differs from the stored value. The first three are read and written
 * through reflective methods on a receiver obtained at the start of sync, while the transaction
 * goes to AuthorizationPreferences as JSON. Every reflective call goes through cached, and the
 * companion's tables feed the private string builders.
 */
package o

import shared.Counter

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

internal class TransactionSyncAction : (NfcScanData) -> Unit {
    override fun invoke(scanData: NfcScanData) {
        sync(scanData)
    }

    fun sync(scanData: NfcScanData) {
        // get(null) reads a static field, and that value is the receiver for the next call, whose
        // result in turn receives every later reflective read and write.
        val read = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val contentProviderClient = cached(1846808193, read, emptyArray()) {
            (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
        }
        val preferences = AuthorizationPreferences.Companion.getInstance()
        // Each of the four blocks runs only when its getter returns non-null, so an absent value
        // leaves the stored one untouched.
        scanData.getProtocol()?.let { protocol ->
            val stored = cached(-2000180030, contentProviderClient, emptyArray()) {
                (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1")
            } as StoredProtocol?
            if (protocol.getId() != stored?.getId()) {
                // A null stored entry counts as different unless the new id is also null, and even
                // then only a protocol whose type matches the string from buildString is written.
                if (protocol.getType() == buildString(7, '\u6d44', 0).intern()) {
                    cached(
                        -1177449840,
                        contentProviderClient,
                        arrayOf<Any?>(TimeProvider.toStoredProtocol(protocol))
                    ) {
                        (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("IconCompatParcelizer", StoredProtocol::class.java)
                    }
                }
            }
        }
        scanData.getBiometricsType()?.let { biometricsType ->
            val current = cached(1025864717, contentProviderClient, emptyArray()) {
                (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("addOnPictureInPictureModeChangedListener")
            } as StringRepresentationSingleStringResIdRepresentation?
            if (biometricsType.getValue() != current?.getValue()) {
                cached(
                    -190288484,
                    contentProviderClient,
                    arrayOf<Any?>(ThrowableExtensionsKt.toRepresentation(biometricsType))
                ) {
                    (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", StringRepresentationSingleStringResIdRepresentation::class.java)
                }
            }
        }
        scanData.getLanguage()?.let { language ->
            val current = cached(446097006, contentProviderClient, emptyArray()) {
                (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("onActivityResult")
            } as LanguageRepresentation?
            if (language.getCode() != current?.getCode()) {
                // The comparison uses only the language code, but the full representation is what
                // gets stored.
                cached(
                    284809,
                    contentProviderClient,
                    arrayOf<Any?>(language.getRepresentation())
                ) {
                    (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("IconCompatParcelizer", LanguageRepresentation::class.java)
                }
            }
        }
        scanData.getTransaction()?.let { alpha3 ->
            val json = preferences.getTransactionJson()
            // The previous transaction comes from the JSON in preferences, not from the reflective
            // receiver, and a null parse result makes any non-null transaction id count as
            // changed.
            val fromAlpha3: TransactionAuthorizationModel? =
                JsonParserFactory().create().fromJson(json, TransactionAuthorizationModel::class.java)
            if (alpha3.getTransactionId() != fromAlpha3?.transactionId) {
                val countryAlpha3 = TransactionDataSerializer.serialize(alpha3)
                // If serialize returns null an empty string is written, so the old JSON is
                // replaced either way.
                countryAlpha3?.let {
                    preferences.setTransactionJson(it)
                } ?: preferences.setTransactionJson("")
            }
        }
    }

    companion object {
        private var decodedChars = charArrayOf()
        private var keyLong = 1993843260502587194L
        private val encodedBytes = byteArrayOf()

        @JvmField
        val INSTANCE = TransactionSyncAction()
    }

    // Decodes a string of the given length from the character table, starting at the offset.
    private fun buildString(length: Int, key: Char, offset: Int): String {
        // Counter holds the loop index so that it can be handed by reference to the reflective
        // step call at the end of each pass.
        val state = Counter()
        val result = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val index = state.index
            val char = decodedChars[state.index + offset]
            // Each output value comes from two static reflective calls: the first maps the source
            // char code to a Long, and the second mixes that Long with the position, keyLong and
            // key.
            val rotated = cached(-1906896943, null, arrayOf<Any?>(char.code)) {
                (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                    .getMethod(buildName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Long
            val position = state.index.toLong()
            result[index] = cached(-1618389283, null, arrayOf<Any?>(rotated, position, keyLong, key.code)) {
                (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            } as Long
            // The loop ends only if this call advances state.index, since nothing else here
            // increments it.
            cached(-583565890, null, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(buildName(0, 0, 1), Any::class.java, Any::class.java)
            }
        }
        val chars = CharArray(result.size)
        state.index = 0
        while (state.index < length) {
            // Narrowing keeps the low 16 bits, so a result of 0x10041 becomes 0x41.
            chars[state.index] = result[state.index].toInt().toChar()
            cached(-583565890, null, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(buildName(0, 0, 1), Any::class.java, Any::class.java)
            }
        }
        return String(chars)
    }

    // Decodes a method name by accumulating the byte deltas of the encoded table.
    private fun buildName(start: Short, length: Short, seed: Byte): String {
        // index is incremented before each read, so deltas come from encodedBytes[4 - 4 * start]
        // onward.
        var index = 3 - start * 4
        val data = encodedBytes
        // The name has length * 3 + 1 bytes and starts at seed * 4 + 112, so length 2 and seed 3
        // give 7 bytes beginning at 124.
        val size = length * 3 + 1
        var delta = seed * 4 + 112
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            result[position] = delta.toByte()
            index++
            if (position == last) {
                // ISO-8859-1 maps each byte to the char of the same unsigned value, so negative
                // bytes become 128 to 255.
                return String(result, Charsets.ISO_8859_1)
            }
            position++
            delta += data[index]
        }
    }

    // Resolves the method through the shared reflection cache, invokes it and rethrows the underlying cause on failure.
    private fun cached(keyId: Int, obj: Any?, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // The lookup runs only on the first miss for a key, and later calls with the same id
            // reuse the stored Method, as both step calls in buildString do.
            var method = ReflectionCache.methods[keyId]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[keyId] = method
            }
            return (method as Method).invoke(obj, *args)
        } catch (e: Throwable) {
            // Reflection wraps callee exceptions in InvocationTargetException, so its cause is
            // rethrown, while lookup failures that have no cause propagate unchanged.
            throw e.cause ?: e
        }
    }
}
