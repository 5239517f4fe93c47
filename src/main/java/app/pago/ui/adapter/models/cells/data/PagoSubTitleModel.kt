/*
 * Defines a parcelable subtitle cell model holding an id, a title and a top-margin flag, with
 * hand-written equality, hashing, parcel writing and string output. The companion object fills a
 * char table and builds CREATOR when the class loads. Two private routines turn stored data into
 * strings: decodeLiteral builds bytes from running sums of byte deltas, and decryptString passes
 * chars through reflectively looked-up static methods, then slices, rotates, reverses and shifts
 * them. Looked-up Method objects are kept in ReflectionCache.methodCache under integer keys, and
 * toString appends decryptString's output to its field listing.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable
import common.BaseCellModel
import common.DecodeCursor
import common.ReflectionCache
import java.lang.reflect.Method

/**
 * A subtitle cell model.
 *
 * @param id Identifier of the cell.
 * @param title Subtitle text to display.
 * @param shouldRemoveMarginTop Whether the top margin is removed.
 */
data class PagoSubTitleModel(
    override val id: String,
    val title: String,
    val shouldRemoveMarginTop: Boolean = false
) : BaseCellModel(id) {
    companion object {
        /**
         * Nullable source chars for decryptString, set by updateEncodedChars during class
         * initialisation.
         */
        private var encodedChars: CharArray? = null
        /**
         * Delta table that decodeLiteral adds up byte by byte; its size is also passed as one
         * decodeLiteral argument.
         */
        private val encodedBytes = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<PagoSubTitleModel>

        /**
         * Runs on class load, so encodedChars is filled before any instance can call toString;
         * CREATOR has no initializer and must be assigned here.
         */
        init {
            updateEncodedChars()
            CREATOR = Creator()
        }

        /**
         * A null cache entry counts as a miss: the lookup runs and its Method is stored, so later
         * calls with the same id reuse it.
         */
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            val c = ReflectionCache.methodCache[id]
            if (c != null) return c as Method
            val r = lookup()
            ReflectionCache.methodCache[id] = r
            return r
        }

        // Invokes a cached static method reflectively, rethrowing the underlying cause of a failure.
        private fun invokeStatic(key: Int, lookup: () -> Method, vararg args: Any?): Any? =
            try {
                // Passing null as the receiver invokes a static method; a failure inside the
                // target is unwrapped to its cause so callers see the target's own exception, and
                // e itself is rethrown when it has no cause.
                cachedMethod(key, lookup).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun updateEncodedChars() {
            encodedChars = charArrayOf('\u98cd')
        }

        // Decodes an obfuscated string literal into ret[0].
        private fun decryptString(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
            ret: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            // params is read as [start, len, shift, rotation].
            val start = params[0]
            val len = params[1]
            val shift = params[2]
            val rotation = params[3]
            var data = encodedChars
            // First pass maps every stored char through a one-int static method whose result is
            // cast to Char.
            if (data != null) {
                val decoded = CharArray(data.size)
                for (i in data.indices) {
                    decoded[i] = invokeStatic(26989468, {
                        val c = ReflectionCache.lookupClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 0, 0, name)
                        c.getMethod(name[0] as String, Int::class.java)
                    }, data[i].code) as Char
                }
                data = decoded
            }
            // arraycopy throws IndexOutOfBoundsException unless start + len fits inside data.
            val slice = CharArray(len)
            System.arraycopy(data, start, slice, 0, len)
            val masked: CharArray
            if (mask != null) {
                masked = CharArray(len)
                var prev = '\u0000'
                cursor.index = 0
                while (cursor.index < len) {
                    val pos = cursor.index
                    val current = slice[cursor.index]
                    masked[pos] = if (mask[cursor.index] == 1.toByte()) {
                        invokeStatic(1317125068, {
                            val c = ReflectionCache.lookupClass('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, encodedBytes.size.toByte().toShort(), name)
                            c.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        }, current.code, prev.code) as Char
                    } else {
                        invokeStatic(253592377, {
                            val c = ReflectionCache.lookupClass('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, 3, name)
                            c.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        }, current.code, prev.code) as Char
                    }
                    // Feeding the output back as prev makes each char depend on the result for the
                    // char before it.
                    prev = masked[cursor.index]
                    // Advances the cursor.
                    invokeStatic(-1571968791, {
                        (ReflectionCache.lookupClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
            } else {
                masked = slice
            }
            // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes "cdeab";
            // rotation must not exceed len.
            if (rotation > 0) {
                val copy = CharArray(len)
                System.arraycopy(masked, 0, copy, 0, len)
                System.arraycopy(copy, 0, masked, len - rotation, rotation)
                System.arraycopy(copy, rotation, masked, 0, len - rotation)
            }
            val reversed: CharArray
            if (reverse) {
                reversed = CharArray(len)
                cursor.index = 0
                while (cursor.index < len) {
                    reversed[cursor.index] = masked[len - cursor.index - 1]
                    cursor.index++
                }
            } else {
                reversed = masked
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < len) {
                    // Subtracts shift from each char code, for example 100 with shift 3 gives 97.
                    reversed[cursor.index] = (reversed[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            ret[0] = String(reversed)
        }

        /**
         * Reads from index lit0 * 2 + 4, builds 1 - lit1 * 4 bytes, and starts at 111 - lit2; with
         * lit1 = 0 the result is that single byte and the delta table is never read.
         */
        private fun decodeLiteral(
            lit0: Byte,
            lit1: Int,
            lit2: Short,
            ret: Array<Any?>
        ) {
            var i = lit0 * 2 + 4
            val data = encodedBytes
            val length = 1 - lit1 * 4
            var value = 111 - lit2
            val result = ByteArray(length)
            val stop = length - 1
            var pos: Int
            if (data == null) {
                pos = 0
                value = stop + i
                i++
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                val next = pos + 1
                if (pos == stop) {
                    // This String constructor makes each char from a byte with a zero high byte,
                    // so byte values map to chars 0 to 255.
                    ret[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data[i]
                pos = next
                value += delta
                i++
            }
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them; the !! throws NullPointerException if
     * either string came back null.
     */
    class Creator : Parcelable.Creator<PagoSubTitleModel> {
        override fun createFromParcel(parcel: Parcel): PagoSubTitleModel {
            val id = parcel.readString()
            val title = parcel.readString()
            // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
            val shouldRemoveMarginTop = parcel.readInt() != 0
            return PagoSubTitleModel(id!!, title!!, shouldRemoveMarginTop)
        }

        override fun newArray(size: Int) = arrayOfNulls<PagoSubTitleModel>(size)
    }

    override fun toString(): String {
        val ret = arrayOf<Any?>(null)
        decryptString(
            false,
            byteArrayOf(1),
            intArrayOf(),
            ret
        )
        // Joins the three field values with the interned output of decryptString.
        return "PagoSubTitleModel(id=$id, title=$title, shouldRemoveMarginTop=$shouldRemoveMarginTop" +
            (ret[0] as String).intern()
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, multiplying by 31 at each step, so
        // equal models hash alike.
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + if (shouldRemoveMarginTop) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagoSubTitleModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (shouldRemoveMarginTop != other.shouldRemoveMarginTop) return false
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must stay id, title, flag to match Creator.createFromParcel.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (shouldRemoveMarginTop) 1 else 0)
    }
}
