package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class StaticErrorContentLambda : Lambda<Unit>(3), Function3<ErrorException, Composer, Int, Unit> {

    override fun invoke(p1: ErrorException, p2: Composer, p3: Int) {
        val step = branchBase + 23
        branchState = step % 128
        if (step % 2 == 0) {
            ErrorContent(p1, p2, p3)
            (null as Any?)!!.hashCode()
        } else {
            ErrorContent(p1, p2, p3)
        }
    }

    fun ErrorContent(exception: ErrorException, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val step = branchBase + 105
            branchState = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                skipping = composer.skipping
                val zero = 0
                6 / zero
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = branchBase + 83
                branchState = next % 128
                composer.skipToGroupEnd()
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(IntArray(0), 115, out)
            traceEventStart(-694012136, changed, -1, (out[0] as String).intern())
        }
        ErrorScreen.render(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 94

        private var decodeState = 0
        private var decodeBase = 1
        private var branchBase = 0
        private var branchState = 1

        private var keyTable: IntArray? = null

        @JvmField
        val INSTANCE: StaticErrorContentLambda

        init {
            initKeyTable()
            INSTANCE = StaticErrorContentLambda()
            val step = branchBase + 43
            branchState = step % 128
        }

        @JvmStatic
        internal fun initKeyTable() {
            keyTable = IntArray(0)
        }

        // Decrypts an encoded string with a 16-round Feistel scheme over the key table.
        @JvmStatic
        private fun decode(intArray: IntArray, length: Int, objArray: Array<Any?>) {
            val cipher = CipherState()
            val buffer = CharArray(4)
            val resultChars = CharArray(intArray.size * 2)

            var keySource = keyTable
            if (keySource != null) {
                val mapped = IntArray(keySource.size)
                var i = 0
                while (i < keySource.size) {
                    mapped[i] = transformKey(keySource[i])
                    i++
                }
                keySource = mapped
            }
            val keys = IntArray(keySource!!.size)

            var copySource = keyTable
            if (copySource != null) {
                val step = decodeBase + 3
                decodeState = step % 128
                val mapped = IntArray(copySource.size)
                var i = 0
                while (i < copySource.size) {
                    mapped[i] = transformKey(copySource[i])
                    i++
                }
                copySource = mapped
            }
            System.arraycopy(copySource, 0, keys, 0, keys.size)

            cipher.index = 0
            while (cipher.index < intArray.size) {
                val step = decodeBase + 1
                decodeState = step % 128
                buffer[0] = (intArray[cipher.index] shr 16).toChar()
                buffer[1] = intArray[cipher.index].toChar()
                buffer[2] = (intArray[cipher.index + 1] shr 16).toChar()
                buffer[3] = intArray[cipher.index + 1].toChar()
                cipher.left = (buffer[0].code shl 16) + buffer[1].code
                cipher.right = (buffer[2].code shl 16) + buffer[3].code
                CipherState.mixKeys(keys)

                var round = 0
                while (round < 16) {
                    cipher.left = cipher.left xor keys[round]
                    val mixed = CipherState.roundFunction(cipher.left)
                    val result: Int
                    try {
                        var method = ReflectCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectCache.lookupClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    cipher.left = cipher.right
                    cipher.right = result
                    round++
                }

                val temp = cipher.left
                cipher.left = cipher.right
                cipher.right = temp
                cipher.right = cipher.right xor keys[16]
                cipher.left = cipher.left xor keys[17]

                buffer[0] = (cipher.left ushr 16).toChar()
                buffer[1] = cipher.left.toChar()
                buffer[2] = (cipher.right ushr 16).toChar()
                buffer[3] = cipher.right.toChar()

                CipherState.mixKeys(keys)
                resultChars[cipher.index * 2 + 0] = buffer[0]
                resultChars[cipher.index * 2 + 1] = buffer[1]
                resultChars[cipher.index * 2 + 2] = buffer[2]
                resultChars[cipher.index * 2 + 3] = buffer[3]

                // Advances the block index.
                try {
                    var method = ReflectCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectCache.lookupClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            objArray[0] = String(resultChars, 0, length)
        }

        // Builds a method name from the byte table.
        @JvmStatic
        private fun decodeName(s1: Short, s2: Int, s3: Short, objArray: Array<Any?>) {
            val keyBytes = nameBytes
            val len = 1 - s1 * 3
            var s3val = s3 * 3 + 103
            var index = 4 - s2 * 4

            val result = ByteArray(len)
            var i = 0
            if (keyBytes == null) {
                s3val = len + -s3val
                index++
            }

            while (true) {
                result[i] = s3val.toByte()
                i++
                if (i == len) {
                    objArray[0] = java.lang.String(result, 0).toString()
                    return
                }
                s3val += -keyBytes!![index]
                index++
            }
        }

        @JvmStatic
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectCache.methods.get(-1907295932)
                if (method == null) {
                    val clazz = ReflectCache.lookupClass('\u7705', 867, 40) as Class<*>
                    val seed = (nameBytes!![3] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toInt(), seed.toShort(), name)
                    method = clazz.getMethod(name[0] as String, Integer.TYPE)
                    ReflectCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
