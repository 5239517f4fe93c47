/*
 * A RecyclerView adapter shows one row per DeclarationOfMajority, with a label, a balance line and
 * a selected state. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindHolder, and a tap on a row goes through selectMajority and then the optional listener. The
 * balance line joins the currency code and another value around a separator that decodeText builds
 * at runtime. decodeText and decodeName take their method names and characters from the
 * companion's key fields and tables, and they call helper methods that reflection looks up once
 * and then caches.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class IbanBalanceAdapter : CompleteTaskRequestCompletionMetaDataserializer() {

    /**
     * Stays null until setOnMajoritySelectedListener is called, so a tap before then only changes
     * the selection.
     */
    private var onMajoritySelected: ((DeclarationOfMajority) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // indexA and indexB start at 0 and 1 and only get non-negative values reduced mod 128, so
        // they stay within 0..127.
        indexA = (indexB + 121) % 128
        // The cast assumes that every holder came from createHolder.
        bindHolder(holder as IbanViewHolder, position)
        val exit = indexB + 65
        indexA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        indexA = (indexB + 15) % 128
        val holder = createHolder(parent)
        indexB = (indexA + 97) % 128
        return holder
    }

    fun createHolder(parent: ViewGroup): IbanViewHolder {
        val retF8406i4 = IbanViewHolder(inflateItemView(parent, R.layout.view_iban_balance))
        val step = indexB + 21
        indexA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return retF8406i4
    }

    fun bindHolder(holder: IbanViewHolder, position: Int) {
        indexB = (indexA + 23) % 128
        // If the item at this position is null, nothing is bound and the holder keeps whatever it
        // showed before.
        val item = itemAt(position) as DeclarationOfMajority?
        item?.let {
            holder.binding().setLabel(it.label())
            val identifiers = holder.binding()
            val oCurrencyCode = it.currencyCode()
            // The second value of the balance line comes from DeclarationOfMajority.dispatch with
            // the item as its only argument.
            val op = DeclarationOfMajority.dispatch(
                arrayOf<Any>(it), -886883496, 886883496, System.identityHashCode(it)
            ) as String?
            identifiers.setBalanceText(
                "$oCurrencyCode${decodeText(-1212096385, 0, 872053660, -45, -34).intern()}$op"
            )
            // Drawing the selected state depends on selectMajority having set select() on every
            // item before notifyDataSetChanged rebinds the rows.
            holder.binding().setSelectedState(it.selected())
            val itemRoot: View = holder.binding().container
            // Selection runs first, so the listener sees the list already updated. The safe call
            // skips the listener when none is set.
            val onClick: () -> Unit = {
                selectMajority(it)
                onMajoritySelected?.invoke(it) ?: Unit
            }
            // The row's container and the click lambda are passed together to
            // ClickHelper.dispatch.
            ClickHelper.dispatch(
                arrayOf<Any>(itemRoot, onClick), -1391037541, 1391037541, System.currentTimeMillis().toInt()
            )
        }
        indexA = (indexB + 99) % 128
    }

    /**
     * Selection is exclusive by equality. Each item is marked selected exactly when it equals
     * majority, so with items A, B, C and majority B only B ends up selected. If several items
     * compare equal to majority, all of them are marked.
     */
    fun selectMajority(majority: DeclarationOfMajority) {
        val iter3 = itemList().iterator()
        indexB = (indexA + 121) % 128
        while (iter3.hasNext()) {
            val step = indexA + 89
            indexB = step % 128
            val e1 = iter3.next()
            e1.select(majority == e1)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Every row is rebound, because any row's state may have changed, including the one that
        // was selected before.
        notifyDataSetChanged()
    }

    fun setOnMajoritySelectedListener(listener: (DeclarationOfMajority) -> Unit) {
        indexB = (indexA + 105) % 128
        onMajoritySelected = listener
        val exit = indexB + 113
        indexA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A holder over the inflated view_iban_balance row. binding() gives access to its label,
     * balance text, selected state and container.
     */
    class IbanViewHolder(view: View) : CurrentApplicantTask<GMObjectIdentifiers>(view)

    companion object {
        private var indexA: Int = 0
        private var indexB: Int = 1

        private const val dataTag = 9

        private var counterB = 1
        private var counterA = 0

        /**
         * keyA and keyB are XORed with XOR_KEY before they are used as numbers. keyC is passed to
         * the reflective character step unchanged.
         */
        private var keyA = 962308922
        private var keyB = -178376833
        private var keyC = -1117703937
        private val encodedData = ByteArray(0)
        /**
         * When non-null, keyBytes is the table that decodeText reads characters from. Otherwise
         * shortTable is read.
         */
        private var keyBytes: ByteArray? = byteArrayOf(
            0xbe.toByte()
        )
        private var shortTable: ShortArray? = null

        private const val XOR_KEY = 0x264559edf55e2f5eL

        // Decodes an obfuscated string from the key tables, resolving helper methods by reflection.
        private fun decodeText(
            seed: Int,
            mask: Byte,
            offset: Int,
            shift: Short,
            hashSeed: Int
        ): String {
            val dg = DecodeState()
            val stringBuilder = StringBuilder()
            // The first reflective call combines hashSeed and keyB into keyF, the number of
            // characters to produce. The value -1 picks a second way of deriving that count.
            val fetch = keyB
            var keyF: Int = try {
                val hashArgs = arrayOfNulls<Any>(2)
                hashArgs[1] = fetch
                hashArgs[0] = hashSeed
                // Each reflective helper is looked up by name and parameter types only once and
                // then cached under a fixed integer key.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = encodedData.size.toByte()
                    val second = (first - 4).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toShort(), second.toInt(), names)
                    method = type.getMethod(
                        names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *hashArgs) as Int
            } catch (any: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause lets callers see the original exception.
                throw any.cause ?: any
            }
            val isGroup = keyF == -1
            if (isGroup) {
                val turn = counterA + 49
                counterB = turn % 128
                var keyBytes1: ByteArray? = keyBytes
                if (turn % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (keyBytes1 != null) {
                    counterA = (counterB + 11) % 128
                    val size = keyBytes1.size
                    val secretKey = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val step = counterB + 31
                        counterA = step % 128
                        val raw = keyBytes1[i]
                        val value = try {
                            val byteArgs = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 3.toByte()
                                val second = (first - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toInt(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *byteArgs) as Byte
                        } catch (any: Throwable) {
                            throw any.cause ?: any
                        }
                        // Each byte of keyBytes is passed through a one-int reflective helper, and
                        // the results fill a new array of the same size.
                        secretKey[i] = value
                        if (step % 2 != 0) {
                            i %= 0
                        } else {
                            i++
                        }
                    }
                    keyBytes1 = secretKey
                }
                if (keyBytes1 != null) {
                    val source = keyBytes
                    val fetched: Int = try {
                        val hashArgs = arrayOfNulls<Any>(2)
                        hashArgs[1] = keyA
                        hashArgs[0] = offset
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = encodedData.size.toByte()
                            val second = (first - 4).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toInt(), names)
                            method = type.getMethod(
                                names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *hashArgs) as Int
                    } catch (any: Throwable) {
                        throw any.cause ?: any
                    }
                    // The new count is the table entry at the reflectively computed index, XORed
                    // and truncated to a byte, plus keyB XORed, truncated again. That keeps it in
                    // -128..127.
                    keyF = ((source!![fetched].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    keyF = ((shortTable!![(keyA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less produces no characters, so an empty string is returned.
            if (keyF > 0) {
                // Reading starts at the top of the string's slice, at keyA' + offset + keyF - 2
                // plus one in the -1 case, and index then goes down by one for each character.
                dg.index = (if (isGroup) 1 else 0) + ((keyA.toLong() xor XOR_KEY).toInt() + (offset + keyF - 2))
                val keyC1 = keyC
                // This call takes the state, seed, keyC and the builder, and returns the builder.
                // dg.current is then appended as the first character.
                val appended = try {
                    val objArr = arrayOfNulls<Any>(4)
                    objArr[3] = stringBuilder
                    objArr[2] = keyC1
                    objArr[1] = seed
                    objArr[0] = dg
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), names)
                        method = type.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *objArr)
                } catch (any: Throwable) {
                    throw any.cause ?: any
                }
                (appended as StringBuilder).append(dg.current)
                dg.previous = dg.current
                // The XORed copy only decides which table the loop reads from. The loop XORs each
                // raw entry itself.
                var keyBytes1 = keyBytes
                if (keyBytes1 != null) {
                    val size = keyBytes1.size
                    val secretKey = ByteArray(size)
                    counterA = (counterB + 21) % 128
                    var i = 0
                    while (i < size) {
                        secretKey[i] = (keyBytes1[i].toLong() xor XOR_KEY).toInt().toByte()
                        i++
                    }
                    keyBytes1 = secretKey
                }
                val fromBytes = keyBytes1 != null
                // count starts at 1 because the first character is already appended. With keyF = 3
                // the loop runs twice, reads index and index-1, and yields three characters.
                dg.count = 1
                while (dg.count < keyF) {
                    if (fromBytes) {
                        // Each character is built from the previous one: the entry is XORed with
                        // the key and truncated, shift is added, it is truncated again, XORed with
                        // mask, and added to previous.code. Every character therefore depends on
                        // the ones before it.
                        dg.current = ((((keyBytes!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                    }
                    stringBuilder.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
                return stringBuilder.toString()
            }
            return stringBuilder.toString()
        }

        // Builds a reflective method name from the encoded table.
        private fun decodeName(start: Int, length: Short, offset: Int, out: Array<Any?>) {
            // The name has length*2+1 bytes. The first byte is 110 - start*2, and each later byte
            // is the one before minus the next entry of encodedData, read from index 4 - offset*3
            // onward. With length 2, five bytes are produced and four entries are read.
            var value = 110 - start * 2
            var position = 3 - offset * 3
            val data: ByteArray? = encodedData
            val size = length * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                value = position + -last
            }
            while (true) {
                result[index] = value.toByte()
                // The string is written into out[0] instead of being returned, and the loop stops
                // as soon as the last byte is set.
                if (index == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = data!![position]
                index++
                value += -step
            }
        }
    }

}
