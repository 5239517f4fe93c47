/*
 * Runs as a two-argument suspending lambda that scrolls a pager to the page of the current state
 * and then sends an ItemSelected event for the item on that page. invoke builds a fresh copy
 * through create and starts it with invokeSuspend, which resumes by label: label 0 starts the
 * scroll and label 1 continues after the scroll suspended. The companion builds the message for an
 * unexpected label by decoding an int array in 16-round blocks, using keys from a reflected
 * transform and a method name built from a byte table. Reflected methods are cached in
 * ReflectionCache under fixed int ids.
 */
package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PagesCollector(
    internal val observer: PagerController,
    internal val states: List<PageType>,
    internal val stateFlow: ValueSource<PageType>,
    internal val itemsSource: ValueSource<List<PageItem>>,
    internal val owner: PagesHost,
    internal val indexHolder: PagerController,
    internal val itemsSource2: ValueSource<List<PageItem>>,
    internal val indexHolder2: PagerController,
    continuation: Continuation<in PagesCollector>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Resumption point of invokeSuspend: 0 before the scroll, set to 1 just before scrollToPage so
     * that a suspended call resumes in the branch that only checks the result.
     */
    internal var label: Int = 0

    override fun invoke(paramCoroutineScope: CoroutineScope, paramContinuation: Continuation<in Unit>): Any? {
        // Each invocation runs on a new instance from create, so label starts at 0;
        // Result.success(Unit) is the initial resume value.
        return (create(paramCoroutineScope, paramContinuation) as PagesCollector).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun create(paramObject: Any?, paramContinuation: Continuation<*>): Continuation<Unit> {
        // Copies every captured field into a new collector linked to the given continuation; the
        // scope argument is not stored.
        return PagesCollector(
            this.observer, this.states, this.stateFlow, this.itemsSource, this.owner,
            this.indexHolder, this.itemsSource2, this.indexHolder2,
            paramContinuation as Continuation<in PagesCollector>?
        ) as Continuation<Unit>
    }

    // Scrolls the pager to the current state's page, then reports the item shown on that page.
    public override fun invokeSuspend(paramObject: Result<Any?>): Any? {
        // A call that suspended returns this marker, and returning it here hands control back
        // until the continuation resumes this object.
        val obj1 = CoroutineMarkers.suspended()
        when (this.label) {
            0 -> {
                paramObject.getOrThrow()
                var i: Int
                // The page index is the position of the current state in states; indexOf gives -1
                // when the state is absent.
                i = this.states.indexOf(this.stateFlow.current())
                this.label = 1
                if (PagerController.scrollToPage(
                        this.observer,
                        i,
                        this
                    ) === obj1
                ) {
                    return obj1
                }
            }
            // Reached on resumption after scrollToPage suspended; getOrThrow rethrows a failure
            // from the scroll.
            1 -> paramObject.getOrThrow()
            else -> {
                // Any other label is an illegal resume; decryptInts writes the message text into
                // this one-slot array.
                val message = arrayOfNulls<Any>(1)
                decryptInts(intArrayOf(), 47, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        // The state is read again after the scroll, so the branch follows the state at resumption
        // rather than the value used for the index.
        when (this.stateFlow.current()) {
            is PageType.Primary -> {
                // The empty check keeps get from running on an empty list; the index comes from
                // indexHolder's current page, not from i.
                if (this.itemsSource.current().isNotEmpty()) {
                    this.owner.eventHandler().invoke(
                        UiEvent.Pager.ItemSelected(
                            this.itemsSource.current()
                                .get(this.indexHolder.currentPage())
                        )
                    )
                }
            }
            is PageType.Secondary -> {
                // Same rule for the secondary list, with its own controller supplying the page.
                if (this.itemsSource2.current().isNotEmpty()) {
                    this.owner.eventHandler().invoke(
                        UiEvent.Pager.ItemSelected(
                            this.itemsSource2.current()
                                .get(this.indexHolder2.currentPage())
                        )
                    )
                }
            }
        }
        return Unit
    }

    companion object {
        private val nameData: ByteArray = byteArrayOf()

        private val keyData: IntArray = intArrayOf()

        // Runs one key through a reflected helper; failures surface as the helper's own cause.
        private fun transformKey(value: Int): Int {
            try {
                // The method is resolved and cached only on a cache miss, so the lookup cost is
                // paid once per id.
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    // The decodeName arguments come from nameData: first is entry 1 plus one, and
                    // second is first plus one, passed as both second and third.
                    val first = (nameData[1] + 1).toByte()
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                // Static invocation: the receiver is null and the boxed result is cast back to
                // Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes pairs of ints as 64-bit blocks, each put through 16 rounds with the transformed key table.
        private fun decryptInts(
            encoded: IntArray,
            length: Int,
            result: Array<Any?>
        ) {
            // CipherState carries the block halves and the read position across rounds and across
            // the reflected step calls.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)

            // The key table is transformed twice; the first pass only sizes the key buffer
            val sized = IntArray(keyData.size) { transformKey(keyData[it]) }
            val dataInt = IntArray(sized.size)
            val keys = IntArray(keyData.size) { transformKey(keyData[it]) }

            // Only dataInt is used by the rounds; it is filled from the second transformed copy
            // and then changed in place by mixKeys.
            System.arraycopy(keys, 0, dataInt, 0, dataInt.size)
            state.index = 0

            while (state.index < encoded.size) {
                // Each int splits into its high and low 16-bit halves, and the halves are rejoined
                // into left and right, so each block reads two input ints and writes four chars.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()

                state.left =
                    (block[0].code shl 16) + block[1].code
                state.right =
                    (block[2].code shl 16) + block[3].code
                // mixKeys runs before the rounds and again after each block, so the keys used for
                // a block depend on how many blocks came before it.
                CipherState.mixKeys(dataInt)

                var j = 0
                while (j < 16) {
                    // Each round xors left with key j and passes it through roundFunction and a
                    // reflected helper that also receives the state, then moves right into left
                    // and the helper's result into right.
                    state.left =
                        state.left xor dataInt[j]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    j++
                }
                // Undo the last swap and mix in the two trailing keys
                val temp = state.left
                state.left = state.right
                state.right = temp

                // Keys 16 and 17 are used only here, so dataInt needs at least 18 entries.
                state.right =
                    state.right xor dataInt[16]
                state.left =
                    state.left xor dataInt[17]

                // ushr keeps sign bits out of the high half before it becomes a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()

                CipherState.mixKeys(dataInt)

                // The output position is twice the input index, since each input int yields two
                // chars.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]

                // Moves the state on to the next block
                try {
                    // Nothing else in the loop changes state.index, so this call is what moves it
                    // toward encoded.size.
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars become the result; length must not exceed output.size,
            // or the String constructor throws.
            val string = String(output, 0, length)
            result[0] = string
        }

        // Builds a method name from a running difference over nameData.
        private fun decodeName(first: Byte, second: Short, third: Short, result: Array<Any?>) {
            val data = nameData
            // The name has third*4+1 chars, and each char after the first is the previous value
            // minus the next byte read; position is bumped before each read, so reading starts at
            // nameData[first+5]. For example, third 2 gives 9 chars and a start value of 103-2*4 =
            // 95.
            val size = third * 4 + 1
            var position = first + 4
            var value = 103 - second * 4
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff maps each byte to a char in 0..255, so negative bytes do
                    // not become sign-extended chars.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -data[position]
            }
        }
    }
}
