/*
 * Builds OnboardingResidencyModule instances by copying values into them one setter at a time,
 * either from a PoaDocumentDetailsViewModelKt (create forwards to buildModule) or from a
 * PoaComponentFactory (buildFromFactory). Some values go through static dispatcher calls that take
 * an argument array, two integer keys and the receiver's identity hash. The private decodeString
 * overloads build strings at run time: the five-argument form reads the key tables and calls
 * helper methods found by reflection and cached in ReflectionCache.methodCache, and the
 * three-argument form builds those helpers' names from encodedBytes. The key fields are mutable
 * state shared by every decoding call.
 */
package app

import java.lang.reflect.Method
import java.util.NoSuchElementException

object KeyModule {

    /**
     * Only read at the name lookup for the per-byte helper, where it is masked with 0xb (103 and
     * 0xb is 3).
     */
    private val KEY_SEED = 5 + 98

    /**
     * Passed to the reflective position helper, and XORed with XOR_KEY to form base indexes into
     * the key tables.
     */
    private var keyIndex: Int = 1789970361

    @JvmStatic
    fun create(input: PoaDocumentDetailsViewModelKt, fromFactory: Boolean, flags: Int): OnboardingResidencyModule {
        // Bit 0 of flags forces false: flags = 1 gives false whatever fromFactory is, while flags
        // = 2 passes fromFactory through.
        val forceOptionalIconCompat = if ((flags and 1) != 0) false else fromFactory
        // This entry point never supplies facePassModuleJson, so the module receives null for it.
        return buildModule(input, forceOptionalIconCompat, null)
    }

    @JvmStatic
    fun buildModule(
        input: PoaDocumentDetailsViewModelKt,
        forceOptionalIconCompat: Boolean,
        facePassModuleJson: String?
    ): OnboardingResidencyModule {
        // Starts from the no-argument constructor; every value below comes from input except the
        // two parameters, which are applied near the end.
        val module = OnboardingResidencyModule()
        module.createFullyDrawnExecutor(input.access100())
        module.ActivityViewModelLazyKtviewModelsfactoryPromise1(input.ActivityViewModelLazyKtviewModelsfactoryPromise2())
        module.write(input.IconCompatParcelizer())
        // The value is fetched through a static dispatcher on the input type and cast to String?;
        // a result of another type throws ClassCastException here.
        OnboardingResidencyModule.IconCompatParcelizer(arrayOf<Any?>(module, PoaDocumentDetailsViewModelKt.RemoteActionCompatParcelizer(arrayOf<Any?>(input), -1813911584, 1813911586, System.identityHashCode(input)) as String?), -1164751049, 1164751053, System.identityHashCode(module))
        module.read(input.ActivityViewModelLazyKtviewModelsfactoryPromise1())
        module.ActivityViewModelLazyKtviewModels2(input.viewModels())
        module.invoke(input.viewModelsdefault())
        module.RemoteActionCompatParcelizer(input.ComponentActivity())
        module.RemoteActionCompatParcelizer(PoaDocumentDetailsViewModelKt.RemoteActionCompatParcelizer(arrayOf<Any?>(input), -1498229651, 1498229651, System.identityHashCode(input)) as String?)
        module.read(input.ActivityViewModelLazyKtviewModels1())
        module.IconCompatParcelizer(input.write())
        module.RemoteActionCompatParcelizer(input.RemoteActionCompatParcelizer())
        module.IconCompatParcelizer(PoaDocumentDetailsViewModelKt.RemoteActionCompatParcelizer(arrayOf<Any?>(input), 1776963401, -1776963400, System.identityHashCode(input)) as VisaType?)
        OnboardingResidencyModule.IconCompatParcelizer(arrayOf<Any?>(module, input.addOnContextAvailableListener()), -1903519544, 1903519551, System.identityHashCode(module))
        module.IconCompatParcelizer(input.addOnMultiWindowModeChangedListener())
        OnboardingResidencyModule.IconCompatParcelizer(arrayOf<Any?>(module, input.ActivityViewModelLazyKtviewModels2()), -385408909, 385408912, System.identityHashCode(module))
        // A null list from input is replaced by a new empty mutable list, so the module is never
        // handed null here.
        val cacheDirPath = input.createFullyDrawnExecutor() ?: mutableListOf()
        module.read(cacheDirPath)
        OnboardingResidencyModule.IconCompatParcelizer(arrayOf<Any?>(module, input.ActivityViewModelLazyKtviewModels3()), 1443811395, -1443811389, System.identityHashCode(module))
        module.invoke(input.addContentView())
        module.write(input.Cancellable())
        module.ActivityViewModelLazyKtviewModels1(input.access001())
        // Carries the flag as resolved by create, or the caller's value when buildModule is called
        // directly.
        module.read(forceOptionalIconCompat)
        OnboardingResidencyModule.IconCompatParcelizer(arrayOf<Any?>(module, facePassModuleJson), -1761489651, 1761489659, System.identityHashCode(module))
        module.IconCompatParcelizer(input.BackEventCompat())
        return module
    }

