/*
 * Copies the content behind a Uri into a new file in the app cache directory, named from a prefix
 * and an optional extension suffix. Both name parts come from decodeString, which builds text from
 * charTable by passing each char through methods looked up by reflection. decodeMethod caches
 * those methods in ReflectionCache.methodCache under an integer key, and decodeBytes builds the
 * method names from encodedBytes. hasPrefix is separate from the copy path and only tests a string
 * against a regex.
 */
package o

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class CacheFileHelper {

    companion object {

        private const val KEY_SEED = 36
        private val encodedBytes = byteArrayOf()
        private var charTable: CharArray = charArrayOf()

        /**
         * Copies a content Uri into the app cache directory and returns the new File.
         */
        fun copyUriToCache(context: Context, uri: Uri): File {
            // Null when the MIME type is unknown or has no registered extension; the file name
            // then gets no suffix.
            val extension = resolveFileExtension(context, uri)

            val suffix = if (extension != null) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(bytes = byteArrayOf(0), offsets = intArrayOf(), params = decoded)
                // decodeString returns its text through slot 0 of the array passed to it, so the
                // slot is read back and cast here.
                val value = (decoded[0] as String).intern()
                value + extension
            } else {
                ""
            }

            val decodedPrefix = arrayOfNulls<Any>(1)
            decodeString(
                reverse = true,
                bytes = byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1),
                offsets = intArrayOf(),
                params = decodedPrefix
            )
            val prefix = (decodedPrefix[0] as String).intern()

            val cacheFile = File(context.cacheDir, prefix + suffix)
            // If a file with this name already exists, createNewFile returns false and the
            // existing file is reused; FileOutputStream then truncates it before the copy.
            cacheFile.createNewFile()
            // Any failure while copying is only printed, so the caller still gets the file, which
            // may then be empty or partly written.
            try {
                val outputStream = FileOutputStream(cacheFile)
                // openInputStream can return null, in which case nothing is copied and the file
                // stays empty.
                context.contentResolver.openInputStream(uri)?.let { inputStream ->
                    copyStream(inputStream, outputStream)
                }
                outputStream.flush()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return cacheFile
        }

        private fun resolveFileExtension(context: Context, uri: Uri): String? {
            val mimeType = context.contentResolver.getType(uri)
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            return extension
        }

        /**
         * Pipes the entire input stream into the output stream in 8 KB chunks.
         */
        private fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
            val buffer = ByteArray(8192)
            while (true) {
                // read returns -1 at end of stream; the loop also stops on a zero count, so the
                // copy ends at the first read that yields no bytes.
                val bytesRead = inputStream.read(buffer)
                if (bytesRead > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                } else {
                    return
                }
            }
        }

        /**
         * Returns false for a null or empty [input] or a null [pattern]; otherwise checks
         * [input] against a [Regex] built from [pattern].
         */
        fun hasPrefix(input: String?, pattern: String?): Boolean {
            if (input == null || input.isEmpty()) return false
            // Regex.matches tests the whole input, not just its start: pattern "ab" matches "ab"
            // but not "abc".
            val prefix = pattern?.let { Regex(it) }
            return prefix?.matches(input) ?: false
        }

        /**
         * Rebuilds an obfuscated string from [charTable] and stores it in params[0].
         * offsets holds the start, the length, a value subtracted from every char and a rotation.
         */
        private fun decodeString(
            reverse: Boolean = false,
            bytes: ByteArray?,
            offsets: IntArray,
            params: Array<Any?>
        ) {
            // Holds the loop index so that the reflective call below can advance it in place.
            val loopVar = IntHolder()

            val offset = offsets[0]
            val length = offsets[1]
            val secondaryOffset = offsets[2]
            val rotation = offsets[3]

            // Every table entry is first passed through a reflectively resolved mapping.
            val table = charTable
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                // Each char in the table is mapped before the slice is taken, so the whole table
                // is processed even when length is small.
                mapped[i] = try {
                    decodeMethod(
                        26989468, '\u0000', 2057, 20,
                        {
                            arrayOfNulls<Any>(1).also {
                                decodeBytes(0, -1, encodedBytes.size.toByte().toInt(), it)
                            }[0] as String
                        },
                        Int::class.javaPrimitiveType!!
                    ).invoke(null, table[i].code) as Char
                } catch (throwable: Throwable) {
                    // Reflective invoke wraps errors in an exception whose cause is the real one,
                    // so the cause is rethrown when there is one.
                    throw throwable.cause ?: throwable
                }
            }

            var resultChars = CharArray(length)
            // Takes the chars from offset to offset + length of the mapped table as the working
            // text.
            System.arraycopy(mapped, offset, resultChars, 0, length)

            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                loopVar.value = 0
                // The last reflective call advances loopVar.
                while (loopVar.value < length) {
                    val index = loopVar.value
                    decoded[index] = try {
                        // A 1 flag at this index selects the first two-argument method and any
                        // other value selects the second; both receive the current char and the
                        // previously decoded char.
                        if (bytes[index].toInt() == 1) {
                            decodeMethod(
                                1317125068, '\u0000', 1962, 56,
                                { arrayOfNulls<Any>(1).also { decodeBytes(0, -1, 0, it) }[0] as String },
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            ).invoke(
                                null,
                                resultChars[index].code,
                                previous.code
                            ) as Char
                        } else {
                            decodeMethod(
                                253592377, '\ufcc6', 1160, 42,
                                { arrayOfNulls<Any>(1).also { decodeBytes(0, -1, 1, it) }[0] as String },
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            ).invoke(
                                null,
                                resultChars[index].code,
                                previous.code
                            ) as Char
                        }
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    // Each decoded char feeds into the next step, so the chars depend on their
                    // order; the first step receives char 0.
                    previous = decoded[index]
                    try {
                        decodeMethod(
                            -1571968791, '\u951e', 3067, 54,
                            { "" },
                            Any::class.java, Any::class.java
                        ).invoke(null, loopVar, loopVar)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                resultChars = decoded
            }

            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(resultChars, 0, rotated, 0, length)
                // Rotates left by rotation places: length 5, rotation 2 turns "abcde" into
                // "cdeab".
                System.arraycopy(rotated, 0, resultChars, length - rotation, rotation)
                System.arraycopy(rotated, rotation, resultChars, 0, length - rotation)
            }

            // Reversal runs after rotation, so swapping these two steps would give different text.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = resultChars[length - i - 1]
                }
                resultChars = reversed
            }

            if (secondaryOffset > 0) {
                for (i in 0 until length) {
                    // Shifts every char down by offsets[2]: with 3, 'd' (100) becomes 'a' (97).
                    resultChars[i] = (resultChars[i].code - offsets[2]).toChar()
                }
            }

            params[0] = String(resultChars)
        }

        private fun decodeMethod(
            key: Int,
            marker: Char,
            seed: Int,
            mask: Int,
            methodName: () -> String,
            vararg parameterTypes: Class<*>
        ): Method {
            // The methodName lambda runs only on a cache miss, so each key must stand for exactly
            // one method and its parameter types.
            val cached = ReflectionCache.methodCache[key]
            if (cached != null) return cached as Method
            // lookupClass resolves the class from marker, seed and mask; getMethod then finds only
            // public methods.
            val clazz = ReflectionCache.lookupClass(marker, seed, mask) as Class<*>
            val method = clazz.getMethod(methodName(), *parameterTypes)
            ReflectionCache.methodCache[key] = method
            return method
        }

        /**
         * Builds a name from [encodedBytes] as running sums starting at key + 107.
         */
        private fun decodeBytes(
            base: Short,
            start: Int,
            key: Int,
            params: Array<Any?>
        ) {
            var index = start + 4
            // The array length is 1 - 2 * base: base 0 gives one byte, so encodedBytes is never
            // read, and base -1 gives three.
            val result = ByteArray(1 - base * 2)
            var pos = 0
            var currentKey = key + 107

            while (true) {
                // Each byte is a running sum: the first is key + 107, and each later one adds
                // encodedBytes at the next index, starting from start + 5.
                result[pos] = currentKey.toByte()
                index++
                pos++
                if (pos == result.size) {
                    // ISO_8859_1 turns each byte into exactly one char.
                    params[0] = String(result, 0, result.size, StandardCharsets.ISO_8859_1)
                    return
                }
                currentKey += encodedBytes[index]
            }
        }
    }
}
