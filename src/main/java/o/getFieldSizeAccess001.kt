/*
 * Draws a column node that can show a balance row and a remaining-amount row, followed by a button
 * whose label and style depend on the amount being charged and what is left of the balance. The
 * runtime calls invoke, which casts its arguments and hands them to write. write reads
 * balanceState, amount, enabled, checkRemaining and count to pick what to show, and hands
 * balanceState, fieldSize, itemsState and observer to the button's click handler. Fixed texts come
 * from companion helpers that build strings through reflective static calls, cached by integer
 * key.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A four-argument lambda whose captured constructor values are only read during composition, never
 * changed here.
 */
internal class `getFieldSize$access001`(
    private val balanceState: isOnlyOneDocAvailable<AsymmetricCipherKeyPair>,
    private val amount: BigDecimal,
    private val enabled: Boolean,
    private val checkRemaining: Boolean,
    private val count: Int,
    private val fieldSize: getFieldSize,
    private val itemsState: isOnlyOneDocAvailable<List<getImageCompressionQualityannotations>>,
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1
) : Lambda<Any?>(4), parseSydeVioWarning {

    /**
     * The first argument is the scope, the third the composer and the fourth the changed flags;
     * the second argument is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as SnapshotContextElementKt
        write(scope, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun write(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Skips only when, of the bits in 0x281, exactly 0x80 is set and the composer allows
        // skipping: changed 128 gives 128 and may skip, changed 129 gives 129 and always
        // recomposes.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-772337076, changed, -1, decodeIndexedChars(102, '\u0000', 0).intern())
        }
        val columnModifier = removeScope.read(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer,
                doStopCurrentWork.IconCompatParcelizer
            ).createFullyDrawnExecutor(),
        )
        // Groups and the node must close in reverse order of opening: the groups opened here, at
        // 54, 88 and 90, and the node opened at 62, close at 173, 172, 170, 120 and 171.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableUpdate = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // Inserting creates a fresh node from the factory; otherwise the existing node at this
        // position is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Sets the measure policy and the current composition locals on the node through the
        // updater.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written only when inserting or when it differs from the remembered one,
        // which avoids redundant updates on recomposition.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableUpdate(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)

        composer.startReplaceableGroup(-621110683)
        // The balance and remaining rows appear only when balanceState.invoke() returns false.
        if (!balanceState.invoke()) {
            val signature = balanceState.write().RemoteActionCompatParcelizer()
                ?: decodeCharPairs(charArrayOf(), 4).intern()

            // BigDecimal's constructor throws NumberFormatException when the text is not a decimal
            // number; a null result from the formatter becomes an empty string.
            val amounds = r8lambdaRLtuKZVotoVktWTqWUj_nNG2XOs.write(BigDecimal(signature)) ?: ""
            val currency = balanceState.write().ActivityViewModelLazyKt()
                ?: decodeCharPairs(charArrayOf(), 3).intern()

            _ro_fenbeto_deposits_viewmodel_SavingSelectAccountViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                amounds,
                currency,
                false,
                observeForever.ActivityViewModelLazyKt(R.string.pay_with_bt_pay_star_points_footer_amount, composer, 0),
                composer,
                384,
            )

            // The second row shows only for a strictly positive amount; its text is a decoded
            // prefix followed by the plain amount.
            if (amount > BigDecimal.ZERO) {
                val remaining = StringBuilder(decodeIndexedChars(1, '\u0000', 158).intern()).append(amount).toString()
                _ro_fenbeto_deposits_viewmodel_SavingSelectAccountViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    remaining,
                    balanceState.write().ActivityViewModelLazyKt() ?: decodeCharPairs(charArrayOf(), 3).intern(),
                    false,
                    observeForever.ActivityViewModelLazyKt(R.string.pay_with_bt_pay_star_points_footer_summary, composer, 0),
                    composer,
                    384,
                )
            }
        }
        composer.endReplaceableGroup()

        val balanceText = balanceState.write().RemoteActionCompatParcelizer()
        // A null balance text or an unparsable one gives zero; otherwise the result is balance
        // minus amount, so balance 100 with amount 30 gives 70, and balance 20 with amount 30
        // gives -10.
        val remainingBalance: BigDecimal = if (balanceText == null) {
            BigDecimal.ZERO
        } else {
            r8lambdaRLtuKZVotoVktWTqWUj_nNG2XOs.ActivityViewModelLazyKt(balanceText)?.subtract(amount) ?: BigDecimal.ZERO
        }

        // Both conditions must hold for the formatted label, so a remaining balance of -10 or 0
        // falls back to the plain button title; each branch uses its own group key so the composer
        // can tell them apart.
        val buttonText = if (amount > BigDecimal.ZERO && remainingBalance > BigDecimal.ZERO) {
            composer.startReplaceableGroup(-621109001)
            val text = observeForever.RemoteActionCompatParcelizer(
                R.string.pay_with_bt_pay_star_points_button_title,
                arrayOf<Any?>(
                    remainingBalance.toString(),
                    balanceState.write().ActivityViewModelLazyKt() ?: decodeCharPairs(charArrayOf(), 3).intern()
                ),
                composer,
                64,
            )
            composer.endReplaceableGroup()
            text
        } else {
            composer.startReplaceableGroup(-621108685)
            val text = observeForever.ActivityViewModelLazyKt(R.string.rca_confirm_policy_payment_button, composer, 0)
            composer.endReplaceableGroup()
            text
        }

        val buttonModifier = create.RemoteActionCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )

        val buttonVariant: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule =
            if (enabled && (!checkRemaining || count > 0 || remainingBalance.compareTo(BigDecimal.ZERO) == 0)) {
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
            } else {
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
            }

        // The click handler gets the state holders and observer, so the button's action reads
        // their current values.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
            buttonText,
            buttonModifier,
            buttonVariant,
            `getFieldSize$access001$RemoteActionCompatParcelizer`(balanceState, fieldSize, itemsState, observer) as () -> Unit,
            composer,
            48,
            0,
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace section opened at the start of write, under the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Constants and tables read by the decoding helpers below.
         */
        private const val PAIR_MASK = -0x41e128acb50fccf8L
        private const val byteSeed = 31
        private const val longKey = 7653877979517692988L
        private const val firstShiftKey = '\uf560'
        private const val firstMixKey = '\ua2c6'
        private const val secondShiftKey = '\ua25b'
        private const val secondMixKey = '\ubfa1'
        private val byteTable = byteArrayOf()
        private val charTable = charArrayOf()

        // Looks up a cached static method (resolving and caching it on first use) and calls it,
        // rethrowing the underlying cause of any failure.
        fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
                if (method == null) {
                    method = resolve()
                    getDg9.addOnMultiWindowModeChangedListener.put(key, method)
                }
                // The receiver is null, so every resolved method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the cause is thrown when present.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a two-argument method named by decodeMethodName on a class obtained from
         * getDg9; the decoding loops call it with their counter as both arguments.
         */
        fun pairMethod(seed: Byte): Method {
            val cls = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
            val start: Byte = 0
            return cls.getMethod(
                decodeMethodName(seed, start.toInt(), (start - 1).toByte().toShort()),
                Any::class.java,
                Any::class.java
            )
        }

        /**
         * Resolves the four-int method that decodeCharPairs calls twice per round, cached under
         * one key.
         */
        fun roundMethod(): Method =
            (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

        // Builds a string from a slice of charTable, transforming each entry with the given key.
        fun decodeIndexedChars(length: Int, key: Char, offset: Int): String {
            val counter = getCom()
            val values = LongArray(length)
            counter.ActivityViewModelLazyKt = 0
            // Nothing inside this loop increments the counter except the reflective call at its
            // end, so the loop depends on that call to advance it.
            while (counter.ActivityViewModelLazyKt < length) {
                val index = counter.ActivityViewModelLazyKt
                // Reads charTable at counter plus offset, so offset plus length must stay within
                // the table.
                val source = charTable[counter.ActivityViewModelLazyKt + offset]
                val expanded = invokeCached(-1906896943, {
                    val cls = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                    // byteSeed and 1 is 1, so the method name is built with seed 1 and start 0.
                    val seed = (byteSeed and 1).toByte()
                    val start = (seed - 1).toByte()
                    cls.getMethod(
                        decodeMethodName(seed, start.toInt(), (start - 1).toByte().toShort()),
                        Int::class.javaPrimitiveType
                    )
                }, source.code) as Long
                // Mixes the expanded value with its position, longKey and the caller's key char.
                val mixed = invokeCached(-1618389283, {
                    (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, expanded, counter.ActivityViewModelLazyKt.toLong(), longKey, key.code) as Long
                values[index] = mixed
                invokeCached(-583565890, { pairMethod(0) }, counter, counter)
            }
            val chars = CharArray(values.size)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                chars[counter.ActivityViewModelLazyKt] = values[counter.ActivityViewModelLazyKt].toInt().toChar()
                invokeCached(-583565890, { pairMethod(0) }, counter, counter)
            }
            return String(chars)
        }

        // Transforms the data two chars at a time over 16 rounds and returns the first length chars.
        fun decodeCharPairs(data: CharArray, length: Int): String {
            val position = getDg8()
            val output = CharArray(data.size)
            position.write = 0
            val pair = CharArray(2)
            // Each step reads two chars, so data must have an even length for the second read to
            // stay in bounds.
            while (position.write < data.size) {
                pair[0] = data[position.write]
                pair[1] = data[position.write + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the first
                // round uses 58224 and the second 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val mixRight = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstShiftKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftRight = pair[0].code ushr 5
                    pair[1] = invokeCached(1430812162, { roundMethod() }, right.code, mixRight, shiftRight, firstMixKey.code) as Char
                    val left = pair[0]
                    val mixLeft = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondShiftKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftLeft = pair[1].code ushr 5
                    pair[0] = invokeCached(1430812162, { roundMethod() }, left.code, mixLeft, shiftLeft, secondMixKey.code) as Char
                    sum -= 40503
                    round++
                }
                output[position.write] = pair[0]
                output[position.write + 1] = pair[1]
                // Advances position through the cached method; byteSeed and 0x2b is 31 and 43,
                // which is 11.
                invokeCached(-1313859182, { pairMethod((byteSeed and 0x2b).toByte()) }, position, position)
            }
            // Chars past length are dropped from the result.
            return String(output, 0, length)
        }

        // Builds a short name from byteTable starting at the given seed.
        fun decodeMethodName(seed: Byte, start: Int, offset: Short): String {
            // With start 0 the length is 1, so the loop returns after writing the first byte and
            // never reads the table.
            val length = 1 - start * 4
            var index = offset + 4
            // The first byte comes from the seed alone: seed 1 gives 112 and seed 0 gives 116.
            var value = 116 - seed * 4
            val table = byteTable
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                index++
                out[pos] = value.toByte()
                pos++
                if (pos == length) {
                    // The high-byte constructor with 0 maps each byte to a char in the range 0 to
                    // 255.
                    return java.lang.String(out, 0).toString()
                }
                value += table[index]
            }
        }
    }
}