    @JvmStatic
    fun buildFromFactory(factory: PoaComponentFactory, kycMangaGenerated: String): OnboardingResidencyModule {
        // Unlike buildModule, this path starts from the constructor that takes a String, given an
        // empty one.
        val module = OnboardingResidencyModule("")
        module.ActivityViewModelLazyKtviewModelsfactoryPromise1(kycMangaGenerated)
        // A null from factory.read() becomes an empty string before it is stored.
        module.write(factory.read() ?: "")
        module.RemoteActionCompatParcelizer(factory.BackEventCompat())
        val residencePermitStatus = factory.IconCompatParcelizer()
        val defaultPermit = ResidencePermit.UNKNOWN
        // Falls back to UNKNOWN when no permit has the given name
        module.read(try {
            var found: ResidencePermit? = null
            // Linear scan with an exact, case-sensitive name match; the first match ends the loop,
            // and a null status matches nothing.
            for (item in ResidencePermit.values()) {
                if (item.name == residencePermitStatus) {
                    found = item
                    break
                }
            }
            if (found == null) {
                // The message is built at run time, but the exception is caught just below, so
                // only the UNKNOWN fallback reaches the module.
                throw NoSuchElementException(decodeString(2138133451, 18.toByte(), 1611732761, 63.toShort(), -48).intern())
            }
            found
        } catch (unused: NoSuchElementException) {
            defaultPermit
        })
        module.ActivityViewModelLazyKtviewModels2(factory.write())
        module.RemoteActionCompatParcelizer(factory.ActivityViewModelLazyKtviewModels3())
        module.RemoteActionCompatParcelizer(factory.ActivityViewModelLazyKtviewModels4())
        module.IconCompatParcelizer(factory.access001())
        module.IconCompatParcelizer(factory.access100())
        // Uses the same dispatcher key pair as the ActivityViewModelLazyKtviewModels3 value in
        // buildModule, here fed from a static PoaComponentFactory call.
        OnboardingResidencyModule.IconCompatParcelizer(arrayOf<Any?>(module, PoaComponentFactory.read(arrayOf<Any?>(factory), 673415457, -673415457, System.identityHashCode(factory)) as String?), 1443811395, -1443811389, System.identityHashCode(module))
        module.read(factory.ActivityViewModelLazyKtviewModels2())
        module.createFullyDrawnExecutor(factory.RemoteActionCompatParcelizer())
        // Same dispatcher key pair as the ActivityViewModelLazyKtviewModels2 value in buildModule.
        OnboardingResidencyModule.IconCompatParcelizer(arrayOf<Any?>(module, factory.viewModels()), -385408909, 385408912, System.identityHashCode(module))
        // The result is cast to List<String>; a non-list result throws ClassCastException, while
        // element types are not checked by the cast.
        module.read(PoaComponentFactory.read(arrayOf<Any?>(factory), -89005156, 89005157, System.identityHashCode(factory)) as List<String>)
        // The factory's boolean is stored inverted.
        module.ActivityViewModelLazyKt(factory.ActivityViewModelLazyKt().not())
        return module
    }

    /**
     * Byte key table; when it is non-null, decoding reads characters from it rather than from
     * keyShorts.
     */
    private var keyBytes: ByteArray? = byteArrayOf()
    private var keyShorts: ShortArray? = null
    private val encodedBytes: ByteArray = byteArrayOf()
    private var keyValue: Int = -178376897
    private var keyStep: Int = 1976599336
    private const val XOR_KEY = 0x264559edf55e2f5eL

