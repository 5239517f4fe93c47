/*
 * Supplies a flow of card lists filtered against a CardFilter. read takes every card from the
 * injected side and drops those matching neither of two decoded suffixes, those whose read key
 * equals the filter's excluded key, excluded cards and cards whose detail type differs from the
 * filter; it keeps the eligible rest. decodeString runs a block routine over pairs of ints with a
 * key table passed through mapKey, and decodeBytes builds a string from a running sum over
 * encodedBytes. Helpers are reached through ReflectionCache, each Method resolved once and reused
 * by a fixed int key, while the cursor fields are shared mutable state changed on every decode.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MatchingCardsSource @ConstructorMarker constructor(
    private val side: InternalDocSide
) : MRZData<CardFilter, List<MatrixHCECard>>() {

    /**
     * Always yields an empty list, so cards come out only through read.
     */
    override fun write(): List<MatrixHCECard> = emptyList()

    /**
     * Emits exactly one DataState after the whole pass, holding the surviving cards in the order
     * side.cards() returned them; no cards yields an empty list.
     */
    override fun read(subjectp: CardFilter): Flow<DataState<List<MatrixHCECard>>> = flow {
        val vals = side.cards()
        val list = ArrayList<MatrixHCECard>()
        for (card in vals) {
            // Both suffixes are rebuilt for every card, and each decode advances the shared cursor
            // fields.
            val suffixes = arrayOf("", "")
            val p0 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(530126271, -104975428), 4, p0)
            suffixes[0] = (p0[0] as String).intern()
            val p1 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 22, p1)
            suffixes[1] = (p1[0] as String).intern()
            if (!SHA1SHA1Mac.hasAnyOf(card, suffixes)) continue
            // The current time is passed truncated to Int, and a card whose read value equals the
            // filter's excluded key is skipped.
            if ((SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?) == subjectp.excludedKey()) continue
            if (SHA1SHA1Mac.isExcluded(card)) continue
            if (SHA1SHA1Mac.detailsOf(card).typeId() != subjectp.read()) continue
            if (SHA1SHA1Mac.isEligible(card)) {
                list.add(card)
            }
        }
        emit(DataState(list))
    }

    /**
     * Identity: lists pass through unchanged.
     */
    override fun transform(list: List<MatrixHCECard>): List<MatrixHCECard> = list

    private companion object {
        init {
            val init = InternalDocSide.initToken
        }

        /**
         * Rewritten by every decodeString call as values modulo 128; for example cursorA 0 gives
         * cursorB (0 + 63) % 128 = 63, after which cursorA becomes (63 + 67) % 128 = 2.
         */
        private var cursorA = 0
        private var cursorB = 1

        private var keyTable = intArrayOf()

        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Resolves a static one-int method on first use and caches it under a fixed key so later
         * calls skip the lookup; the catch unwraps the reflective wrapper so callers see the
         * underlying exception.
         */
        private fun mapKey(value: Int): Int {
            try {
                val key = -1907295932
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Puts its text in result[0]; length sets how many leading chars of the block output are
         * kept.
         */
        private fun decodeString(intArray: IntArray, length: Int, result: Array<Any?>) {
            val generator = BlockState()
            val block = CharArray(4)
            val decrypted = CharArray(intArray.size * 2)

            // the first pass only sizes the working key table
            val sized = keyTable.map { mapKey(it) }.toIntArray()
            // keys is indexed up to 17, so the mapped table must hold at least 18 entries.
            val keys = IntArray(sized.size)
            val mapped = keyTable.map { mapKey(it) }.toIntArray()
            cursorB = (cursorA + 63) % 128

            System.arraycopy(mapped, 0, keys, 0, keys.size)

            generator.index = 0
            while (generator.index < intArray.size) {
                cursorA = (cursorB + 67) % 128

                // Each pair of ints is split into four 16-bit chars, since toChar keeps the low 16
                // bits: 0x12345678 yields 0x1234 and 0x5678, and these are rejoined below as
                // (0x1234 shl 16) + 0x5678.
                block[0] = (intArray[generator.index] shr 16).toChar()
                block[1] = intArray[generator.index].toChar()
                block[2] = (intArray[generator.index + 1] shr 16).toChar()
                block[3] = intArray[generator.index + 1].toChar()

                generator.left =
                    ((block[0].code shl 16) + block[1].code)
                generator.read = ((block[2].code shl 16) + block[3].code)

                BlockState.write(keys)

                cursorA = (cursorB + 53) % 128

                // sixteen Feistel rounds over the working key table
                for (i in 0 until 16) {
                    // Each round XORs the left half with the next key, passes it through the
                    // reflective helper and shifts the halves, so the old right half becomes the
                    // new left.
                    cursorA = (cursorB + 81) % 128
                    generator.left = generator.left xor keys[i]
                    val transformed = BlockState.write(generator.left)
                    val roundOutput = try {
                        val methodKey = -1961624268
                        val addMethod = ReflectionCache.methodCache[methodKey]
                            as Method?
                            ?: ((ReflectionCache.resolveClass('\u4bbe', 65, 17)
                                as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            ).also {
                                ReflectionCache.methodCache[methodKey] = it
                            })
                        addMethod.invoke(
                            null,
                            generator,
                            transformed,
                            generator,
                            generator
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    generator.left = generator.read
                    generator.read = roundOutput
                }

                // Swapping back undoes the exchange made by the last round before the two final
                // keys are XORed in.
                val tmp = generator.left
                generator.left = generator.read
                generator.read = tmp
                generator.read = generator.read xor keys[16]
                generator.left = generator.left xor keys[17]

                val outputArray = intArrayOf(generator.left, generator.read)
                block[0] = (generator.left ushr 16).toChar()
                block[1] = generator.left.toChar()
                block[2] = (generator.read ushr 16).toChar()
                block[3] = generator.read.toChar()

                BlockState.write(keys)

                // Four chars are written from index * 2, so blocks fit only when index steps by
                // two per pass; with four ints, output lands at chars 0 to 3 and 4 to 7 of an
                // eight-char buffer.
                decrypted[generator.index * 2] = block[0]
                decrypted[generator.index * 2 + 1] = block[1]
                decrypted[generator.index * 2 + 2] = block[2]
                decrypted[generator.index * 2 + 3] = block[3]

                try {
                    val methodKey2 = 1839068945
                    var secondMethod = ReflectionCache.methodCache[methodKey2]
                        as Method?
                    if (secondMethod == null) {
                        secondMethod = ((ReflectionCache.resolveClass(
                            '\u0000',
                            3321,
                            39
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        ).also {
                            ReflectionCache.methodCache[methodKey2] = it
                        })
                    }
                    secondMethod!!.invoke(null, generator, generator)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // length must not exceed twice the input size, the size of the buffer.
            val text = String(decrypted, 0, length)
            val step = cursorA + 75
            cursorB = step % 128
            if (step % 2 == 0) {
                val unreachable = 3 / 0
            }
            result[0] = text
        }

        /**
         * Builds an ISO-8859-1 string of counter * 3 + 1 bytes: the first is length * 3 + 103, and
         * each later one adds the next encodedBytes entry to a running Int truncated to a byte, so
         * counter 1 reads three source bytes starting at index 4 - offset * 2.
         */
        private fun decodeBytes(offset: Short, length: Byte, counter: Short, result: Array<Any?>) {
            var index = 4 - offset * 2
            var value = length * 3 + 103
            val source = encodedBytes
            val output = ByteArray(counter * 3 + 1)
            val last = counter * 3
            var position = 0
            if (source == null) {
                value += index
                index++
            }
            while (true) {
                output[position] = value.toByte()
                if (position == last) {
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                position++
                value += step
                index++
            }
        }
    }
}
