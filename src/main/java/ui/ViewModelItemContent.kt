/*
 * Renders one list row as a composable lambda. Unless Compose can skip it, it reads the item's
 * label text and passes that text, two 10-dp sizes and a decoded string to
 * ItemListScreen.renderItem, with trace events around the work while tracing is active. The
 * companion's decodeString rebuilds a string from an index array read back to front, using a
 * character table mapped through one reflected method and a key from another. decodeBytes supplies
 * the names for those reflective lookups. Each looked-up Method is stored in ReflectCache.methods
 * under a fixed key, and later calls reuse it.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of 3 given to Lambda matches the three parameters of invoke.
 */
internal class ViewModelItemContent(
    private val screen: ItemListScreen,
    private val item: ListItem,
) : Lambda<Unit>(3), (ItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        Content(scope, composer, changed)
    }

    fun Content(scope: ItemScope, composer: Composer, changed: Int) {
        // Only the bits of 0x51 count here. For example, changed = 0x10 gives 16 and skips when
        // the composer allows it, while changed = 0x11 gives 17 and renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only inside this branch, so that work happens only while
        // tracing.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceInfo)
            // This key is also the one ViewModelItemsBuilder passes to ComposableBlocks.create for
            // this lambda.
            traceEventStart(-1417139670, changed, -1, (traceInfo[0] as String).intern())
        }
        // A null label or a null text both yield an empty string.
        val text = item.label()?.text() ?: ""
        val firstDp = Dimensions.toDp(10.0f)
        val secondDp = Dimensions.toDp(10.0f)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), decoded)
        // The decoded string is interned, so equal results share one instance.
        ItemListScreen.renderItem(
            screen, text, (decoded[0] as String).intern(),
            firstDp, secondDp, 0.0f, 0.0f, composer, 3456, 48
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private var charTable: CharArray? = CharArray(0)
        private var charKey: Int = -1975575481

        // Selects the char-array input when the byte-array input is disabled.
        private var useCharInput: Boolean = true

        // Selects the byte-array input.
        private var useByteInput: Boolean = true

        // Decodes one of the given index arrays into a string, stored in out[0].
        fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // The same cursor holds the length and current index, and the reflected stepping
            // method receives it.
            val cursor = DecodeCursor()
            val table = charTable
            // Each table character's code is passed to a reflected static method and replaced by
            // the Char it returns. A null table leaves mapped null.
            val mapped: CharArray? = if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (position in 0 until size) {
                    val c = table[position]
                    converted[position] = try {
                        // On a cache miss, the owner class is loaded, its method name is built by
                        // decodeBytes and the Method is cached for later calls.
                        var method = ReflectCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, encodedBytes.size.toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflection wrapper, so callers see the invoked method's
                        // own exception.
                        throw e.cause ?: e
                    }
                }
                converted
            } else {
                table
            }
            // The subtraction key comes from passing charKey to a second reflected static method.
            val key = try {
                var method = ReflectCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The input is chosen in a fixed order: bytes when useByteInput is set, otherwise
            // chars when useCharInput is set, otherwise ints.
            if (useByteInput) {
                cursor.length = bytes.size
                val cArr = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output is filled back to front. With length 3, position 0 reads bytes[2].
                    // Each value plus offset indexes mapped, and key is subtracted from that
                    // character's code. For example, a byte of 1 with offset 127 reads
                    // mapped[128].
                    cArr[cursor.index] =
                        (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectCache.methods[-1584789702]
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cArr)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val cArr = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    cArr[cursor.index] =
                        (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectCache.methods[-1584789702]
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cArr)
                return
            }
            // On the int path, offset is subtracted and the loop advances the cursor itself.
            cursor.length = ints!!.size
            val cArr = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                cArr[cursor.index] =
                    (mapped!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(cArr)
        }

        // Builds a method name from the encoded byte table, stored in out[0].
        fun decodeBytes(shift: Byte, count: Int, base: Int, out: Array<Any?>) {
            // The result holds count * 2 + 1 bytes. The first byte is base + 97, and each
            // following byte lowers the running value by the next table entry.
            val bArr = ByteArray(count * 2 + 1)
            val bytes: ByteArray? = encodedBytes
            var value = base + 97
            // position is incremented before each read, so the first table byte read is at 4 -
            // shift * 3.
            var position = 3 - shift * 3
            val last = bArr.size - 1
            var index = 0
            if (bytes == null) {
                value = position + -last
            }
            while (true) {
                position++
                bArr[index] = value.toByte()
                // With count 0, last is 0, so the single byte base + 97 is written and the table
                // is never read.
                if (index == last) {
                    os(out, bArr)
                    return
                }
                value += -bytes!![position]
                index++
            }
        }

        private fun os(out: Array<Any?>, bArr: ByteArray) {
            // ISO_8859_1 turns each byte into exactly one char, and negative bytes become codes
            // 128 to 255.
            out[0] = String(bArr, Charsets.ISO_8859_1)
        }
    }
}
