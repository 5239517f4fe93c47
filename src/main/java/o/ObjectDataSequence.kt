/*
 * Builds a list of option items from the source strings, each item's text being a run-time decoded
 * constant prefix followed by one source string, and marks the first item as selected. The
 * companion's decode helper prepares a char buffer and rewrites it one character at a time through
 * two static methods it finds by reflection and caches by integer key. All of this work happens
 * when buildOperation is called, and the returned operation hands back the list already built.
 */
package o

import app.OptionItem
import core.ParamUseCase

import java.lang.reflect.Method

class ObjectDataSequence @InjectConstructor constructor() : ParamUseCase<List<String>, List<OptionItem>>() {
    override fun buildOperation(): Operation<List<OptionItem>> {
        val items = ArrayList<OptionItem>()
        // The prefix is decoded again for each source entry, and intern() makes the equal results
        // share one string instance.
        source().forEach { suffix ->
            val prefix = decode(
                charArrayOf(
                    '\u10f0', '\u1098', '\uc7f1', '\u26c3', '\u7d0c', '\u9432', '\ubff4', '\u3790', '\u959b',
                    '\u40a7', '\u3a87', '\ubcf7', '\u1aa2', '\ucdc1', '\ub1c0', '\u3a51', '\u9fc1', '\u5660', '\u2cbd',
                    '\ua746', '\u04be', '\ud307', '\uab94', '\u2c72', '\u89e4', '\u5c53', '\u217a', '\ua917', '\u0e4f',
                    '\ud977', '\u9c64', '\u5627', '\ub339', '\ua241', '\u1b54', '\ud32d', '\u3844', '\u2cea', '\u9621',
                    '\u58d0', '\ubd41', '\ua9f2', '\u0d1e', '\uc5a9', '\u222f', '\u329c', '\u881d', '\u4291', '\ua89f',
                    '\ubfe8', '\u07b7'
                ),
                0
            ).intern()
            // Items keep source order, so an empty source gives an empty list and no item is
            // selected.
            items.add(OptionItem(newFeature = prefix + suffix))
        }
        // The first entry starts out selected.
        if (items.isNotEmpty()) {
            items.first().isSelected = true
        }

        // The callable returns the list built above, so running the operation does not rebuild or
        // re-decode anything.
        return Operation.fromCallable { items }
    }

    private companion object {
        private const val DECODE_KEY = -1405613006352238686L

        // Decodes an encoded string constant with the helper methods loaded through reflection.
        private fun decode(encoded: CharArray, start: Int): String {
            val state = CipherState()
            val chars = CipherState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, start)
            // The first four buffer chars are never output. Each later char at index i is XORed
            // with chars[i % 4], and offset is i - 4, so index 6 mixes with chars[2] and offset 2.
            state.index = 4
            // Nothing else in this loop changes state.index, so the loop only advances through the
            // reflective w call below.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val target = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = DECODE_KEY
                val decoded = try {
                    // The method is looked up once, then reused from the cache under this fixed
                    // key on later iterations and later calls.
                    var method = DecodeMethods.cache[-1783642377]
                    if (method == null) {
                        method = (DecodeMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        DecodeMethods.cache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = DecodeMethods.cache[-551961777]
                    if (method == null) {
                        method = (DecodeMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        DecodeMethods.cache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four leading chars and returns the rest of the rewritten buffer as the
            // decoded string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
