/*
 * Shows transaction items in a RecyclerView list: each row is bound to its item and gets a date
 * text formatted for the app's current language. onCreateViewHolder and onBindViewHolder hand off
 * to inflateHolder and bindItem, which inflate and fill the rows. The date pattern comes from the
 * companion's decryptString, a two-char block routine of up to 16 rounds whose round and advance
 * functions are loaded by reflection and cached in RuntimeLoader.methodCache; decodeMethodName
 * rebuilds one of those method names from ENCODED_BYTES. DiffCallback treats two items as the same
 * and as unchanged whenever their ids match.
 */
package o

import app.BaseListAdapter

import shared.DateFormatter
import shared.RuntimeLoader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import ro.fenbeto.commons.CommonApp
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale

/**
 * List updates are diffed with DiffCallback, so change detection depends only on item ids.
 */
public class TransactionDateAdapter : BaseListAdapter<ItemModel, TransactionDateAdapter.DateHolder>(DiffCallback()) {
    private companion object {
        @JvmStatic
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        private const val xorKey: Int = 191

        private var sequenceA: Int = 0

        private var sequenceB: Int = 1

        private var rCounter: Int = 0

        private var iCounter: Int = 1

        /**
         * Round keys for decryptString: acChar and wChar are masked into the shift terms, while
         * rChar and icChar go straight to the round function.
         */
        private var wChar: Char = '\u2a68'

        private var icChar: Char = '\u4741'

        private var acChar: Char = '\ua4ab'

        private var rChar: Char = '\u8b05'

        // Decodes an encoded string two chars at a time over 16 rounds; the round and
        // advance functions are resolved by reflection and cached.
        private fun decryptString(chars: CharArray, length: Int, out: Array<Any?>) {
            // state.index is moved only by the reflected advance call after each block, so that
            // call is what ends the outer loop.
            val state = BlockCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // On a first call sequenceA is 0, so sequenceB becomes 55 and step below is 55 + 79 =
            // 134, which is even and takes the two-char branch.
            val start = sequenceA + 55
            sequenceB = start % 128
            while (state.index < chars.size) {
                val step = sequenceB + 79
                sequenceA = step % 128
                var sum: Int
                var round: Int
                // An odd step loads only block[0], leaves block[1] with its previous value and
                // starts at round 1, so 15 rounds run; an even step loads both chars and runs all
                // 16.
                if (step % 2 != 0) {
                    block[0] = chars[state.index]
                    block[0] = chars[state.index + 0]
                    sum = 58224
                    round = 1
                } else {
                    block[0] = chars[state.index]
                    block[1] = chars[state.index + 1]
                    sum = 58224
                    round = 0
                }
                // sum starts at 58224 and drops by 40503 each round, e.g. 17721 after the first
                // round and -22782 after the second, so it goes negative in later rounds.
                while (round < 16) {
                    val roundStep = sequenceB + 65
                    sequenceA = roundStep % 128
                    val right = block[1]
                    // Mixes the left char with the running sum and with its value shifted left by
                    // 4 plus the masked acChar; the old right char, this mix, the left char
                    // shifted right by 5 and rChar go to the round function.
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (acChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val roundKeyRight = rChar
                    val newRight = try {
                        var method = RuntimeLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            RuntimeLoader.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedRight, roundKeyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first and the left-half step below reads this new
                    // value, so the two updates must stay in this order.
                    block[1] = newRight
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (wChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val roundKeyLeft = icChar
                    val newLeft = try {
                        var method = RuntimeLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            RuntimeLoader.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, roundKeyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Two chars are written per block, so the input length must be even or the second
                // write runs past the end of result.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    var method = RuntimeLoader.methodCache.get(-1313859182)
                    if (method == null) {
                        val loaded = RuntimeLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // These arguments come to base 0, offset -1 and sizeFactor 0 for
                        // decodeMethodName.
                        decodeMethodName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so length must not exceed the input
            // size.
            out[0] = String(result, 0, length)
        }

        private fun decodeMethodName(base: Int, offset: Int, sizeFactor: Int, out: Array<Any?>) {
            var index = offset + 4
            val bytes = ENCODED_BYTES
            var value = base * 3 + 72
            // With sizeFactor 0 the name is one byte long, and the loop returns after its first
            // write, before any read from bytes.
            val size = 1 - sizeFactor * 2
            val decoded = ByteArray(size)
            var pos: Int
            if (bytes == null) {
                value += size
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                decoded[pos] = value.toByte()
                index++
                if (next == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is a delta added to the running value; storing it with toByte
                // keeps only the low 8 bits.
                value += bytes[index]
                pos = next
            }
        }
    }

    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        val before = iCounter + 47
        rCounter = before % 128
        bindItem(holder, position)
        val after = iCounter + 119
        rCounter = after % 128
        if (after % 2 != 0) {
            val trap = 31 / 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        val step = iCounter + 123
        rCounter = step % 128
        val holder = inflateHolder(parent)
        if (step % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return holder
    }

    fun inflateHolder(parent: ViewGroup): DateHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(ro.fenbeto.pay.R.layout.view_transaction_item, parent, false)
        val holder = DateHolder(view)
        val step = iCounter + 95
        rCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return holder
    }

    fun bindItem(holder: DateHolder, position: Int) {
        val step = iCounter + 101
        rCounter = step % 128
        val item = getItem(position)
        // A null item is skipped, so the row keeps whatever content it was last bound with.
        if (item != null) {
            holder.binding().bind(item)
            val dateView = holder.getDateView()
            // The timestamp is taken as milliseconds since the epoch, as Date(Long) expects.
            val date = Date(item.timestamp())
            // The locale is derived from the app's current language on every bind, so a language
            // change shows up on the next bind.
            val locale: Locale = LocaleMapper.toLocale(CommonApp.shared.instance().language())
            val pattern = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 11, pattern)
            dateView.text = DateFormatter.format(date, (pattern[0] as String).intern(), locale)
            val next = rCounter + 95
            iCounter = next % 128
        }
    }

    public inner class DateHolder(view: View) : BindingViewHolder<TransactionItemBinding>(view) {
        /**
         * The date view is taken from the binding once, when the holder is created, and reused on
         * every bind.
         */
        private val dateView: TextView = binding().dateText

        fun getDateView(): TextView {
            return dateView
        }
    }

    public class DiffCallback : DiffUtil.ItemCallback<ItemModel>() {
        public override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            val sameItem = clickCard(oldItem, newItem)
            return sameItem
        }

        /**
         * Contents count as unchanged whenever ids match, so an item whose other fields change
         * under the same id is not rebound by the diff.
         */
        public override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            val sameContents = clickCard(oldItem, newItem)
            return sameContents
        }

        private fun clickCard(oldItem: ItemModel, newItem: ItemModel): Boolean {
            return oldItem.id() == newItem.id()
        }
    }
}
