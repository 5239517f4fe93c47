/*
 * Builds an action that carries a SavedOffersListModel and an action id taken from R.id. The
 * companion factory wraps the model in a private class that implements removeSystemIdInfo. That
 * class packs the model into a Bundle in aAc_ and returns the fixed id from IconCompatParcelizer.
 * Equality and hash code depend only on the model, so two actions over equal models are equal.
 * toString ends with a suffix that decrypt produces when called: a 16-round, two-char block
 * transform whose steps are reflected methods, cached by integer key in
 * ReflectionCache.methodCache.
 */
package common

import android.os.Bundle
import android.os.Parcelable
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersListModel
import o.removeSystemIdInfo
import ro.fenbeto.pay.R
import java.io.Serializable
import java.lang.reflect.Method

class RcaOffersListDirections {

    private class ActionToRcaOffersListFragment(private val model: SavedOffersListModel) : removeSystemIdInfo {
        private val actionId: Int = R.id.action_toRcaOffersListFragment

        override fun aAc_(): Bundle {
            val bundle = Bundle()

            // The check uses the declared class, not the instance. Parcelable is tried first, so a
            // model implementing both goes in as Parcelable. A model implementing neither makes
            // every aAc_ call throw.
            if (Parcelable::class.java.isAssignableFrom(SavedOffersListModel::class.java)) {
                bundle.putParcelable("savedOffersListModel", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SavedOffersListModel::class.java)) {
                bundle.putSerializable("savedOffersListModel", model as Serializable)
            } else {
                throw UnsupportedOperationException("${SavedOffersListModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return bundle
        }

        override fun IconCompatParcelizer(): Int {
            return actionId
        }

        override fun toString(): String {
            val builder = StringBuilder("ActionToRcaOffersListFragment(savedOffersListModel=").append(model)
            val decoded = arrayOfNulls<Any>(1)
            // Two input chars form one block, and length 1 keeps only the first decoded char
            // through String(output, 0, 1).
            decrypt(charArrayOf('\u5878', '\ue30e'), 1, decoded)
            return builder.append((decoded[0] as String).intern()).toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRcaOffersListFragment) return false

            return model == other.model
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        private companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private const val SECOND_SHIFT_KEY = '\u5abc'
            private const val SECOND_TAIL_KEY = '\u6c49'
            private const val FIRST_SHIFT_KEY = '\uad57'
            private const val FIRST_TAIL_KEY = '\u8206'

            // Decodes the text two chars at a time over 16 rounds, each half step run by a method loaded through reflection.
            private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
                val cursor = CipherCursor()
                val output = CharArray(input.size)
                cursor.position = 0
                val block = CharArray(2)
                // Each pass reads input[position + 1], so the input length must be even. The
                // reflected call below must move cursor.position forward, or this loop never ends.
                while (cursor.position < input.size) {
                    block[0] = input[cursor.position]
                    block[1] = input[cursor.position + 1]
                    // sum starts at 58224 and falls by 40503 per round, so after the first round
                    // it is 17721.
                    var sum = 58224
                    repeat(16) {
                        val left = block[0].code
                        // block[1] is updated from block[0] first, then block[0] from the new
                        // block[1]. Swapping these two steps changes every output char. Each key
                        // term keeps only the low 16 bits, through toInt().toChar().
                        block[1] = applyRound(
                            block[1].code,
                            (left + sum) xor ((left shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                            left ushr 5,
                            FIRST_TAIL_KEY.code
                        )
                        val right = block[1].code
                        block[0] = applyRound(
                            block[0].code,
                            (right + sum) xor ((right shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                            right ushr 5,
                            SECOND_TAIL_KEY.code
                        )
                        sum -= 40503
                    }
                    output[cursor.position] = block[0]
                    output[cursor.position + 1] = block[1]
                    // Moves the cursor on to the next block.
                    try {
                        // The method is looked up once and stored under a fixed key, so later
                        // blocks skip the reflection lookup.
                        var method = ReflectionCache.methodCache[-1313859182]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With all-zero arguments buildMethodName gets length 1. It writes the
                            // single byte 72 (seed*3+72) and returns without reading nameBytes.
                            buildMethodName(zero.toInt(), zero.toShort(), zero, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1313859182] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exceptions, so rethrowing the cause lets
                        // callers see the original exception.
                        throw e.cause ?: e
                    }
                }
                out[0] = String(output, 0, length)
            }

            private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
                try {
                    var method = ReflectionCache.methodCache[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1430812162] = method
                    }
                    // The four arguments must match the primitive int parameters, and the boxed
                    // result is cast back to Char.
                    return (method as Method).invoke(null, value, mixed, shifted, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun buildMethodName(seed: Int, offset: Short, size: Byte, out: Array<Any?>) {
                // The output holds size*2+1 bytes. Each byte after the first is the previous one
                // plus the next nameBytes entry, a running sum starting at index 4 - offset*4.
                val length = size * 2 + 1
                var index = 3 - offset * 4
                var position = -1
                var current = seed * 3 + 72
                val source = nameBytes
                val bytes = ByteArray(length)
                val last = length - 1
                if (source == null) {
                    current = index + current
                }
                while (true) {
                    position++
                    bytes[position] = current.toByte()
                    if (position == last) {
                        // This String constructor takes a high byte of 0, so each byte becomes the
                        // char with the same code.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    index++
                    current += source!![index]
                }
            }
        }
    }

    companion object {
        /**
         * The factory returns the interface type, which keeps the action class private to this
         * file.
         */
        fun actionToRcaOffersListFragment(model: SavedOffersListModel): removeSystemIdInfo {
            return ActionToRcaOffersListFragment(model)
        }
    }
}
