/*
 * Loads items and stored cards and combines them into one CardListState that is emitted as a
 * stream. createVideo maps fetched items onto the shared state and replaces an error with an empty
 * response. When a step passes DocumentCheck, a new CardSelection is bound to source.errors()
 * through SelectionApplier and to the wrapped mappings through CardsSetter, and the result is
 * posted to the mediator. A step that fails the check is forwarded as a value. Each emitted
 * selection is then reduced to the cards matched by its rules and written into the same state
 * instance.
 */
package capture

import androidx.lifecycle.Observer
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class CardListLoader @ConstructorInjection constructor(
    private val source: CardSource,
    private val mappings: CaptureMappings
) : GeneratorBuilder<CardListState>() {
    /**
     * A single instance that every emission mutates and returns, so all observers hold the same
     * object and see later changes to it.
     */
    private val state = CardListState()

    /**
     * State object that we'll push through the sequence
     */
    class CardSelection(
        var names: List<CardRule>? = null,
        var cards: List<MatrixHCECard>? = null
    ) : CompletableState {
        companion object {
            private const val keyMask: Int = 49
            private val nameTable = byteArrayOf()
            /**
             * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside
             * decode and folded into every output char.
             */
            private var keyLong: Long = 9091969481185780490L
            private var keyInt: Int = -724515255
            private var keyChar: Char = '\u630a'

            // Decodes an encoded string constant; the mixing steps are looked up by reflection and cached
            private fun decode(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray): String {
                val state = CipherState()
                // Works on copies, so the caller's seed and key arrays are not modified; the first
                // seed char is then XORed with mask and the third key char is shifted by offset.
                val seedCopy = CharArray(seed.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + offset).toChar()
                val length = input.size
                val output = CharArray(length)
                state.index = 0
                // Produces one output char per input char; state.index is the loop counter and is
                // also read by the reflected methods.
                while (state.index < length) {
                    try {
                        // Each of the four methods is read from CipherMethods.cache and, on a
                        // miss, loaded and stored under a fixed key, so the reflective lookup
                        // happens once and later iterations and calls reuse it.
                        var first = CipherMethods.cache.get(-818761910)
                        if (first == null) {
                            val type = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                            val b: Byte = 0
                            first = type.getMethod(methodName(b.toShort(), b, b.toInt()), Any::class.java)
                            CipherMethods.cache.put(-818761910, first)
                        }
                        // The first two methods derive, from state, the key index and seed index
                        // used in this round.
                        val keyIndex = (first as Method).invoke(null, state) as Int
                        var second = CipherMethods.cache.get(-1356573093)
                        if (second == null) {
                            second = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            CipherMethods.cache.put(-1356573093, second)
                        }
                        val seedIndex = (second as Method).invoke(null, state) as Int
                        // Uses the seed char at index mod 4; for example, at index 5 it reads
                        // seedCopy[1] and multiplies its code by 32718 before the third method
                        // updates state with it and the key char.
                        val product = seedCopy[state.index % 4].code * 32718
                        val keyValue = keyCopy[keyIndex]
                        var third = CipherMethods.cache.get(1813657188)
                        if (third == null) {
                            third = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherMethods.cache.put(1813657188, third)
                        }
                        (third as Method).invoke(null, state, product, keyValue.code)
                        val seedProduct = seedCopy[seedIndex].code * 32718
                        val nextKeyValue = keyCopy[keyIndex]
                        var fourth = CipherMethods.cache.get(-1139470247)
                        if (fourth == null) {
                            val type = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                            val b = (keyMask and 7).toByte()
                            val b1 = (b - 1).toByte()
                            fourth = type.getMethod(
                                methodName(b.toShort(), b1, b1.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherMethods.cache.put(-1139470247, fourth)
                        }
                        // The mixed char replaces the key char at seedIndex, and state.current
                        // replaces the seed char there, so every round changes the inputs of the
                        // next one.
                        val mixed = (fourth as Method).invoke(null, seedProduct, nextKeyValue.code) as Char
                        keyCopy[seedIndex] = mixed
                        seedCopy[seedIndex] = state.current
                        // The output char is the input char XOR the updated seed char XOR the
                        // three static keys, each first XORed with the constant and narrowed.
                        output[state.index] = ((input[state.index].code xor seedCopy[seedIndex].code).toLong() xor
                                (keyLong xor 0x7e2d2a1262c5630aL) xor
                                (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                        state.index++
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                return String(output)
            }

            // Builds a method name for the reflective lookups from the name table
            private fun methodName(s: Short, b: Byte, i: Int): String {
                // Length is 1 - 2i, the table index starts at 3 - 3b and the value at 7s + 114;
                // each later byte adds the next nameTable entry. Both calls here pass i = 0, so
                // the length is 1 and the method returns before it reads the table.
                val length = 1 - i * 2
                var index = 3 - b * 3
                var value = s * 7 + 114
                val bytes = ByteArray(length)
                var pos = 0
                while (true) {
                    bytes[pos] = value.toByte()
                    index++
                    pos++
                    if (pos == length) {
                        // Masking with 0xFF maps negative bytes to chars 128–255 rather than
                        // sign-extending them.
                        return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    value += nameTable[index]
                }
            }
        }

        override fun toString(): String {
            val list = names
            val list1 = cards
            // Joins a prefix, names, a separator, cards and a suffix, each literal produced by
            // decode and interned.
            val prefix = decode(charArrayOf(), 1349650305, charArrayOf(), '\u71e8', charArrayOf()).intern()
            val builder = StringBuilder(prefix).append(list)
            val builder1 = builder.append(
                decode(charArrayOf(), -410613193, charArrayOf(), '\ua7a6', charArrayOf()).intern()
            ).append(list1)
            return builder1.append(
                decode(charArrayOf(), -1476690645, charArrayOf('\ubf1c'), '\u00ab', charArrayOf()).intern()
            ).toString()
        }

        // Only true once both lists are assigned; empty lists count as complete.
        override fun isComplete(): Boolean =
            names != null && cards != null

        // Hashes the same two fields that equals compares, with null counting as 0, so equal
        // selections get equal hashes.
        override fun hashCode(): Int {
            var result = names?.hashCode() ?: 0
            result = result * 31 + (cards?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardSelection) return false
            if (names != other.names) return false
            if (cards != other.cards) return false
            return true
        }
    }

    override fun createVideo(): DataStream<CardListState> {
        val stream = source.items()
            .map { response: ItemsResponse ->
                state.items = response.items.map { ItemMapper.toModel(it) }
                response
            }
            .switchError {
                // An error is replaced by an empty response, so the stream keeps going instead of
                // terminating.
                FlowEvents.read(ItemsResponse(emptyList()), DocumentSelection.COMPUTED)
            }
        val optimized = stream.optimizeChain()
        // The mediator wraps the optimized chain and also observes the raw stream through the
        // source added below.
        val mediator = DataStream.mediatorOf(optimized)
        mediator.addSource(stream, Observer { step ->
            if (DocumentCheck.check(step!!)) {
                // Requires a no-arg constructor; both lists start as null, so isComplete stays
                // false until both bindings deliver.
                val selection = CardSelection::class.java.newInstance()
                val screen = WelcomeScreen(selection, false)
                step.data!!
                screen.bind(source.errors(), SelectionApplier)
                FlowEvents.post(mediator, screen.bind(CaptureMappings.wrap(mappings), CardsSetter))
            } else {
                // When the check fails, the step is converted and set directly, and no selection
                // is built.
                mediator.setValue(DocumentCheck.toValue(step))
            }
        })
        return mediator.map { selection: CardSelection ->
            val cards = selection.cards
            // Keeps a card only if some rule's cardId equals the string dispatched for that card;
            // with null names no card passes, and with null cards state.cards becomes null.
            state.cards = if (cards != null) {
                cards.filter { card ->
                    val rules = selection.names
                    rules != null && rules.any { rule ->
                        rule.cardId == MethodDispatcher.dispatch(
                            arrayOf<Any>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    }
                }.map { CardMapper.toModel(it) }
            } else {
                null
            }
            // Returns the shared state rather than a copy, so each emission carries the same
            // object.
            state
        }
    }

    companion object {
        /**
         * Stores the delivered card list on the selection; bound to the wrapped mappings.
         */
        private val CardsSetter: (CardSelection, List<MatrixHCECard>) -> Unit = { selection, cards ->
            selection.cards = cards
        }
        /**
         * Copies the update's read list into names; bound to source.errors().
         */
        private val SelectionApplier: (CardSelection, SelectionUpdate) -> Unit = { selection, update ->
            selection.names = update.read
        }
    }
}
