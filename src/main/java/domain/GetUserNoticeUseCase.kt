/*
 * Turns each upload result from the repository into a UserNotice. The identifier and summary are
 * copied as they are. The reference comes from a dispatch call, and the text joins the two parts
 * around a string built at runtime by decrypt. decrypt walks the data table backwards and builds
 * each character from the one before it. Its number and byte steps go through methods found by
 * reflection once and then reused from ReflectionCache under integer keys. initData has to set the
 * seeds and table before any decode, and the object's init block makes sure it does.
 */
package domain

import java.lang.reflect.Method

class GetUserNoticeUseCase @Injectable constructor(private val id: UploadRepository) : UseCase<UserNotice>() {

    override fun buildOperation(): Operation<UserNotice> {
        // The singleton mapper is the function applied to each UploadCompleted that the repository
        // operation yields.
        return id.getUploadResult().map(ToUserNotice)
    }

    private object ToUserNotice : (UploadCompleted) -> UserNotice {
        /**
         * Every table entry and seed is XORed with this mask and narrowed before use, so stored
         * values are kept only in masked form.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private val nameData = ByteArray(0)
        /**
         * decrypt reads from data when it is non-null and falls back to shortData otherwise.
         */
        private var data: ByteArray? = null
        private var shortData: ShortArray? = null
        /**
         * offsetSeed shifts table positions, lengthSeed goes into length resolution and charSeed
         * is passed to appendFirst.
         */
        private var offsetSeed = 0
        private var lengthSeed = 0
        private var charSeed = 0

        init {
            // Kotlin runs this once, on first access to the object, so the seeds are set before
            // toUserNotice can call decrypt.
            initData()
        }

        override fun invoke(completed: UploadCompleted): UserNotice {
            return toUserNotice(completed)
        }

        fun toUserNotice(completed: UploadCompleted): UserNotice {
            val identifier = completed.identifier()
            // The dispatch entry gets the completed object as its only argument along with its
            // identity hash. A return value that is not a String fails the cast.
            val reference = UploadCompleted.dispatch(
                arrayOf<Any?>(completed), -218573595, 218573595,
                System.identityHashCode(completed)
            ) as String
            val firstPart = completed.firstPart()
            val secondPart = completed.secondPart()
            val builder = StringBuilder().append(firstPart)
            val decoded = arrayOfNulls<Any>(1)
            // The fixed middle text goes into decoded[0]. decrypt always stores a String there,
            // and it is empty when the resolved length is not positive.
            decrypt(-1816045526, 0, -600284393, 0, -87, decoded)
            // intern makes repeated decodes share one canonical String instance.
            val text = builder.append((decoded[0] as String).intern()).append(secondPart).toString()
            val summary = completed.summary()
            return UserNotice(identifier, reference, text, summary)
        }

        private fun initData() {
            offsetSeed = -694570057
            lengthSeed = -178376953
            charSeed = -1721727154
            data = byteArrayOf(-72, 94)
        }

        // Decodes an encoded string and stores it in out[0].
        private fun decrypt(start: Int, xorValue: Byte, offset: Int, addend: Short, lengthValue: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            val builder = StringBuilder()
            // A resolved length of -1 means the real length is stored in the table. It is read at
            // the resolved offset, unmasked and offset by the masked length seed.
            var length = resolveNumber(lengthValue, lengthSeed)
            // This flag also moves the starting index forward by one further down.
            val usesData = if (length == -1) 1 else 0
            if (usesData != 0) {
                var bytes = data
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = convertByte(bytes[index])
                    }
                    bytes = converted
                }
                length = if (bytes != null) {
                    val source = data
                    val position = resolveNumber(offset, offsetSeed)
                    ((source!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortData!![(offsetSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // Zero or negative lengths decode nothing and leave the builder empty.
            if (length > 0) {
                val index = offset + length - 2
                // Decoding starts at the last encoded position, offset + length - 2, shifted by
                // the unmasked offset seed, and moves backwards one entry per character.
                cursor.index = usesData + ((offsetSeed.toLong() xor MASK).toInt() + index)
                // The result of appendFirst is cast to StringBuilder and receives cursor.current
                // as the first output character. That character then seeds the running sum.
                val first = appendFirst(cursor, start, charSeed, builder)
                (first as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                val bytes = data
                val converted: ByteArray?
                if (bytes != null) {
                    converted = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        converted[position] = (bytes[position].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    converted = bytes
                }
                val fromData = if (converted != null) 1 else 0
                // count starts at 1 because the first character is already appended, so the output
                // has exactly length characters.
                cursor.count = 1
                while (cursor.count < length) {
                    if (fromData != 0) {
                        val value = ((data!![cursor.index--].toLong() xor MASK).toInt().toByte() + addend).toByte()
                        // Each character is the unmasked entry plus addend, XORed with xorValue,
                        // plus the previous character's code. For example, an entry of 3 with
                        // xorValue 0 after a previous code of 65 gives code 68.
                        cursor.current = ((value.toInt() xor xorValue.toInt()) + cursor.previous.code).toChar()
                    } else {
                        val value = ((shortData!![cursor.index--].toLong() xor MASK).toInt().toShort() + addend).toShort()
                        cursor.current = ((value.toInt() xor xorValue.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            out[0] = builder.toString()
        }

        // Reflectively calls a cached (int, int) -> int method.
        private fun resolveNumber(value: Int, seed: Int): Int {
            try {
                val args = arrayOf<Any?>(value, seed)
                // The Method is looked up only when the cache has no entry for this key. Later
                // calls reuse it.
                var method: Any? = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, nameData.size.toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                // The method is invoked as static (null receiver), and its boxed result must be an
                // Int.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // the cause lets the called method's own exception reach the caller, and cast or
                // lookup failures without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Reflectively calls a cached (int) -> byte method.
        private fun convertByte(value: Byte): Byte {
            try {
                // The byte is widened to Int to match the looked-up method's int parameter. The
                // result must come back as a boxed Byte.
                val args = arrayOf<Any?>(value.toInt())
                var method: Any? = ReflectionCache.methods[26780931]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[26780931] = method
                }
                return (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Reflectively calls a cached (Object, int, int, Object) -> Object method.
        private fun appendFirst(cursor: CharCursor, start: Int, seed: Int, builder: StringBuilder): Any? {
            try {
                val args = arrayOf<Any?>(cursor, start, seed, builder)
                var method: Any? = ReflectionCache.methods[-225920088]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    // The signature looked up is (Object, int, int, Object), matching the four
                    // boxed arguments passed at invoke.
                    method = type.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods[-225920088] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflected method and stores it in out[0].
        private fun methodName(first: Short, second: Short, base: Byte, out: Array<Any?>) {
            // The name's length is second * 3 + 1. With second 0 the loop writes only the starting
            // byte and returns before reading nameData.
            val length = second * 3 + 1
            var index = 4 - first * 3
            // The starting byte is derived from base, and each later byte adds the next nameData
            // entry to the running value.
            var value = 110 - base * 2
            val source = nameData
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], int hibyte) constructor is used with hibyte 0, so each
                    // byte becomes a char with its high byte set to zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
