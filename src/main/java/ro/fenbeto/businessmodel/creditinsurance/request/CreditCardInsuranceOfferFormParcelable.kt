/*
 * Writes a credit card insurance offer form to an Android Parcel and reads it back, wrapping the
 * form in a Parcelable. A single IdentityRegistry per top-level operation numbers each form, so a
 * form seen a second time is written as its identity alone, and read returns the instance it
 * already built. The form's list is written as a count followed by each response through
 * QuestionsResponse$$Parcelable, with -1 standing for a null list. The field name and the error
 * text come from a pair-substitution decoder: it maps a square table and its width through a
 * cached reflective method, decodes the characters two at a time, then XORs every result
 * character.
 */
package ro.fenbeto.businessmodel.creditinsurance.request

import android.os.Parcel
import android.os.Parcelable
import common.FieldReader
import common.IdentityRegistry
import common.PairCipherState
import common.ParcelHolder
import common.ReflectionCache
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException

open class `CreditCardInsuranceOfferForm$$Parcelable`(
    private val creditCardInsuranceOfferForm: CreditCardInsuranceOfferForm?
) : Parcelable, ParcelHolder<CreditCardInsuranceOfferForm?> {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): CreditCardInsuranceOfferForm? {
        return creditCardInsuranceOfferForm
    }

    /**
     * Uses a fresh registry, so identity numbers only have meaning within this one write;
     * createFromParcel likewise starts a fresh registry for reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(creditCardInsuranceOfferForm, dest, flags, IdentityRegistry())
    }

    companion object {
        private val cipherTable: CharArray? = charArrayOf()
        private val cipherWidth: Char = '\u54b2'
        private val NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up to
         * rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`CreditCardInsuranceOfferForm$$Parcelable`> =
            object : Parcelable.Creator<`CreditCardInsuranceOfferForm$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `CreditCardInsuranceOfferForm$$Parcelable` {
                    return `CreditCardInsuranceOfferForm$$Parcelable`(read(parcel, IdentityRegistry()))
                }

                override fun newArray(size: Int): Array<`CreditCardInsuranceOfferForm$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, query: IdentityRegistry): CreditCardInsuranceOfferForm {
            // The leading int is the form's identity. A reserved identity means the form is still
            // being built further up the call stack, so a reference back to it is rejected. Any
            // other known identity returns the instance already built.
            val parcelIdentity = parcel.readInt()
            if (query.containsKey(parcelIdentity)) {
                if (query.isReserved(parcelIdentity)) {
                    val message = arrayOfNulls<Any>(1)
                    decode(59, 169, charArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                return query.get(parcelIdentity) as CreditCardInsuranceOfferForm
            }
            // The reservation is made before the nested responses are read, so a cycle that points
            // back to this form is caught by isReserved.
            val reservation = query.reserve()
            val queryArray0Size = parcel.readInt()
            var queryArray0: ArrayList<QuestionsResponse>? = null
            // A negative count, which write emits as -1 for a null list, skips the loop and leaves
            // the list null.
            if (queryArray0Size >= 0) {
                queryArray0 = ArrayList(queryArray0Size)
                for (queryIndex0 in 0 until queryArray0Size) {
                    queryArray0.add(`QuestionsResponse$$Parcelable`.read(parcel, query))
                }
            }
            val returnVal = CreditCardInsuranceOfferForm(queryArray0!!)
            // Stores the form under both the reservation and the parcel identity, so later
            // back-references resolve to this instance.
            query.put(reservation, returnVal)
            query.put(parcelIdentity, returnVal)
            return returnVal
        }

        @JvmStatic
        fun write(
            form: CreditCardInsuranceOfferForm?,
            parcel: Parcel,
            flags: Int,
            query: IdentityRegistry
        ) {
            // getKey returns -1 for a form not yet written. A form seen before is written as its
            // identity alone, which matches the containsKey branch in read.
            val myIdentity = query.getKey(form)
            if (myIdentity != -1) {
                parcel.writeInt(myIdentity)
                return
            }
            // The new identity is written before any fields, so that read can reserve it before it
            // reads the nested responses.
            parcel.writeInt(query.put(form))
            FieldReader.FieldType<Any>()
            val fieldName = arrayOfNulls<Any>(1)
            decode(112, 18, charArrayOf(), fieldName)
            // The list is read reflectively through a decoded field name; a null list is written
            // as the count -1.
            if (FieldReader.readField(
                    CreditCardInsuranceOfferForm::class.java, form, (fieldName[0] as String).intern()
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                FieldReader.FieldType<Any>()
                val sizeFieldName = arrayOfNulls<Any>(1)
                decode(112, 18, charArrayOf(), sizeFieldName)
                // The count comes before the elements, so read can size its list and loop exactly
                // that many times.
                parcel.writeInt(
                    (FieldReader.readField(
                        CreditCardInsuranceOfferForm::class.java, form, (sizeFieldName[0] as String).intern()
                    ) as List<*>).size
                )
                FieldReader.FieldType<Any>()
                val listFieldName = arrayOfNulls<Any>(1)
                decode(112, 18, charArrayOf(), listFieldName)
                val listi = (FieldReader.readField(
                    CreditCardInsuranceOfferForm::class.java, form, (listFieldName[0] as String).intern()
                ) as List<*>).iterator()
                while (listi.hasNext()) {
                    // Every element shares the same registry, so a response that appears more than
                    // once is written once and then referenced by identity.
                    `QuestionsResponse$$Parcelable`.write(listi.next() as QuestionsResponse, parcel, flags, query)
                }
            }
        }

        // Looks up a cached reflective method, resolving it once, and rethrows the cause of any failure.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a one-int static method whose name comes from decodeName. It serves cache key
         * 592732776 for both the table and the width.
         */
        private fun resolveCharMethod(): Method {
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            return (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        // Decodes character pairs against a square substitution table.
        private fun decode(base: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // The table and the width pass through the same cached method before use. The width w
            // is the side of the square table, so the cell at a row and column is row*w + column.
            val state = PairCipherState()
            val table = cipherTable
            val decodedTable: CharArray? = if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = invokeCached(592732776, { resolveCharMethod() }, table[i].code) as Char
                }
                decoded
            } else {
                null
            }
            val width = invokeCached(592732776, { resolveCharMethod() }, cipherWidth.code) as Char
            var remaining = length
            val result = CharArray(remaining)
            // With an odd length, the last character is decoded on its own by subtracting base,
            // and the pairs cover the rest. For example, length 5 handles index 4 alone and then
            // the pairs (0,1) and (2,3).
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (chars[remaining].code - base).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // An identical pair skips the table, and base is subtracted from each
                    // character.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - base).toChar()
                        result[state.index + 1] = (state.secondChar.code - base).toChar()
                    } else {
                        val w = width.code
                        // The int returned by this reflective method, which is given the state and
                        // the width, is compared with secondColumn to choose one of three ways to
                        // decode the pair.
                        val column = invokeCached(-40273166, {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, name)
                            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, w, state, state, w, state, state, w, state, state, w, state) as Int
                        if (column == state.secondColumn) {
                            // same column
                            val first = invokeCached(2034981593, {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(51, 0, 0, name)
                                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, w, w, state, state, w, w, state, w, state) as Int
                            // In the same-column case, the first cell index comes from another
                            // reflective call, and the second cell keeps its own row and column.
                            val second = state.secondRow * w + state.secondColumn
                            result[state.index] = decodedTable!![first]
                            result[state.index + 1] = decodedTable[second]
                        } else if (state.firstRow == state.secondRow) {
                            // same row
                            state.firstColumn = (state.firstColumn + w - 1) % w
                            state.secondColumn = (state.secondColumn + w - 1) % w
                            result[state.index] = decodedTable!![state.firstRow * w + state.firstColumn]
                            result[state.index + 1] = decodedTable[state.secondRow * w + state.secondColumn]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows,
                            // taking the opposite corners of their rectangle.
                            result[state.index] = decodedTable!![state.firstRow * w + state.secondColumn]
                            result[state.index + 1] = decodedTable[state.secondRow * w + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR with 0x359a is the last step and applies to every character, including those
            // decoded by subtracting base.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds 1 - second*3 bytes. The first byte is 118 minus first, and each later byte adds
         * the next NAME_BYTES entry, reading from index 4 - third*4 onward. Every call in this
         * class passes second as 0, so each name is a single byte and the table is never read.
         */
        private fun decodeName(first: Int, second: Short, third: Byte, out: Array<Any?>) {
            val bytes = NAME_BYTES
            var value = 118 - first
            var index = 3 - third * 4
            val size = 1 - second * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // The byte conversion keeps the low 8 bits of the running value.
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // one char per byte, high byte zero
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                position++
                value += delta
            }
        }
    }
}
