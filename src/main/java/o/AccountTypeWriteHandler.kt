/*
 * Reacts to an account type picked by the user: it reads the host's current selected string,
 * builds a two-item list from decoded strings and checks whether the selection is in it. On a
 * match it switches the menu state and launches a confirmation coroutine in the host's scope,
 * passing flagRef to it. Otherwise it asks the host to run a deferred action built from the gate,
 * the host and the selected value. Only SAVINGS and DEPOSITS lead anywhere, and any other type is
 * ignored.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The arity 1 passed to Lambda matches the single AccountType parameter of invoke.
 */
class AccountTypeWriteHandler(private val host: ActionsViewModel, private val menuState: MutableValue<ActionsMenu>, private val flagRef: Ref.ObjectRef<MutableValue<Boolean>>, private val module: ActionGate) : Lambda<Unit>(1), (AccountType) -> Unit {
    fun handle(accountType: AccountType) {
        // Current value held by the host's screen state.
        val selected = ((AccessorDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as StateContainer) as ScreenStateContainer).state().value() as String
        when (accountType) {
            AccountType.SAVINGS -> {
                val first = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, first)
                val second = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, second)
                // contains compares with equals, so interning does not change whether the
                // selection matches.
                val list = listOf((first[0] as String).intern(), (second[0] as String).intern())
                if (list.contains(selected)) {
                    ActionsViewModel.setMenu(menuState, ActionsMenu.SAVINGS_CURRENCY_ACTIONS)
                    // Launched in the host's coroutine scope.
                    CoroutineLauncher.launch(AccessorDispatcher.dispatch(arrayOf<Any?>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope, null, null, SavingsConfirmationCoroutine(flagRef, null), 3)
                    // Returning here keeps the matched case from also running the deferred action
                    // below.
                    return
                }
                // Reached only when the selected value equals neither decoded string.
                host.runAction(NestedViewModelDeferLambda(module, host, selected))
            }
            AccountType.DEPOSITS -> {
                val first = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, first)
                val second = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, second)
                val list = listOf((first[0] as String).intern(), (second[0] as String).intern())
                if (list.contains(selected)) {
                    ActionsViewModel.setMenu(menuState, ActionsMenu.DEPOSITS_SELECTOR_ACTIONS)
                    CoroutineLauncher.launch(AccessorDispatcher.dispatch(arrayOf<Any?>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope, null, null, DepositsConfirmationCoroutine(flagRef, null), 3)
                    return
                }
                // Same fallback as SAVINGS, but with the deposits deferred action.
                host.runAction(DepositsDeferLambda(module, host, selected))
            }
            else -> {}
        }
    }

    override fun invoke(p1: AccountType) {
        handle(p1)
    }

    companion object {
        // Decodes an obfuscated character sequence and stores the resulting string in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val cursor = DecoderCursor()
            // The first four unpacked chars act as a key: each later char at index i is XORed with
            // the key char at i % 4, so index 6 uses key char 2 with cursor.offset 2.
            val decoded = DecoderCursor.unpack(-129720670406979300L xor -0x3D9CC8E7288DA91CL, chars, offset)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val charValue = try {
                    // The reflected Method is cached under a fixed key, so the class lookup and
                    // getMethod run only when the cache has no entry for that key.
                    var method = MethodCache.cache.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.cache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, cursor.offset.toLong(), -129720670406979300L) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap whatever the target throws, so the underlying cause is
                    // rethrown when present, and the wrapper itself otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = charValue
                // Advances the cursor.
                try {
                    var method = MethodCache.cache.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four key chars, so n unpacked chars yield a string of length n - 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
