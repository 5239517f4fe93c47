/*
 * Carries two optional flags across Android Parcels and compares them by value. Each flag is
 * written as a presence int followed, only when present, by a 0/1 value int, and Creator reads
 * them back in the same order. toString builds its text from three pieces that the companion's
 * decodeString produces from a key and cached reflective helpers.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

class NfcPropertiesRequest(writeFlag: Boolean?, secondFlag: Boolean?) : Parcelable {

    val writeFlag: Boolean? = writeFlag
    val secondFlag: Boolean? = secondFlag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val w = writeFlag
        // Per flag, a present value writes 1 and then 1 or 0, and null writes a lone 0, so true
        // gives [1,1] and null gives [0].
        if (w != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (w) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        val second = secondFlag
        // The second flag uses the same encoding, and it must come after the first to match
        // createFromParcel.
        if (second == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (second) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val write = writeFlag
        val second = secondFlag
        val first = arrayOfNulls<Any>(1)
        // Each decodeString call fills slot 0 of a one-element array, which is then cast to
        // String.
        decodeString(charArrayOf(), 0, first)
        val builder = StringBuilder((first[0] as String).intern()).append(write)
        val middle = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, middle)
        val builder1 = builder.append((middle[0] as String).intern()).append(second)
        val last = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, last)
        return builder1.append((last[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val wHash = writeFlag?.hashCode() ?: 0
        val iHash = secondFlag?.hashCode() ?: 0
        // Null counts as 0, so (null,null) hashes to 0 and (true,null) gives 1231*31 = 38161.
        return wHash * 31 + iHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NfcPropertiesRequest) return false
        return writeFlag == other.writeFlag && secondFlag == other.secondFlag
    }

    class Creator : Parcelable.Creator<NfcPropertiesRequest> {
        override fun createFromParcel(parcel: Parcel): NfcPropertiesRequest {
            val writeRaw = parcel.readInt()
            // A zero marker means no value int follows, and reading one anyway would misalign the
            // second flag.
            val write: Boolean? = if (writeRaw == 0) null else parcel.readInt() != 0
            val secondRaw = parcel.readInt()
            val second: Boolean? = if (secondRaw == 0) null else parcel.readInt() != 0
            return NfcPropertiesRequest(write, second)
        }

        override fun newArray(size: Int): Array<NfcPropertiesRequest?> = arrayOfNulls(size)
    }

    companion object {
        // Key for decoding the encoded string literals.
        private var key = 0L

        init {
            // The key must be set before any decodeString call, and this block sets it when the
            // companion loads.
            initKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NfcPropertiesRequest> = Creator()
        private val EMPTY: NfcPropertiesRequest = NfcPropertiesRequest(null, null)

        fun empty(): NfcPropertiesRequest = EMPTY

        private fun initKey() {
            key = 1118339601236100862L
        }

        // Decodes an encoded string into out[0]; the per-character transform and the
        // cursor step are methods loaded by reflection and cached by id.
        private fun decodeString(in_: CharArray, off: Int, out: Array<Any?>) {
            val state = DecoderState()
            // prepare receives the key XORed with a fixed mask plus the input, and the decoded
            // text lies after a four-character prefix.
            val result = DecoderState.prepare(key xor 0xc2633718d77256e4uL.toLong(), in_, off)
            state.index = 4
            while (state.index < result.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is mixed with a prefix character picked by index % 4.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentKey = key
                val decoded = try {
                    // After the first lookup the transform comes from the cache, and it receives
                    // the mixed value, the offset past the prefix and the key.
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    (transform as Method).invoke(null, mixed, offset, currentKey) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflective invocation wrapper so the helper's own exception
                    // propagates.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-character prefix and keeps only the decoded tail.
            out[0] = String(result, 4, result.size - 4)
        }
    }
}
