/*
 * Shows a bitmap inside a hosted image view, and recovers packed text. The text path works in two
 * stages: unpackBytes builds short strings that serve as method names for reflective lookups, and
 * decodeString uses those lookups to derive round keys from keyTable and run a block cipher over
 * packed ints. Looked-up methods are stored in ReflectionCache.methodCache, so each is resolved
 * once and then reused. counterA and counterB are shared mutable state, and each call to
 * decodeString updates both of them.
 */
package app

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import java.lang.reflect.Method

object BitmapComposables {

    @JvmStatic
    @Composable
    fun BitmapContent(bitmap: Bitmap, modifier: ImageState = ImageState): Unit {
        // The last lambda sets the bitmap on the ImageView that ImageViewFactory creates, and
        // modifier is passed through unchanged.
        ViewInterop.HostView(
            ImageViewFactory,
            modifier,
            {
                it.setImageBitmap(bitmap)
            }
        )
    }

    /**
     * Holds the deltas that unpackBytes adds to its running sum, one byte per output character
     * after the first.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    private val KEY_SEED: Int = 78

    /**
     * Both counters are only ever set to (the other counter + a constant) % 128, so they stay
     * within 0..127 while they are non-negative.
     */
    private var counterA: Int = 0

    private var counterB: Int = 1

    /**
     * Round-key material: decodeString reads entries 0 to 15 for the rounds and entries 16 and 17
     * for the final XOR, so at least 18 entries are needed.
     */
    private var keyTable: IntArray? = intArrayOf()

    // Runs the packed ints through a 16-round Feistel network keyed by keyTable and stores the text in os[0].
    private fun decodeString(iss: IntArray, i: Int, os: Array<Any?>) {
        val dg = BlockCipherState()
        val cs = CharArray(4)
        val cs1 = CharArray(iss.size * 2)
        var write1 = keyTable
        if (write1 != null) {
            val step = counterA + 45
            counterB = step % 128
            val result = IntArray(write1.size)

            // When step is even the loop starts at index 1, so result[0] keeps its default of 0.
            for (index in (if (step % 2 == 0) 1 else 0) until write1.size) {
                val i1 = write1[index]

                result[index] = try {
                    // The method is looked up by its integer key and is resolved and cached only
                    // on the first miss.
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        // Passing zeros gives the method name; b = 0 yields a one-byte string.
                        unpackBytes(0, 0, 0, os2)
                        method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, i1) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective invocation failure so that callers see
                    // the original exception.
                    throw e.cause ?: e
                }
            }
            write1 = result
        }

        val is1 = IntArray(write1!!.size)

        var write2 = keyTable
        if (write2 != null) {
            val step = counterB + 69
            counterA = step % 128
            val result = IntArray(write2.size)

            for (index in write2.indices) {
                val i1 = write2[index]

                result[index] = try {
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        unpackBytes(0, 0, 0, os2)
                        method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, i1) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            write2 = result
        }
        // Only the second pass's keys reach is1; the array's length comes from the first pass's
        // result.
        System.arraycopy(write2, 0, is1, 0, is1.size)

        dg.index = 0
        while (dg.index < iss.size) {
            // Each block takes two ints. Splitting each into 16-bit chars and then joining them
            // back rebuilds the same 32-bit values, and iss.size must be even.
            cs[0] = (iss[dg.index] shr 16).toChar()
            cs[1] = (iss[dg.index] shr 0).toChar()
            cs[2] = (iss[dg.index + 1] shr 16).toChar()
            cs[3] = (iss[dg.index + 1] shr 0).toChar()
            dg.left = (cs[0].code shl 16) + cs[1].code
            dg.right = (cs[2].code shl 16) + cs[3].code
            BlockCipherState.transformKeys(is1)
            for (i1 in 0..15) {
                // Each round XORs the left half with its subkey, transforms the result
                // reflectively and then swaps the halves.
                dg.left = dg.left xor is1[i1]
                val r3 = BlockCipherState.roundFunction(dg.left)
                val r = try {
                    var method = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, dg, r3, dg, dg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                dg.left = dg.right
                dg.right = r
                val step = counterB + 77
                counterA = step % 128
            }
            // Undoes the swap from the last round before the two output XOR steps.
            val i2 = dg.left
            dg.left = dg.right
            dg.right = i2
            dg.right = dg.right xor is1[16]
            dg.left = dg.left xor is1[17]
            val block = intArrayOf(dg.left, dg.right)
            cs[0] = (dg.left ushr 16).toChar()
            cs[1] = (dg.left ushr 0).toChar()
            cs[2] = (dg.right ushr 16).toChar()
            cs[3] = (dg.right ushr 0).toChar()
            BlockCipherState.transformKeys(is1)
            cs1[dg.index * 2] = cs[0]
            cs1[dg.index * 2 + 1] = cs[1]
            cs1[dg.index * 2 + 2] = cs[2]
            cs1[dg.index * 2 + 3] = cs[3]
            // Advances the cipher state to the next block
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first i characters are kept, which drops the padding of the final block.
        val s = String(cs1, 0, i)
        val step = counterA + 83
        counterB = step % 128
        os[0] = s
    }

    // Builds a string from a running byte sum over encodedBytes and stores it in os[0].
    private fun unpackBytes(b: Byte, b2: Byte, b3: Byte, os: Array<Any?>) {
        // The bytes are read from encodedBytes starting at index 4 - b3*3.
        val i = 4 - b3 * 3
        val bs = encodedBytes
        // The output length is b*4 + 1; for example, b = 1 gives 5 bytes and reads four deltas.
        val i2 = (b * 4) + 1
        var i3 = 103 - b2 * 3
        var i4 = -1
        var i5 = i
        val bs2 = ByteArray(i2)
        val i6 = i2 - 1
        if (bs == null) {
            i5 = i + 1
            i3 = i6 + i
        }
        do {
            i4++
            bs2[i4] = i3.toByte()
            if (i4 == i6) {
                // ISO-8859-1 maps each byte directly to one character.
                val s = String(bs2, Charsets.ISO_8859_1)
                os[0] = s
                return
            }
            val b4 = bs[i5]
            i5++
            i3 += b4
        } while (true)
    }

}