    // Decodes an obfuscated string from the key tables, using reflectively resolved helpers
    private fun decodeString(seed: Int, xorMask: Byte, offset: Int, addend: Short, lengthKey: Int): String {
        // DecodeState carries index, position, current and previous characters between the first
        // reflective step and the loop below.
        val decodeState = DecodeState()
        val result = StringBuilder()
        var count = try {
            // Each helper is resolved by reflection once and then reused from the cache under a
            // fixed integer key.
            var method: Any? = ReflectionCache.methodCache[-2013912985]
            if (method == null) {
                val type = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                val nameStart = encodedBytes.size.toByte()
                val nameLength = (nameStart - 4).toByte()
                // The helper's name comes from the three-argument overload, so that lookup itself
                // never touches the cache.
                method = type.getMethod(decodeString(nameStart.toInt(), nameLength.toShort(), nameLength.toInt()), Int::class.java, Int::class.java)
                ReflectionCache.methodCache[-2013912985] = method
            }
            (method as Method).invoke(null, lengthKey, keyValue) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException, so callers see the helper's
            // own exception.
            throw e.cause ?: e
        }
        // A result of -1 means the length is not given directly and must be read from a key table.
        val useKeyTable = count == -1
        if (useKeyTable) {
            var bytes: ByteArray? = keyBytes
            if (bytes != null) {
                // Each byte is mapped through the helper into a copy; keyBytes itself is left
                // unchanged.
                val converted = ByteArray(bytes.size)
                for (i in bytes.indices) {
                    converted[i] = try {
                        var method: Any? = ReflectionCache.methodCache[26780931]
                        if (method == null) {
                            val type = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                            val nameStart = (KEY_SEED and 0xb).toByte()
                            val nameLength = (nameStart - 3).toByte()
                            method = type.getMethod(decodeString(nameStart.toInt(), nameLength.toShort(), nameLength.toInt()), Int::class.java)
                            ReflectionCache.methodCache[26780931] = method
                        }
                        (method as Method).invoke(null, bytes[i].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = converted
            }
            // The byte table is used when present; otherwise the length comes from keyShorts,
            // which then must be non-null.
            count = if (bytes != null) {
                val position = try {
                    var method: Any? = ReflectionCache.methodCache[-2013912985]
                    if (method == null) {
                        val type = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                        val nameStart = encodedBytes.size.toByte()
                        val nameLength = (nameStart - 4).toByte()
                        method = type.getMethod(decodeString(nameStart.toInt(), nameLength.toShort(), nameLength.toInt()), Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[-2013912985] = method
                    }
                    (method as Method).invoke(null, offset, keyIndex) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((keyBytes!![position].toLong() xor XOR_KEY).toInt().toByte() + (keyValue.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                ((keyShorts!![(keyIndex.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (keyValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding and returns an empty string.
        if (count > 0) {
            // Characters are read backwards, so the walk starts at the far end of the span
            // selected by offset and count.
            val start = (keyIndex.toLong() xor XOR_KEY).toInt() + (offset + count - 2)
            // A table-derived length shifts the start index by one more entry.
            decodeState.index = (if (useKeyTable) 1 else 0) + start
            // The helper writes the first character into decodeState.current and returns the
            // builder it was given, which is cast back to StringBuilder.
            val appended = try {
                var method: Any? = ReflectionCache.methodCache[-225920088]
                if (method == null) {
                    val type = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                    val nameStart: Byte = 0
                    val nameLength: Byte = nameStart
                    method = type.getMethod(decodeString(nameStart.toInt(), nameLength.toShort(), nameLength.toInt()), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    ReflectionCache.methodCache[-225920088] = method
                }
                (method as Method).invoke(null, decodeState, seed, keyStep, result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(decodeState.current)
            decodeState.previous = decodeState.current
            var bytes: ByteArray? = keyBytes
            if (bytes != null) {
                val converted = ByteArray(bytes.size)
                for (i in bytes.indices) {
                    converted[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = converted
            }
            val fromBytes = bytes != null
            // Position starts at 1 because the first character is already appended.
            decodeState.position = 1
            // Each later character is the table entry plus addend, XORed with xorMask, plus the
            // previous character's code; for example an entry plus addend of 5 with mask 2 and
            // previous code 65 gives (5 xor 2) + 65 = 72.
            while (decodeState.position < count) {
                decodeState.current = if (fromBytes) {
                    ((((keyBytes!![decodeState.index--].toLong() xor XOR_KEY).toInt().toByte() + addend).toByte().toInt() xor xorMask.toInt()) + decodeState.previous.code).toChar()
                } else {
                    ((((keyShorts!![decodeState.index--].toLong() xor XOR_KEY).toInt().toShort() + addend).toShort().toInt() xor xorMask.toInt()) + decodeState.previous.code).toChar()
                }
                result.append(decodeState.current)
                decodeState.previous = decodeState.current
                decodeState.position++
            }
        }
        return result.toString()
    }

    // Builds a method name from the encoded byte table
    private fun decodeString(charBase: Int, lengthParam: Short, startParam: Int): String {
        val bytes = encodedBytes
        // lengthParam must be zero or negative: -2 gives 5 bytes, 0 gives one byte without reading
        // the table, and a positive value yields a size of zero or less, which fails.
        val length = 1 - lengthParam * 2
        var count = -1
        // startParam = 0 starts reading at index 4; each unit more moves the start two entries
        // back.
        var pos = 4 - startParam * 2
        // The first byte is 110 minus twice charBase, before any table entry is applied.
        var value = 110 - charBase * 2
        val result = ByteArray(length)
        val last = length - 1
        while (true) {
            count++
            result[count] = value.toByte()
            // Returns after exactly length bytes, having read length - 1 consecutive table
            // entries.
            if (count == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            // Each byte is the previous one minus the next table entry; value is an Int, and
            // toByte keeps only its low eight bits.
            value -= bytes[pos]
            pos++
        }
    }
}
