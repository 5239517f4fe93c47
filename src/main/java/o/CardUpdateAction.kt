/*
 * Builds a Loaded update for a card and passes it to the callback. The update carries the label
 * store, the general feature flag, and whether the card's features contain a string rebuilt at run
 * time by decode. Decode passes each character through static helpers found by reflection and
 * cached by key.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class CardUpdateAction(
    private val card: MatrixHCECard?,
    private val function: (CardCallbackEvents.Update.Changed) -> Unit,
    private val labelStore: CardLabelStore
) : () -> Unit {

    override fun invoke() {
        // A null card means no update is sent.
        card?.let {
            // The feature flag is true when the repository returns no features, and otherwise is
            // the result of the membership test.
            function.invoke(
                CardCallbackEvents.Update.Changed.Loaded(
                    labelStore,
                    CardFeatureFlag.GENERAL,
                    CardRepository.getFeatures(card)?.let { features ->
                        features.contains(
                            decode(
                                charArrayOf(
                                    '\uc524', '\u7ed1', '\ub2db', '\uf6c6', '\u2ae4', '\u6ee1', '\ua2e3',
                                    '\ue6e4', '\u1a93', '\u5e87', '\u9282', '\ud6b1'
                                ),
                                48119
                            ).intern()
                        )
                    } ?: true
                )
            )
        }
    }
}

private const val DECODE_KEY = 2661803416510979241L

/**
 * Decodes an obfuscated string literal: every character is transformed by a reflectively
 * loaded helper, masked with a fixed key, and the state index is advanced by a second helper.
 */
private fun decode(chars: CharArray, key: Int): String {
    // The helpers receive this state, and advance moves its index, so both loops depend on the
    // state.
    val state = DecoderState()
    state.key = key
    val values = LongArray(chars.size)
    state.index = 0
    // The first pass turns each character into a masked long. The index is stepped only by
    // advance, so this loop ends only when the helper moves it.
    while (state.index < chars.size) {
        val index = state.index
        val transformed = invokeCached(
            1402162071, '\ue275', 3643, 40, "c",
            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
            arrayOf<Any?>(chars[state.index].code, state, state)
        ) as Long
        values[index] = transformed xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
        advance(state)
    }
    val decoded = CharArray(values.size)
    // The second pass resets the index and keeps the low 16 bits of each value as a character.
    state.index = 0
    while (state.index < chars.size) {
        decoded[state.index] = values[state.index].toInt().toChar()
        advance(state)
    }
    return String(decoded)
}

private fun advance(state: DecoderState) {
    // Calls the cached helper named b with the state as both arguments and ignores its result.
    invokeCached(
        -1754542114, '\u951e', 3067, 54, "b",
        arrayOf<Class<*>>(Any::class.java, Any::class.java),
        arrayOf<Any?>(state, state)
    )
}

// Looks up (and caches) a static helper method and invokes it, rethrowing the underlying cause.
private fun invokeCached(
    cacheKey: Int,
    classKey: Char,
    first: Int,
    second: Int,
    name: String,
    parameterTypes: Array<Class<*>>,
    args: Array<Any?>
): Any? {
    try {
        // Methods are cached by the integer key, so later calls skip class loading and method
        // lookup.
        var method = DecoderMethods.methodCache[cacheKey]
        if (method == null) {
            method = (DecoderMethods.loadClass(classKey, first, second) as Class<*>)
                .getMethod(name, *parameterTypes)
            DecoderMethods.methodCache[cacheKey] = method
        }
        // The helpers are static, so a null receiver is passed.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by a helper, so the cause is rethrown when present
        // and callers see the helper's own exception.
        throw e.cause ?: e
    }
}
