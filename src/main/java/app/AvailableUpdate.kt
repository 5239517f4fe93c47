/*
 * Describes an available update as an UpdateState flagged true. It holds the update manager and
 * update info needed to start the flow, and fixes the update type to IMMEDIATE. equals and
 * hashCode compare all four held values. toString builds its text from literal pieces that the
 * companion rebuilds at run time from numeric tables, with helper methods found by reflection and
 * cached.
 */
package app

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.reflect.Method

public class AvailableUpdate(
    public val appUpdateManager: AppUpdateManager,
    info: AppUpdateInfo,
) : UpdateState(true) {

    /**
     * Always true, and included in equals, hashCode and toString alongside the other values.
     */
    private val available: Boolean = true

    public val appUpdateInfo: AppUpdateInfo = info

    public val updateType: Int = AppUpdateType.IMMEDIATE

    /**
     * Combines the same four values that equals compares, in the same order and with multiplier
     * 31, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int =
        ((available.hashCode() * 31
            + appUpdateManager.hashCode()) * 31
            + appUpdateInfo.hashCode()) * 31 +
            updateType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableUpdate) return false

        return available == other.available &&
            appUpdateManager == other.appUpdateManager &&
            appUpdateInfo == other.appUpdateInfo &&
            updateType == other.updateType
    }

    override fun toString(): String {
        val flag = available
        val manager = appUpdateManager
        val info = appUpdateInfo
        val type = updateType
        // Each decode call yields one literal segment, and the held values are appended between
        // them in field order.
        return StringBuilder(decode(1553445828, -4, 129400252, 0, -30).intern()).append(flag)
            .append(decode(1553445807, -63, 129400287, 0, -47).intern()).append(manager)
            .append(decode(1553445807, 124, 129400305, 0, -50).intern()).append(info)
            .append(decode(1553445807, 55, 129400320, 0, -50).intern()).append(type)
            .append(decode(1553445804, 21, 129400335, 0, -65).intern()).toString()
    }

    private companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val INDEX_KEY = 219655450
        private const val LENGTH_KEY = -178376932
        private const val SEED_KEY = 1446404899

        private var encodedTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        private val nameTable = byteArrayOf()

        private val INT: Class<*> = Int::class.javaPrimitiveType!!
        private val ANY: Class<*> = Any::class.java

        /**
         * Only the low 32 bits of XOR_KEY affect the result, because the XOR is truncated back to
         * Int.
         */
        private fun unmask(value: Int): Int = (value.toLong() xor XOR_KEY).toInt()

        /** Rebuilds an encoded text from the tables, with helper methods looked up by reflection. */
        private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // A helper yields the text length; -1 means the length has to be read from
            // encodedTable or shortTable instead.
            var length = invokeHidden(-2013912985, '\u3a43', 1518, 41, 0, arrayOf(INT, INT), lengthKey, LENGTH_KEY) as Int
            val packed = length == -1
            if (packed) {
                var table = encodedTable
                if (table != null) {
                    val bytes = ByteArray(table.size)
                    for (i in table.indices) {
                        bytes[i] = invokeHidden(26780931, '\u0000', 2057, 20, 1, arrayOf(INT), table[i].toInt()) as Byte
                    }
                    table = bytes
                }
                length = if (table != null) {
                    val position = invokeHidden(-2013912985, '\u3a43', 1518, 41, 0, arrayOf(INT, INT), offset, INDEX_KEY) as Int
                    (unmask(encodedTable!![position].toInt()).toByte() + unmask(LENGTH_KEY)).toByte().toInt()
                } else {
                    (unmask(shortTable!![unmask(INDEX_KEY) + offset].toInt()).toShort() + unmask(LENGTH_KEY)).toShort().toInt()
                }
            }
            if (length > 0) {
                // The text is read backwards from this index, which the loop decrements once per
                // character after the first.
                state.index = offset + length - 2 + unmask(INDEX_KEY) + (if (packed) 1 else 0)
                (invokeHidden(
                    -225920088, '\u0000', 2057, 20, nameTable.size.toByte(),
                    arrayOf(ANY, INT, INT, ANY), state, seed, SEED_KEY, builder,
                ) as StringBuilder).append(state.current)
                state.previous = state.current
                val useBytes = encodedTable != null
                state.count = 1
                while (state.count < length) {
                    // Each character is the previous character's code plus the unmasked table
                    // entry after adding shift and XORing mask, so characters depend on their
                    // predecessors in sequence.
                    state.current = if (useBytes) {
                        (((unmask(encodedTable!![state.index--].toInt()).toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        (((unmask(shortTable!![state.index--].toInt()).toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /** Calls a static helper method, looking it up once and keeping it in the shared cache. */
        private fun invokeHidden(
            key: Int,
            classKey: Char,
            classArg: Int,
            classLength: Int,
            nameKey: Byte,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                // The cache key identifies the method, so the class lookup and getMethod run only
                // on the first call with a given key.
                var method = HiddenMethods.cache[key]
                if (method == null) {
                    val owner = HiddenMethods.loadClass(classKey, classArg, classLength) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, nameKey), *parameterTypes)
                    HiddenMethods.cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so the cause is
                // rethrown when there is one, and the caught throwable otherwise.
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Short, second: Short, start: Byte): String {
            // With first and second both 0, as at the only call site, chars has length 1, so a
            // single character is produced from start * 2 + 102 masked to 8 bits, and nameTable is
            // never read.
            var source = 4 - first * 2
            var value = start * 2 + 102
            val chars = CharArray(1 - second * 2)
            for (i in chars.indices) {
                chars[i] = (value and 0xFF).toChar()
                if (i < chars.size - 1) {
                    value += nameTable[source]
                    source++
                }
            }
            return String(chars)
        }
    }
}
