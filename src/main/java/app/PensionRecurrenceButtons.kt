/*
 * Draws two labelled controls for a pension contribution recurrence, one to change it and one to
 * cancel it, inside a single layout node. They appear only when an item from the provider has both
 * codes equal to the employee code, that item yields a non-null RecurrencePayment, and
 * availableCheck returns false. invoke casts its untyped arguments and hands off to
 * composeContent, which does the skip check, the lookup, the node emission and the optional
 * tracing. The companion rebuilds the trace label through helper methods resolved by reflection
 * and cached in ReflectionCache, so each is looked up once.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o.SnapshotContextElementKt
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.isOnlyOneDocAvailable
import o.mrzWarningForDocumentType
import o.observeForever
import o.pageScroll
import o.parseSydeVioWarning
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

/**
 * A four-argument lambda whose constructor only captures the items source, the availability check
 * and the screen that the click handlers report to. Nothing is read from them until composeContent
 * runs.
 */
internal class PensionRecurrenceButtons(
    private val itemsProvider: ItemsProvider,
    private val availableCheck: isOnlyOneDocAvailable<mrzWarningForDocumentType>,
    private val owner: PensionRecurrenceScreen,
) : Lambda<Unit>(4), parseSydeVioWarning {

    /**
     * The first argument is cast to SnapshotContextElementKt, the second is only cast to Boolean?
     * and then unused, the third is the Composer and the fourth is the change mask. Any argument
     * of the wrong type throws ClassCastException.
     */
    override fun invoke(contracts: Any?, data: Any?, composer: Any?, int: Any?): Any? {
        val createContent = contracts as SnapshotContextElementKt
        data as Boolean?
        composeContent(createContent, composer as Composer, (int as Number).toInt())
        return Unit
    }

    fun composeContent(
        createContent: SnapshotContextElementKt,
        composer: Composer,
        int: Int
    ) {
        // Masking with 0x281 keeps bits 0x200, 0x80 and 0x1, and the body is skipped only when
        // just 0x80 survives and the composer allows skipping. For example, int = 128 with
        // skipping goes to skipToGroupEnd, while int = 129 gives 129 and recomposes.
        if ((int and 0x281) != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The label is rebuilt only while tracing is on, so the reflective decoding costs
                // nothing otherwise.
                decodeString(104, '\u0000', 0, traceName)
                traceEventStart(-1246165650, int, -1, (traceName[0] as String).intern())
            }
            // A linear scan that keeps the first item whose two codes both equal the employee
            // code; the break preserves the earliest match. An empty list, or one with no match,
            // leaves item null.
            val it = (itemsProvider.read().read() as Iterable<*>).iterator()
            var item: Any? = null
            while (it.hasNext()) {
                val next = it.next()
                if ((next as Item).read() == ContributorType.EMPLOYEE.code() &&
                    next.payerType() == ContributorType.EMPLOYEE.code()
                ) {
                    item = next
                    break
                }
            }
            val lastActivePensionCard = item as Item?
            val recurrence = if (lastActivePensionCard != null) {
                // The card is passed to Item.read as its only argument. A null result hides the
                // controls just as a missing card does.
                Item.read(
                    arrayOf<Any?>(lastActivePensionCard),
                    -1560645633,
                    1560645633,
                    System.identityHashCode(lastActivePensionCard)
                ) as RecurrencePayment?
            } else {
                null
            }
            // When this fails, no group or node is opened, so only the trace end below runs and
            // nothing is drawn.
            if (recurrence != null && !availableCheck.invoke()) {
                val paddedModifier = create.RemoteActionCompatParcelizer(
                    accessmergedWriteObserver.write(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                )
                val arrangement = SnapshotApplyConflictException.read.IconCompatParcelizer(
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                ) as SnapshotApplyConflictException.read
                val alignment = CredentialProviderCreatePasswordController.read.invoke()
                // Local copies that the click handlers capture.
                val screen = owner
                val itemsProvider = this.itemsProvider
                // Each startReplaceableGroup in this branch is closed by an endReplaceableGroup at
                // its end, in reverse order, and startReusableNode is paired with endNode. Adding
                // or removing one side alone breaks the composer's group structure.
                composer.startReplaceableGroup(693286680)
                val wrappedContainerTop = accessgetGlobalWriteObserversp.read(
                    arrangement, alignment,
                    composer,
                    54
                )
                composer.startReplaceableGroup(-1323940314)
                val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
                val localMap = composer.currentCompositionLocalMap
                val func0 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val func3 = getPopEnterAnim.RemoteActionCompatParcelizer(paddedModifier)
                if (composer.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                // The node is created only on first insertion; on recomposition the existing node
                // is reused instead.
                if (composer.inserting) {
                    composer.createNode(func0)
                } else {
                    composer.useNode()
                }
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    updater, wrappedContainerTop,
                    performOptionsItemSelected.IconCompatParcelizer_4.read()
                )
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    updater, localMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                )
                val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered value, so an unchanged hash triggers no update.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                // The lambda derived from paddedModifier runs after the node's fields are set and
                // before the child controls are emitted.
                func3.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                    ), composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                val scope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
                // Both controls get a modifier built from the same scope with the same 1.0f
                // argument. Only the label and the click handler differ between them.
                val changeModifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(
                    scope, r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, 1.0f
                )
                val changeLabel = observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.pensions_contribution_recurrence_change_button, composer, 0
                )
                // The change handler receives the screen and the items provider, whereas the
                // cancel handler below receives only the screen.
                val onChange = ChangeRecurrenceClick(screen, itemsProvider)
                BoundOfferBinding.read(
                    changeLabel, changeModifier, null, onChange, composer, 0, 4
                )
                val cancelModifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(
                    scope, r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, 1.0f
                )
                // This call takes a longer overload with two 0L values and mask 28, unlike the
                // change control's call with mask 4.
                BoundOfferBinding.read(
                    observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.pension_cancel_recurrence,
                        composer,
                        0
                    ),
                    cancelModifier, null, 0L, 0L,
                    CancelRecurrenceClick(screen),
                    composer, 0, 28
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the trace section opened at the top of this branch, under the same tracing
            // check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer keeps the previously emitted content of this group
            // unchanged.
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val charTable = charArrayOf()
        private const val DECODE_KEY = 2813631591260040462L

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Looks up the cache first and stores the Method under the same key after resolving it, so
         * the reflective lookup runs only on the first call. getMethod throws
         * NoSuchMethodException if the decoded name does not match.
         */
        private fun advanceMethod(): Method {
            var method = ReflectionCache.methods.get(-583565890)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, method)
            }
            return method as Method
        }

        /**
         * Same caching pattern as advanceMethod, but it resolves a method that takes a single
         * primitive int.
         */
        private fun charMethod(): Method {
            var method = ReflectionCache.methods.get(-1906896943)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1906896943, method)
            }
            return method as Method
        }

        /**
         * Resolves a method taking three longs and an int, cached like the others.
         */
        private fun mixMethod(): Method {
            var method = ReflectionCache.methods.get(-1618389283)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-1618389283, method)
            }
            return method as Method
        }

        // Rebuilds an encoded string; every character is transformed by reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // First pass: each table char is passed through charMethod, then through mixMethod
            // together with its position, DECODE_KEY and key, and the Long result is stored.
            // Second pass: each Long is narrowed to a Char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only because advanceMethod advances cursor.index; no increment happens
            // here. Each index plus offset must lie inside charTable, or the read throws
            // ArrayIndexOutOfBoundsException.
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = charTable[cursor.index + offset]
                // Reflection wraps failures in InvocationTargetException, and unwrapped rethrows
                // the underlying cause instead.
                val mixed = unwrapped { charMethod().invoke(null, encoded.code) as Long }
                val position = cursor.index.toLong()
                val seed = DECODE_KEY
                val decoded = unwrapped { mixMethod().invoke(null, mixed, position, seed, key.code) as Long }
                values[index] = decoded
                unwrapped { advanceMethod().invoke(null, cursor, cursor) }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                unwrapped { advanceMethod().invoke(null, cursor, cursor) }
            }
            // The result goes into out[0] because the caller passes a one-slot array as an
            // out-parameter.
            out[0] = String(chars)
        }

        // Builds a reflective member name from the name table; bytes map to chars with a zero high byte.
        private fun decodeName(seed: Short, start: Int, base: Int, out: Array<Any?>) {
            val table = nameTable
            var tableIndex = 3 - start * 2
            var value = base * 4 + 112
            // The seed sets the length. Seed 0 gives length 1, so one byte is written and the loop
            // returns before reading the table. Seed 1 gives -3 and throws
            // NegativeArraySizeException.
            val length = 1 - seed * 4
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                // A missing table shifts the starting value by the length, since no table deltas
                // can be added.
                value += length
            }
            while (true) {
                tableIndex++
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them, so byte -1 becomes char 255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next table entry. With a null
                // table and a length above 1, the !! throws NullPointerException.
                value += table!![tableIndex]
            }
        }
    }
}
