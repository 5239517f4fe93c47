/*
 * Turns a captured document into a two-part multipart upload. The image is decoded to a bitmap,
 * re-encoded as full-quality JPEG and wrapped as a file part, and the tracking id, type names and
 * conditions are serialized by Gson into a second body. The media types, part name and file name
 * are rebuilt at call time by decodeString. decodeString maps characters through methods found by
 * reflection and cached in HiddenClasses.methodCache, and decodeKey produces the names used for
 * those lookups. execute hands both parts to the DocumentApi and returns its Flow.
 */
package capture

import android.graphics.Bitmap
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The only state is the injected DocumentApi, so each execute call builds every request part from
 * its argument alone.
 */
class UploadDocumentUseCase @InjectConstructor constructor(private val footer: DocumentApi) : FlowUseCase<Void, CapturedDocument, ApiResult<Void>>() {


    override fun execute(data: CapturedDocument): Flow<ApiResult<Void>> {
        // The whole JPEG is held in memory in bos before it becomes a request body.
        val bos = ByteArrayOutputStream()
        BitmapDecoder.decode(data.image()).compress(Bitmap.CompressFormat.JPEG, 100, bos)

        val imageBytes = bos.toByteArray()
        val imageType = arrayOfNulls<Any>(1)
        // decodeString returns nothing and writes its result into slot 0 of the array passed last;
        // every decoded string below is read back the same way.
        decodeString(intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 0, 1), false, imageType)
        // The body spans the full byte array, from offset 0 for imageBytes.size bytes.
        val imageBody = imageBytes.toRequestBody(
            ContentType.Companion.parse((imageType[0] as String).intern()), 0, imageBytes.size)
        val partName = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 1), false, partName)
        val name = (partName[0] as String).intern()
        val fileName = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), false, fileName)
        val inFile = MultipartBody.Part.createFormData(name, (fileName[0] as String).intern(), imageBody)
        // dispatch returns Any?, and the cast throws if it yields null or anything other than an
        // Int.
        val trackingId = CapturedDocument.dispatch(
            arrayOf<Any?>(data), -363539753, 363539753, System.identityHashCode(data)) as Int
        val docTypeClass = data.documentType().name
        val docSubTypeClass = data.documentSubType().name
        val conditions = data.conditionsMet()
        val gson = Gson()
        // Gson serializes DocumentDetails through default reflection, so the JSON keys follow its
        // property names.
        val docDetails = gson.toJson(
                DocumentDetails(trackingId,docTypeClass,docSubTypeClass,conditions))

        val jsonType = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), false, jsonType)
        val electronic_media = docDetails.toRequestBody(
            ContentType.Companion.parse((jsonType[0] as String).intern())
        )

        // The Flow from uploadDocument is returned without mapping, so its ApiResult values reach
        // the caller unchanged.
        return footer.uploadDocument(inFile,electronic_media)
    }

    // Rebuilds a string from a slice of charTable: per-char transforms loaded at runtime,
    // then optional rotation, reversal and shift.
    private fun decodeString(key: IntArray, flags: ByteArray?, reverse: Boolean, objArr: Array<Any?>) {
        // key supplies four ints in order: the start offset into charTable, the output length, a
        // subtractive shift and a left rotation.
        val position = IndexHolder()
        val offset = key[0]
        val length = key[1]
        val shift = key[2]
        val rotation = key[3]
        val table = charTable
        val mappedTable = CharArray(table.size)
        // Every charTable entry is mapped before the slice is taken, so the work grows with the
        // whole table rather than with length.
        for (i in table.indices) {
            mappedTable[i] = unwrapCause {
                // The Method is looked up once per cache key and reused afterwards; its name comes
                // from decodeKey, seeded by scrambleTable.size.
                var method: Any? = HiddenClasses.methodCache.get(26989468)
                if (method == null) {
                    val type = HiddenClasses.load('\u0000', 2057, 20) as Class<*>
                    val b = scrambleTable.size.toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeKey(0, b.toInt(), (b - 4).toByte().toInt(), methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache.put(26989468, method)
                }
                (method as Method).invoke(null, table[i].code) as Char
            }
        }
        var chars = CharArray(length)
        // Only mappedTable from offset for length chars is kept; System.arraycopy throws
        // IndexOutOfBoundsException if that range leaves the table.
        System.arraycopy(mappedTable, offset, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            position.index = 0
            while (position.index < length) {
                val current = position.index
                val currentChar = chars[position.index]
                if (flags[position.index] == 1.toByte()) {
                    decoded[current] = unwrapCause {
                        var method: Any? = HiddenClasses.methodCache.get(1317125068)
                        if (method == null) {
                            val type = HiddenClasses.load('\u0000', 1962, 56) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, 0, methodName)
                            method = type.getMethod(methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, currentChar.code, previous.code) as Char
                    }
                } else {
                    decoded[current] = unwrapCause {
                        var method: Any? = HiddenClasses.methodCache.get(253592377)
                        if (method == null) {
                            val type = HiddenClasses.load('\ufcc6', 1160, 42) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKey(0, 1, 0, methodName)
                            method = type.getMethod(methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, currentChar.code, previous.code) as Char
                    }
                }
                // previous is read from decoded before the position advances, because it is
                // indexed by the current position.
                previous = decoded[position.index]
                // The loaded method advances position.index.
                unwrapCause {
                    var method: Any? = HiddenClasses.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (HiddenClasses.load('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, position, position)
                }
            }
            chars = decoded
        }
        // This is a left rotation, so for length 5 and rotation 2, abcde becomes cdeab; copy keeps
        // the original order while chars is overwritten in two pieces.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        // Reversal runs after rotation, so the order matters: cdeab reverses to baedc.
        if (reverse) {
            val reversed = CharArray(length)
            position.index = 0
            while (position.index < length) {
                reversed[position.index] = chars[length - position.index - 1]
                position.index++
            }
            chars = reversed
        }
        // Each char is lowered by shift code units, so 'd' with shift 3 becomes 'a'; Char minus
        // Int wraps within 16 bits.
        if (shift > 0) {
            position.index = 0
            while (position.index < length) {
                chars[position.index] = chars[position.index] - shift
                position.index++
            }
        }
        objArr[0] = String(chars)
    }

    // Failures of the reflective calls are rethrown as their cause when there is one.
    private inline fun <T> unwrapCause(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            // Method.invoke wraps the invoked method's exception in InvocationTargetException, so
            // rethrowing the cause shows callers the original failure.
            throw e.cause ?: e
        }
    }

    private fun decodeKey(s: Short, i: Int, i2: Int, objArr: Array<Any?>) {
        // Builds s*3+1 bytes: the first is i + 107, and each later byte adds the next
        // scrambleTable entry, read from index 4 - i2*3 onward. With s = 0, as each call here
        // passes, the result is a single char from (i + 107) truncated to a byte.
        var value = i + 107
        val size = s * 3 + 1
        val table = scrambleTable
        var position = 3 - i2 * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to the char (byte and 0xff)
                objArr[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += table[position]
        }
    }

    /**
     * The input type is Void and nothing is checked.
     */
    override fun validate(input: Void) {

    }


    /**
     * No state is held between executions, so there is nothing to clear.
     */
    override fun reset() = Unit
}


/**
 * Its size seeds the method-name lookup in decodeString, and its entries are the increments
 * decodeKey adds.
 */
private val scrambleTable : ByteArray = byteArrayOf()
private val scrambleSeed : Int = 97
/**
 * Every decodeString slice is mapped from this table, and the offset and length in key index into
 * it.
 */
private var charTable: CharArray = CharArray(0x0)
