/*
 * Builds the GostParams screen as a Compose restart group. Content remembers a module once and
 * remembers a GostParamsWebClient keyed on a resolved string resource. It also remembers an action
 * keyed on whether this instance changed. It then passes a GostParamsReadContent and a
 * GostParamsContent as keyed composable lambdas to one layout call. The companion rebuilds the
 * trace label from masked byte and short tables. It calls methods found by reflection and cached
 * by integer key in a table shared with the other classes. decode relies on decodeName for member
 * names and on indexMethod for lengths and positions.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class GostParams :
    BiometricTokenEncryptionResponse<
        CipherSpi,
        isValidPrefix.ActivityViewModelLazyKt,
        isValidPrefix.RemoteActionCompatParcelizer,
        isValidPrefix.RemoteActionCompatParcelizer.IconCompatParcelizer,
        >() {

    override fun Content(composer: Composer, changed: Int) {
        // The restart group lets Compose re-run only Content when its scope is invalidated, and it
        // must be closed by endRestartGroup at the end of the method on both the skip and render
        // paths.
        val restartComposer = composer.startRestartGroup(-1020921034)
        var dirty = changed
        // When bits 0xe of changed are zero, the caller gave no state for this, so the composer is
        // asked and 4 (changed) or 2 (same) is ORed in; for example, with changed 0 and the same
        // instance, dirty becomes 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
        }
        // Skips only when bits 0xb of dirty equal exactly 2, meaning this is unchanged and not
        // forced, and the composer allows skipping; dirty 2 skips, while dirty 4 or 3 renders.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1020921034, dirty, -1, decode(1543108689, 51, 1885895218, 0, -14).intern())
            }
            restartComposer.startReplaceableGroup(-117405677)
            var policyValue = restartComposer.rememberedValue()
            // Composer.Empty marks a slot never filled, so the module is built only on first
            // composition and the same object is returned on every later recomposition.
            if (policyValue === Composer.Empty) {
                policyValue = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(_ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
                restartComposer.updateRememberedValue(policyValue)
            }
            val module = policyValue as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
            restartComposer.endReplaceableGroup()
            val module2 = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.read(observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.pensions_pillar_two_verification_link, restartComposer, 0), alignHorizontalButtonsHeight.read(), restartComposer, 48, 0)
            val module3 = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.write(restartComposer)
            // The resource is resolved again so it can serve as the key deciding whether the
            // remembered web client must be rebuilt.
            val s = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.pensions_pillar_two_verification_link, restartComposer, 0)
            restartComposer.startReplaceableGroup(-117405366)
            val linkChanged = restartComposer.changed(s)
            var clientValue = restartComposer.rememberedValue()
            // A new client is created on first composition or whenever the resolved string differs
            // from the previous composition's value; otherwise the stored client is reused.
            if (linkChanged || clientValue === Composer.Empty) {
                // The client keeps this as its owner so that its onPageFinished callback reaches
                // this instance.
                clientValue = GostParamsWebClient(this)
                restartComposer.updateRememberedValue(clientValue)
            }
            val webClient = clientValue as GostParamsWebClient
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(-117404767)
            // dirty bits 0xe equal 4 only when the composer reported this as changed, so the
            // lambda is rebuilt to capture the current instance instead of a stale one.
            val ownerChanged = (dirty and 0xe) == 4
            var actionValue = restartComposer.rememberedValue()
            if (ownerChanged || actionValue === Composer.Empty) {
                // The lambda resolves a callable from this instance and its identity hash and
                // invokes it with a fixed constant, the same call GostParamsCallbackAction makes.
                actionValue = {
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this)) as (Any?) -> Any?)
                        .invoke(isValidPrefix.RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt.write)
                    Unit
                }
                restartComposer.updateRememberedValue(actionValue)
            }
            val action = actionValue as () -> Unit
            restartComposer.endReplaceableGroup()
            ensureViewModelStore.IconCompatParcelizer(false, action, restartComposer, 0, 1)
            // The cast throws ClassCastException if the value read is not a Boolean; the result
            // feeds the seventh argument of the layout call.
            val booleanValue = access100().write().write() as Boolean
            // The keys -1718609130 and -111831251 given to the composable lambdas are the same
            // keys the two content classes pass to traceEventStart.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(null, CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, -1718609130, GostParamsReadContent(module, this)), null, CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, -111831251, GostParamsContent(module2, module3, webClient)), null, null, booleanValue, false, null, null, 0L, null, null, restartComposer, 3120, 0, 8117)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the body can invalidate it; otherwise the
        // scope re-runs Content with bit 1 of changed set, passed through read.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    companion object {
        /**
         * Every stored key and table entry is XORed with this mask as a Long and then truncated
         * before use.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val INDEX_KEY = 2060036752
        private const val LENGTH_KEY = -178376918
        private const val STEP_KEY = 1364731775
        private val nameData = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()

        // Reflective targets are cached by key in the shared method table.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
            if (method == null) {
                method = lookup()
                getDg9.addOnMultiWindowModeChangedListener.put(key, method)
            }
            return method as Method
        }

        /**
         * Resolves a static method taking two ints; decode uses it to derive both the length and
         * the table position.
         */
        private fun indexMethod(): Method = cachedMethod(-2013912985) {
            (getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>).getMethod(decodeName(0, 0, nameData.size), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        // Rebuilds a label from the encoded tables.
        private fun decode(seed: Int, xorKey: Int, offset: Int, shift: Int, lengthSeed: Int): String {
            val state = getDg4()
            val builder = StringBuilder()
            var length: Int
            try {
                // A result of -1 means the length is not given directly and must be read from the
                // tables below; any exception thrown inside the invoked method is unwrapped from
                // InvocationTargetException.
                length = indexMethod().invoke(null, lengthSeed, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val converted = ByteArray(table.size)
                    for (index in table.indices) {
                        try {
                            converted[index] = cachedMethod(26780931) {
                                (getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, 0, 3), Int::class.javaPrimitiveType)
                            }.invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                length = if (table != null) {
                    val position: Int
                    try {
                        position = indexMethod().invoke(null, offset, INDEX_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![position].toLong() xor MASK).toInt().toByte() + (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(INDEX_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string without touching the tables.
            if (length > 0) {
                // The start position is the unmasked INDEX_KEY plus offset + length - 2, plus one
                // more when the length came from the table; state.IconCompatParcelizer holds it as
                // a cursor that moves down.
                val start = (INDEX_KEY.toLong() xor MASK).toInt() + (offset + length - 2)
                state.IconCompatParcelizer = (if (fromTable) 1 else 0) + start
                val first: Any?
                try {
                    // The reflective call fills state.write with the first character and returns
                    // the builder, which then gets that character appended.
                    first = cachedMethod(-225920088) {
                        (getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    }.invoke(null, state, seed, STEP_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.write)
                state.read = state.write
                val table = byteTable
                val decodedTable = if (table == null) table else ByteArray(table.size) { (table[it].toLong() xor MASK).toInt().toByte() }
                val useBytes = decodedTable != null
                state.RemoteActionCompatParcelizer = 1
                // Produces the remaining length - 1 characters: the entry is unmasked, shift is
                // added, the result is XORed with xorKey, and the previous character's code is
                // added; for example, entry 5, shift 2, xorKey 1 and previous code 65 give (7 xor
                // 1) + 65 = 71.
                while (state.RemoteActionCompatParcelizer < length) {
                    state.write = if (useBytes) {
                        ((((byteTable!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey) + state.read.code).toChar()
                    } else {
                        ((((shortTable!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.RemoteActionCompatParcelizer++
                }
            }
            return builder.toString()
        }

        // Builds a reflective member name from the name data.
        private fun decodeName(indexSeed: Int, lengthSeed: Int, valueSeed: Int): String {
            val length = 1 - lengthSeed * 2
            var index = indexSeed * 3 + 4
            var current = 110 - valueSeed * 2
            val out = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                out[count] = current.toByte()
                if (next == length) {
                    // Each byte is masked to 0..255 and mapped directly to a char, so the name is
                    // read as Latin-1.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                current += nameData[index]
                index++
                count = next
            }
        }
    }
}
