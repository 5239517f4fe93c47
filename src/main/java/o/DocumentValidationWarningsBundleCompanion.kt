/*
 * Produces FileProvider content URIs whose authority is the app package name plus a suffix rebuilt
 * at run time by decodeString. getUriForFile wraps a given file directly, while getCacheFileUri
 * first scans the cache directory for a file matched against the suffix argument and writes the
 * given content to a new cache file when none fits. decodeString depends on lookupIndex,
 * decodeByte and decodeMethodName, and each of these resolves a method by reflection and keeps it
 * in a shared map keyed by fixed integers. The counters indexA, indexB, guardA and guardB are
 * shared state that many paths update and that select branches in later steps.
 */
package o

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.lang.reflect.Method

object DocumentValidationWarningsBundleCompanion {
    /**
     * Only the low 32 bits of MASK matter, because every XOR with it is followed by toInt and
     * often by a narrower byte or short conversion.
     */
    private const val MASK = 0x264559edf55e2f5eL

    private var shortKey: ShortArray? = null
    private val keyBytes: ByteArray = byteArrayOf()
    private val keyLength: Int = 8

    // Rolling counters that drive the branch guards below.
    private var indexA: Int = 0
    private var indexB: Int = 1
    private var guardA: Int = 0
    private var guardB: Int = 1

    /**
     * These three seeds are either XORed with MASK or passed to lookupIndex to derive the start
     * index, the segment length and the value handed to the reflective first step.
     */
    private var writeSeed: Int = 1791906041
    private var lengthSeed: Int = -178376923
    private var readSeed: Int = 1224409615
    private var encodedData: ByteArray? = byteArrayOf()

    @JvmStatic
    fun getUriForFile(file: File): Uri {
        // The authority must match a provider declared for this package, and the file must lie
        // under its configured paths, or FileProvider.getUriForFile throws
        // IllegalArgumentException.
        val source: Context = accessget_isLoadingp.RemoteActionCompatParcelizer_4.RemoteActionCompatParcelizer()
        val packagePrefix = accessget_isLoadingp.RemoteActionCompatParcelizer_4.RemoteActionCompatParcelizer().packageName
        // getCacheFileUri calls decodeString with the same fixed arguments, so both methods build
        // the same authority.
        val suffix = decodeString(
            1113248477,
            111,
            1617920089,
            -98,
            -124
        ).intern()
        val uri = FileProvider.getUriForFile(source, packagePrefix + suffix, file)
        // This only advances the shared counter and does not change the returned URI.
        guardB = (guardA + 101) % 128
        return uri
    }

    @JvmStatic
    fun getCacheFileUri(content: String, fileName: String, suffix: String): Uri {
        val context: Context = accessget_isLoadingp.RemoteActionCompatParcelizer_4.RemoteActionCompatParcelizer()
        // listFiles returns null when the directory cannot be listed, and then the scan is skipped
        // and a new file is created.
        val cacheFiles = context.cacheDir.listFiles()
        var matchedFile: File? = null
        if (cacheFiles != null) {
            guardA = (guardB + 67) % 128
            for (candidate in cacheFiles) {
                val name = candidate.name
                // The current time, truncated to Int, goes in as the last argument; the call gets
                // the candidate name, the suffix and true, and its result must be a Boolean or the
                // cast throws ClassCastException.
                val touched = System.currentTimeMillis().toInt()
                if (accesschangeCameraState.read(
                        arrayOf<Any>(name, suffix, true),
                        138_735_889,
                        -138_735_875,
                        touched
                    ) as Boolean
                ) {
                    val check = guardA + 95
                    guardB = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    // The first matching candidate wins, and break leaves any later matches
                    // unchecked.
                    matchedFile = candidate
                    break
                }
            }
        }

        if (matchedFile != null) {
            guardA = (guardB + 95) % 128
        }
        val finalFile: File =
            if (matchedFile == null || !matchedFile.exists()) {
                val created = File(context.cacheDir, fileName)
                DocumentServiceExternalSyntheticLambda0.write(created, content)
                created
            } else {
                matchedFile
            }

        val source = context
        val packagePrefix = context.packageName
        val decodedSuffix = decodeString(
            1113248477,
            111,
            1617920089,
            -98,
            -124
        ).intern()
        return FileProvider.getUriForFile(
            source,
            packagePrefix + decodedSuffix,
            finalFile
        )
    }

