/*
 * Turns each step read from a card reader into a StepState holding five flags and a label.
 * collectSteps wraps the reader's flow in StepFlow, and collecting that flow collects the source
 * through CardStepCollector. The collector builds one StepState per card step and passes it
 * downstream through stepOf. With a null card every flag is false, but the label is still read
 * from labelSource.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private const val STRING_SEED = -3672066756586753694L

class CardStateUseCase @InjectConstructor constructor(
    private val reader: StepReader,
    private val labelSource: LabelSource
) : StepUseCase<StepRequest, StepState>() {
    override fun createDefault() = StepState(false, false, false, "", false, false)

    override fun collectSteps(request: StepRequest): Flow<Step<StepState>> =
        StepFlow(this, reader.read(request.payload()))

    private class StepFlow(private val owner: CardStateUseCase, private val source: Flow<Step<MatrixHCECard>>) :
        Flow<Step<StepState>> {
        override suspend fun collect(collector: FlowCollector<Step<StepState>>) {
            // The reader's flow is collected only when this flow is collected, and each source
            // step produces exactly one state.
            source.collect(CardStepCollector(owner, collector))
        }
    }

    // Maps each card step to the state flags of that card
    private class CardStepCollector(
        private val owner: CardStateUseCase,
        private val collector: FlowCollector<Step<StepState>>
    ) : FlowCollector<Step<MatrixHCECard>> {
        override suspend fun emit(value: Step<MatrixHCECard>) {
            collector.emit(
                stepOf(
                    StepState(
                        value.data()?.isEnrolled() ?: false,
                        value.data()?.isActivated() ?: false,
                        value.data()?.supportsAny(arrayOf(decode(charArrayOf(), 1511).intern())) ?: false,
                        owner.labelSource.label(),
                        value.data()?.isDefault() == true,
                        value.data()?.ownership() == CardOwnership.OWNED
                    )
                )
            )
        }
    }

    override fun identity(function: StepState) = function
}

// Decodes a string protected by the build's string encryption
private fun decode(chars: CharArray, key: Int): String {
    // A first pass turns each character into a long through a reflectively invoked method, and a
    // second pass keeps the low 16 bits as a char. Both loops end only if advance moves
    // state.index forward.
    val state = DecodeState()
    state.key = key
    val values = LongArray(chars.size)
    state.index = 0
    while (state.index < chars.size) {
        val index = state.index
        val c = chars[state.index]
        val decoded = try {
            // The Method is resolved once and then reused from the cache under this fixed key.
            var method = ReflectionCache.methods[1402162071]
            if (method == null) {
                method = (ReflectionCache.classFor('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods[1402162071] = method
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the cause is rethrown to surface the original
            // error.
            throw e.cause ?: e
        }
        values[index] = decoded xor (STRING_SEED xor 0xee1ef0123c7519ceUL.toLong())
        advance(state)
    }
    val result = CharArray(values.size)
    state.index = 0
    while (state.index < chars.size) {
        result[state.index] = values[state.index].toInt().toChar()
        advance(state)
    }
    return String(result)
}

// Moves the decoding state on to the next character
private fun advance(state: DecodeState) {
    try {
        var method = ReflectionCache.methods[-1754542114]
        if (method == null) {
            method = (ReflectionCache.classFor('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-1754542114] = method
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        // As in decode, the wrapped cause is rethrown instead of the reflection wrapper.
        throw e.cause ?: e
    }
}
