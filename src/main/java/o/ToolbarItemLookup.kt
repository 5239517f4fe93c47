/*
 * Streams toolbar tuples built from repository entries. Each entry's name is first handed to the
 * menu source, then the entry becomes a ToolbarItem paired with a MenuState from the provider's
 * current menu and a provider flag. The key picks either the observed stream with flag() or the
 * read stream with readFlag(). Every reflective call looks up its Method once and keeps it in the
 * shared DynamicClasses.methodCache.
 */
package o

import common.Tuple3

import java.lang.reflect.Method

class ToolbarItemLookup @Injectable constructor(
    private val repository: Repository,
    private val menuProvider: MenuProvider,
    private val menuSource: Any
) : BaseLookup<String, Tuple3<ToolbarItem, MenuState, Boolean>>() {

    override fun stream(): ValueStream<Tuple3<ToolbarItem, MenuState, Boolean>> {

        // Two encoded keys take the repository's read items, every other key observes it
        return if (key() != decrypt(charArrayOf(), 1) && key() != decrypt(charArrayOf(), 1)) {
            repository.observe()
                .map { entry ->
                    val name = entry.name() ?: ""
                    forwardName(name)

                    val item = toolbarItemFrom(entry)

                    // The menu is read per entry, so each tuple reflects the menu at the moment
                    // its entry is mapped.
                    val menuState = MenuState(menuProvider.menu())

                    val flag = menuProvider.flag()

                    Tuple3(item, menuState, flag)
                }
        } else {
            repository.read()
                .map { entry ->
                    val name = entry.name() ?: ""
                    forwardName(name)
                    val item = toolbarItemFrom(entry)
                    val menuState = MenuState(menuProvider.menu())
                    // Apart from read versus observe, readFlag is the only difference between the
                    // two branches.
                    val readFlag = menuProvider.readFlag()

                    Tuple3(item, menuState, readFlag)
                }
        }
    }

    // Hands the entry's name to the menu source through a method resolved at runtime
    private fun forwardName(name: String) {
        try {
            // The Method is looked up only on a cache miss; later calls reuse the entry stored
            // under this integer key.
            var method = DynamicClasses.methodCache[1350497159]
            if (method == null) {
                method = (DynamicClasses.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise2", String::class.java)
                DynamicClasses.methodCache[1350497159] = method
            }
            (method as Method).invoke(menuSource, name)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the original, and a throwable with no cause is
            // rethrown as is.
            throw e.cause ?: e
        }
    }

    private companion object {
        const val CIPHER_KEY = 8918629750291091423L

        // Decodes an encoded string: every char after the first four is rewritten, then those four are cut off
        fun decrypt(chars: CharArray, length: Int): String {
            val state = StringCipherState()
            val buffer = StringCipherState.prepare(CIPHER_KEY xor 0xC2633718D77256E4uL.toLong(), chars, length)
            state.index = 4
            while (state.index < buffer.size) {
                // Step counts from zero: index 4 gives step 0, and index 6 is mixed with buffer[2]
                // and step 2, since the first four chars repeat as a mask.
                state.step = state.index - 4
                val position = state.index
                val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                buffer[position] = nextChar(mixed, state.step.toLong(), CIPHER_KEY)
                // The loop never increments index itself, so it ends only through what advance
                // does to state.
                advance(state)
            }
            return String(buffer, 4, buffer.size - 4).intern()
        }

        private fun nextChar(mixed: Long, step: Long, key: Long): Char {
            try {
                var method = DynamicClasses.methodCache[-1783642377]
                if (method == null) {
                    method = (DynamicClasses.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    DynamicClasses.methodCache[-1783642377] = method
                }
                // Called statically with a null receiver; the three longs are boxed and the result
                // is cast to Char.
                return (method as Method).invoke(null, mixed, step, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: StringCipherState) {
            try {
                var method = DynamicClasses.methodCache[-551961777]
                if (method == null) {
                    method = (DynamicClasses.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DynamicClasses.methodCache[-551961777] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