    // Rebuilds an encoded string from the key tables.
    private fun decodeString(
        seedA: Int,
        keyByte: Byte,
        offset: Int,
        shiftS: Short,
        seedB: Int
    ): String {
        // The object from getDg4 holds the decoding state: a read position that moves backwards,
        // the last char written, the previous char, and a loop counter.
        val decodedString = getDg4()
        val result = StringBuilder()

        // A result of -1 means the length is not given directly and must be derived from a key
        // table in the block below.
        val lengthIndex = lookupIndex(seedB, lengthSeed)
        val fromKeys = lengthIndex == -1
        var totalLength = lengthIndex
        if (fromKeys) {
            val byteKey = encodedData
            val decodedKeys: ByteArray? =
                if (byteKey != null) {
                    indexB = (indexA + 83) % 128
                    // Each byte is mapped through decodeByte, but here the result only decides
                    // which length formula below runs.
                    ByteArray(byteKey.size) { index -> decodeByte(byteKey[index]) }
                } else {
                    byteKey
                }

            totalLength =
                if (decodedKeys != null) {
                    val branch = indexB + 79
                    indexA = branch % 128
                    val keys = encodedData
                    val indexValue = lookupIndex(offset, writeSeed)
                    if (branch % 2 != 0) {
                        ((keys!![indexValue] + 2757709225393008478L).toInt().toByte() %
                            (lengthSeed / 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        ((keys!![indexValue].toLong() xor MASK).toInt().toByte() +
                            (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                    }
                } else {
                    ((shortKey!![(writeSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
        }

        // A non-positive length returns an empty string before any reflective call is made.
        if (
            totalLength <= 0
        ) {
            return result.toString()
        }

        // The start index points at the end of the segment, because the loop below reads with a
        // post-decrement; for offset 10 and length 5 it is the masked writeSeed plus 13.
        val index = (writeSeed.toLong() xor MASK).toInt() + (offset + totalLength - 2)
        val step =
            if (fromKeys) {
                indexB = (indexA + 55) % 128
                1
            } else {
                0
            }
        // When the length came from the key table, one is added, so the example above starts at
        // the masked writeSeed plus 14.
        decodedString.IconCompatParcelizer = step + index

        val readValue = readSeed
        val firstPart: Any?
        try {
            // The method is looked up once per cache key and reused on every later call.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, -1, keyBytes.size.toByte()),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
            }
            // The reflective step gets the state, seedA, readSeed and the builder, and its result
            // must be a StringBuilder; the char it leaves in the state is appended and also stored
            // as the previous char.
            firstPart = (method as Method).invoke(null, decodedString, seedA, readValue, result)
        } catch (e: Throwable) {
            // Invocation errors are unwrapped so callers see the underlying exception rather than
            // the reflection wrapper.
            throw e.cause ?: e
        }
        (firstPart as StringBuilder).append(decodedString.write)
        decodedString.read = decodedString.write

        // The masked copy built here is used later only to check whether it is null, which decides
        // useBytes.
        var byteKey = encodedData
        if (byteKey != null) {
            val length = byteKey.size
            val copy = ByteArray(length)
            var position = 0
            while (position < length) {
                val check = indexB + 11
                indexA = check % 128
                if (check % 2 != 0) {
                    copy[position] = (byteKey[position] * 2757709225393008478L).toInt().toByte()
                    position--
                    continue
                }
                copy[position] = (byteKey[position].toLong() xor MASK).toInt().toByte()
                position++
            }
            byteKey = copy
        }

        val useBytes =
            if (byteKey != null) {
                val check = indexA + 7
                indexB = check % 128
                // The byte table is used only when this sum is odd; otherwise the short table
                // supplies the values.
                check % 2 != 0
            } else {
                indexB = (indexA + 61) % 128
                false
            }

        // The counter starts at 1 because the reflective step has already produced the first char,
        // so a length of 4 runs three loop passes and yields four chars in all.
        decodedString.RemoteActionCompatParcelizer = 1
        while (decodedString.RemoteActionCompatParcelizer < totalLength) {
            if (useBytes) {
                // Each char is the masked key entry plus shiftS, XORed with keyByte, plus the code
                // of the previous char, so every output depends on the one before and the order of
                // reads cannot change.
                decodedString.write = (((((encodedData!![decodedString.IconCompatParcelizer--].toLong() xor MASK)
                    .toInt().toByte() + shiftS).toByte().toInt()) xor keyByte.toInt()) +
                    decodedString.read.code).toChar()
            } else {
                decodedString.write = (((((shortKey!![decodedString.IconCompatParcelizer--].toLong() xor MASK)
                    .toInt().toShort() + shiftS).toShort().toInt()) xor keyByte.toInt()) +
                    decodedString.read.code).toChar()
            }

            result.append(decodedString.write)
            decodedString.read = decodedString.write
            decodedString.RemoteActionCompatParcelizer++
        }

        return result.toString()
    }

    // Resolves an index through the cached reflective lookup.
    private fun lookupIndex(offset: Int, seed: Int): Int {
        try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, -1, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
            }
            // The boxed result of the reflective call is cast to Int, which fails if the resolved
            // method returns another type.
            return (method as Method).invoke(null, offset, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Maps a single key byte through the cached reflective lookup.
    private fun decodeByte(value: Byte): Byte {
        try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, -1, 1),
                    Int::class.javaPrimitiveType
                )
                getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
            }
            // The boxed result is cast to Byte, so the resolved method must return a byte.
            return (method as Method).invoke(null, value.toInt()) as Byte
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from the key bytes.
    private fun decodeMethodName(sizeFactor: Byte, start: Short, base: Byte): String {
        // The first byte is base times 2 plus 102 (a base of 1 gives 104), and each later byte
        // adds the table entry at the next position starting from start plus 5.
        var position = start + 4
        val table = keyBytes
        var value = base * 2 + 102
        // With a sizeFactor of 0 the name has one char, and the loop returns after the first byte
        // without reading the table.
        val size = sizeFactor * 4 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            index++
            position++
            value += table[position]
        }
    }
}
