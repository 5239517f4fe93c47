/*
 * Builds a contact picker screen with Jetpack Compose and turns user actions into contract
 * actions, navigation entries or toasts. Content reads the screen state from
 * ContactSelectionViewModel and draws ContactsScaffold, then three alert dialogs and a
 * select-number sheet. ContactsScaffold filters contacts by the search query and hands top bar,
 * bottom bar and body lambdas to one layout call, and SearchResults and ContactList render the
 * matching contacts. Text for trace events and toasts comes from decodeString routines that read
 * static tables and find helper methods by reflection through ReflectionCache. The static counters
 * are shared by many members, and Content must assign contactLauncher before the new-person click
 * in SearchResults reads it.
 */
package app

import o.Buttons
import o.Spacers
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.nio.ByteBuffer
import o.ClearCredentialInterruptedException
import o.CreatePublicKeyCredentialException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential4
import o.CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.accessmergedWriteObserver
import o.addOnTrimMemoryListener
import o.addRange
import o.advanceruntime_release
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.doStopCurrentWork
import o.doesTransientStatePreventRecycling
import o.generateActivityResultKey
import o.getAdapterPosition
import o.getBridge
import o.getLocalPathStrategy
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.getViewModelStore
import o.hasObservers
import o.isOnlyOneDocAvailable
import o.observeForever
import o.onFragmentViewDestroyed
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.readError
import o.removeScope
import o.reportReadonlySnapshotWrite
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType
import ro.fenbeto.pay.R

/**
 * Every type argument to BaseComposeScreen is Any?, so the view model and actions are reached
 * through casts such as viewModel() as ContactSelectionViewModel; a view model of another class
 * fails with ClassCastException at the first such cast.
 */
class ContactSelectionScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {
    /**
     * Launcher for contact intents. It is lateinit, so it can only be read after Content has run
     * at least once, and it is reassigned on every composition of Content. launcherOf reads it
     * when the new-person text in SearchResults is clicked, and any read before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var contactLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Byte table read by decodeName: after the first character, each byte is added to a
        // running value to give the next character.
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 48

        // Counters driving the obfuscated control flow of the string decoder.
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1

        // Counters driving the obfuscated control flow of the screen members.
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        // Fixed 900-character table filled once in init. decodeString reads length entries
        // starting at offset, so each call needs offset + length to be at most 900; for example,
        // (29, 871) reads entries 871 to 899, the last 29 of the table.
        private val encodedChars: CharArray
        // Passed unchanged as the third argument of the per-character reflective transform in
        // decodeString; nothing shown here reassigns it.
        private var decodeKey: Long = -7651530711328414261L

        // Reads the ISO-8859-1 bytes of the literal as a CharBuffer, which by ByteBuffer's default
        // takes two big-endian bytes per char, and copies 900 chars into the table.
        init {
            val chars = CharArray(900)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 900)
            encodedChars = chars
        }

        // Chooses a companion routine from the integer arguments. Checked bit by bit over all
        // eight combinations, the selector reduces to key + mask with 32-bit wrap-around, and salt
        // always cancels. offsetOf passes 1059293449 and -1059293448, which add to 1 and reach
        // readOffset. PermissionRationale passes -1889830417 and 1889830417, which add to 0 and
        // reach permissionRationaleContent. args must match the layout that the chosen routine
        // casts.
        @JvmStatic
        fun dispatchStatic(args: Array<Any?>, key: Int, mask: Int, salt: Int): Any? {
            // Worked bits: with key 1 and mask 1 the terms give -563 + 565 = 2 whatever salt is.
            // With key 1, mask 0 and salt 0 they give -563 - 564 + 1128 = 1, and with all three at
            // 0 they give -564 + 564 = 0, each equal to key + mask for that bit.
            return when (key * -563 + mask * 565
                    + (key.inv() or (mask.inv() or salt.inv()).inv() or (mask or salt).inv()) * -564
                    + (key.inv() or mask or salt).inv() * 1128
                    + ((key.inv() or salt.inv()).inv() or (key or mask).inv()) * 564) {
                1 -> readOffset(args)
                else -> permissionRationaleContent(args)
            }
        }

        // Decodes an entry of the encoded character table.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes: the first turns each table entry into a Long through two
            // reflective calls, and the second narrows each Long to a Char. The result goes into
            // out[0] because the routine returns nothing, and callers then read and intern it.
            val counter = DecodeCounter()
            val values = LongArray(length)
            counter.position = 0
            // This loop never changes counter.position itself. Position only moves through the
            // reflective call cached under -583565890, which receives the counter, so that call
            // has to move position forward or the loop does not end.
            while (counter.position < length) {
                val position = counter.position
                val encoded = encodedChars[counter.position + offset]
                val mixed: Long
                try {
                    // Each Method is looked up once and stored in ReflectionCache.methods under a
                    // fixed int id. Later characters and later calls then skip resolving the class
                    // and building the name.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero, name)
                        // getMethod finds a public method that takes one int. A missing method
                        // throws NoSuchMethodException, which has no cause, so the catch below
                        // rethrows it unchanged.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // The encoded char is passed as its Int code and the reflective result is cast
                    // to Long; any other return type fails here with ClassCastException.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException. Rethrowing the cause surfaces the callee's own
                    // exception, and e itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
                val index = counter.position.toLong()
                val currentKey = decodeKey
                val transformed: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod("",
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // Combines the mixed value with the character's index, decodeKey and the key
                    // char. The same table entry can therefore give different results at another
                    // position or with another key.
                    transformed = (method as Method).invoke(null, mixed, index, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = transformed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, (zero + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass over the same length. counter.position is reset to 0 because the first
            // pass left it at length, and it moves only through the same reflective call as
            // before.
            val chars = CharArray(values.size)
            counter.position = 0
            decodeState = (decodeSeed + 79) % 128
            while (counter.position < length) {
                decodeSeed = (decodeState + 35) % 128
                // toInt().toChar() keeps only the low 16 bits of each Long, so higher bits from
                // the transform never reach the text.
                chars[counter.position] = values[counter.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, (zero + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out[0] and intern() it before use, so equal decoded labels share one
            // String instance.
            out[0] = String(chars)
        }

        // Static entry that ContactsScaffold's restart lambda uses. On recomposition it re-enters
        // the same composable with the parameters captured on the previous pass, plus the fresh
        // composer and changed flags.
        @JvmStatic
        fun callContactsScaffold(screen: ContactSelectionScreen, contacts: List<ContactPerson>,
                searchState: SearchState, operation: P2pOperation, permissionGranted: Boolean,
                recentsVisible: Boolean, recentContacts: isOnlyOneDocAvailable<List<TransactionContactModel>>,
                suggestedContacts: List<ContactPerson>, onBottomBarClick: () -> Unit,
                onRecentContactClick: (TransactionContactModel) -> Unit,
                onContactClick: (TransactionContactModel) -> Unit, onBack: () -> Unit, composer: Composer,
                changed: Int, changed1: Int) {
            branchSeed = (branchState + 5) % 128
            screen.ContactsScaffold(contacts, searchState, operation, permissionGranted, recentsVisible,
                    recentContacts, suggestedContacts, onBottomBarClick, onRecentContactClick, onContactClick, onBack,
                    composer, changed, changed1)
            val parity = branchState + 89
            branchSeed = parity % 128
            if (parity % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Returns the screen's contactLauncher for the new-person click in SearchResults. It reads
        // the lateinit field, so Content must have assigned it first.
        @JvmStatic
        fun launcherOf(screen: ContactSelectionScreen): ActivityResultLauncher<Intent> {
            val parity = branchState + 65
            branchSeed = parity % 128
            val launcher = screen.contactLauncher
            if (parity % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            branchSeed = (branchState + 23) % 128
            return launcher
        }

        // Called by the permission result callback in ContactsScaffold when access is refused; it
        // marks the remembered denied state through updateDeniedState.
        @JvmStatic
        fun onPermissionDenied(state: CreatePublicKeyCredentialException<Boolean>) {
            branchState = (branchSeed + 57) % 128
            updateDeniedState(state, true)
            branchSeed = (branchState + 51) % 128
        }

        // Routine that dispatchStatic selects when key + mask is 1. args[0] must be the state that
        // offsetValue reads, and the Float it returns is what offsetOf casts.
        private fun readOffset(args: Array<Any?>): Any? {
            val state = args[0] as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<getTransactionExecutor>
            val parity = branchSeed + 15
            branchState = parity % 128
            val value = offsetValue(state)
            if (parity % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        // Restart entry for SearchResults that works like callContactsScaffold and forwards every
        // captured parameter unchanged.
        @JvmStatic
        fun callSearchResults(screen: ContactSelectionScreen, contacts: List<ContactPerson>, context: Context,
                listState: readError, recentContacts: isOnlyOneDocAvailable<List<TransactionContactModel>>,
                onContactClick: (TransactionContactModel) -> Unit, searchState: SearchState, composer: Composer,
                changed: Int) {
            val parity = branchState + 11
            branchSeed = parity % 128
            screen.SearchResults(contacts, context, listState, recentContacts, onContactClick, searchState, composer,
                    changed)
            if (parity % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Draws the permission-rationale layout: an illustration, the rationale message, a button
        // with the agenda-access label, and a clickable box whose click is OpenSettings(context,
        // onNavigate) and whose text is that same label. It follows the composer protocol by hand:
        // a restart group, then nested replaceable groups and reusable nodes closed in reverse
        // order, then a restart lambda. args must hold screen, context, onNavigate, composer and
        // changed in that order, and the result is always null.
        private fun permissionRationaleContent(args: Array<Any?>): Any? {
            val screen = args[0] as ContactSelectionScreen
            val context = args[1] as Context
            val onNavigate = args[2] as (ContactSelectionContract.Event.Navigation) -> Unit
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            val parity = branchState + 75
            branchSeed = parity % 128
            // The restart group key 264965095 is also used as the trace key. It must stay fixed,
            // because Compose treats content under a different key at the same position as new and
            // drops what was remembered there.
            val restarted = composer.startRestartGroup(264965095)
            // Tracing is checked here and again before traceEventEnd, and each traceEventStart
            // must be matched by exactly one end.
            val tracing = isTraceInProgress()
            if (parity % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (tracing) {
                val out = arrayOfNulls<Any>(1)
                // The trace label is the slice of encodedChars from 624 to 729.
                decodeString(106, '\ue8c7', 624, out)
                traceEventStart(264965095, changed, -1, (out[0] as String).intern())
            }
            val columnModifier = create.IconCompatParcelizer(
                    accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    0.0f, getTransactionExecutor.ActivityViewModelLazyKt(140.0f), 0.0f, 0.0f, 13)
            val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // Opens the group that wraps the outer layout node. The same key -483455358 wraps each
            // such node in this class, and each one closes after its endNode.
            restarted.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    alignment, restarted, 48)
            restarted.startReplaceableGroup(-1323940314)
            val columnHash = pageScroll.ActivityViewModelLazyKt(restarted)
            // currentCompositionLocalMap captures the composition locals in effect at this point,
            // and the updater below writes them onto the node.
            val columnLocals = restarted.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (restarted.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // startReusableNode begins the layout node. On first composition (inserting) the node
            // is created from columnFactory, and otherwise the existing node is kept with useNode,
            // so the updater calls below see either a new or a kept node.
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(columnFactory)
            } else {
                restarted.useNode()
            }
            // Policy and locals are written to the node through the updater. The hash setter runs
            // only when the node is new or the stored hash differs, so a recomposition with an
            // unchanged hash leaves the node alone.
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val columnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            }
            columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)), restarted, 0)
            // Group 2058660585 holds the children of the node and is the first group closed in the
            // end sequence.
            restarted.startReplaceableGroup(2058660585)
            val imageModifier = accessmergedWriteObserver.invoke(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(160.0f))
            // Draws R.drawable.no_contact_illustration with the modifier built from 160.0f. The
            // remaining arguments, including the trailing 440 and 120, are passed as they stand.
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(R.drawable.no_contact_illustration,
                    restarted, 0), null, imageModifier, null, null, 0.0f, null, restarted, 440, 120)
            val messageModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(40.0f), 0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(40.0f),
                    getTransactionExecutor.ActivityViewModelLazyKt(30.0f), 2)
            val message = observeForever.ActivityViewModelLazyKt(R.string.contact_perm_rationale_message, restarted, 0)
            val messageStyle = AppTypography.body()
            getBridge.IconCompatParcelizer(message, messageModifier, 0L, 0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                    0L, 0, false, 0, 0, null, messageStyle, restarted, 48, 0, 65020)
            // The button reuses the agenda-access label, and its click is the single shared
            // ContactSelectionScreen$EmptyClick.INSTANCE.
            Buttons.read(null,
                    observeForever.ActivityViewModelLazyKt(R.string.p2p_permission_agenda_access_button, restarted, 0),
                    false, `ContactSelectionScreen$EmptyClick`.INSTANCE, restarted, 3072, 5)
            // The box modifier comes from ClickableModifiers.dispatch with an args array holding
            // the styled base modifier and an OpenSettings click that captures context and
            // onNavigate. The truncated current time is passed as the last int.
            val boxModifier = ClickableModifiers.dispatch(arrayOf<Any?>(removeScope.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            null as CredentialProviderCreatePasswordController.read?, 3),
                    AppPalette.highlight(), getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f))),
                    `ContactSelectionScreen$OpenSettings`(context, onNavigate)), -156989080, 156989080,
                    System.currentTimeMillis().toInt()) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            restarted.startReplaceableGroup(733328855)
            val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                    false, restarted, 0)
            restarted.startReplaceableGroup(-1323940314)
            val boxHash = pageScroll.ActivityViewModelLazyKt(restarted)
            val boxLocals = restarted.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (restarted.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(boxFactory)
            } else {
                restarted.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocals,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val boxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // This is the same hash update as for the outer node, split into two branches: a new
            // node always gets the hash, and an existing node gets it only when the stored value
            // differs.
            if (!boxUpdater.inserting) {
                branchSeed = (branchState + 71) % 128
                if (boxUpdater.rememberedValue() != boxHash) {
                    boxUpdater.updateRememberedValue(boxHash)
                    boxUpdater.apply(boxHash, boxSetHash)
                }
            } else {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, boxSetHash)
            }
            boxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val buttonModifier = create.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f))
            val buttonText = observeForever.ActivityViewModelLazyKt(R.string.p2p_permission_agenda_access_button,
                    restarted, 0)
            val linkStyle = AppTypography.link()
            getBridge.IconCompatParcelizer(buttonText, buttonModifier, AppPalette.accent(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, linkStyle, restarted, 48, 0, 65528)
            // Closes, in reverse order of opening, the six replaceable groups and two nodes opened
            // since the restart group. Compose requires every start to have a matching end before
            // endRestartGroup.
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // endRestartGroup returns null when nothing read during this call can trigger
            // recomposition. Otherwise the runtime later calls the PermissionRationaleRestart
            // lambda with the same screen, context, onNavigate and changed.
            val scope = restarted.endRestartGroup()
            scope?.updateScope(`ContactSelectionScreen$PermissionRationaleRestart`(screen, context, onNavigate, changed))
            return null
        }

        // Writes true into the remembered state through state.read(true), so compositions after a
        // refusal see the denied flag set.
        private fun updateDeniedState(state: CreatePublicKeyCredentialException<Boolean>, denied: Boolean) {
            branchState = (branchSeed + 85) % 128
            state.read(true)
            val parity = branchState + 125
            branchSeed = parity % 128
            if (parity % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Reads the Float nested in the remembered state: state.read() yields a
        // getTransactionExecutor, and its read() gives the value.
        private fun offsetValue(state: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<getTransactionExecutor>): Float {
            val parity = branchSeed + 83
            branchState = parity % 128
            val value = state.read().read()
            if (parity % 2 == 0) {
                throw NullPointerException()
            }
            branchSeed = (branchState + 63) % 128
            return value
        }

        // The state's type argument is a wildcard here, but readOffset casts it to the
        // getTransactionExecutor form. Generic casts are unchecked, so a state holding something
        // else only fails when offsetValue calls read() on it.
        @JvmStatic
        fun offsetOf(state: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>): Float {
            return dispatchStatic(arrayOf<Any?>(state), 1059293449, -1059293448,
                    System.currentTimeMillis().toInt()) as Float
        }

        // Builds a method name from the name table.
        private fun decodeName(start: Short, size: Byte, seed: Byte, out: Array<Any?>) {
            // length is size * 3 + 1, the first character is seed * 4 + 112 cut to a byte, and
            // reading starts at start * 4 + 4. With size 0, as in both calls from decodeString,
            // the loop stops after one character and never reads nameBytes.
            val source = nameBytes
            var value = seed * 4 + 112
            val length = size * 3 + 1
            var index = start * 4 + 4
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                index++
                value = length + value
                position = 0
            } else {
                position = 0
            }
            // Each pass stores the running value and then stops once next equals length. Otherwise
            // it adds the next nameBytes byte, so a name of length n reads n - 1 bytes.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // and 0xff maps each byte to 0..255, so a running value that wrapped to a
                    // negative byte still gives a char code below 256.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[index]
                index++
                value += delta
                position = next
            }
        }
    }

    /**
     * Entry point from the base screen. It casts to ContactSelectionContract.Event, so any other
     * UiEvent throws ClassCastException, and then delegates to onEvent.
     */
    override suspend fun handleEvent(event: UiEvent) {
        val parity = branchState + 123
        branchSeed = parity % 128
        onEvent(event as ContactSelectionContract.Event)
        if (parity % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Lets the base class handle the event first, then handles the events specific to this screen.
     * Init starts the flow through actions(), the two transfer events become Navigation entries
     * through navigator(), ShowError shows a toast, and anything else is ignored.
     */
    suspend fun onEvent(event: ContactSelectionContract.Event) {
        val parity = branchSeed + 119
        branchState = parity % 128
        if (parity % 2 == 0) {
            throw NullPointerException()
        }
        // Runs before the screen-specific branch, so the base handling of the same event has
        // finished before navigation or a toast starts.
        super.handleEvent(event)
        when (event) {
            is ContactSelectionContract.Event.Init -> {
                actions().invoke(ContactSelectionContract.Action.Start)
                branchSeed = (branchState + 75) % 128
            }
            is ContactSelectionContract.Event.OpenTransfer -> {
                val navigate = navigator()
                // The payload getters are read into locals, so the Transfer entry gets exactly the
                // transaction and operation type carried by this event.
                val transaction: OutboundTransactionModel = event.transaction()
                val operation: P2pOperation = event.operationType()
                navigate.invoke(ContactSelectionContract.Event.Navigation.Transfer(transaction, operation))
            }
            is ContactSelectionContract.Event.OpenKiddoTransfer -> {
                // Same pattern as OpenTransfer, using the parent add-money model and the transfer
                // type to build the other Navigation entry.
                val navigate = navigator()
                val model: KiddoU14ParentAddMoneyModel = event.model()
                val type: KiddoU14TransferType = event.transferType()
                navigate.invoke(ContactSelectionContract.Event.Navigation.KiddoTransfer(model, type))
            }
            is ContactSelectionContract.Event.ShowError -> {
                // Which toast appears depends on the parity of branchSeed + 75. An even sum shows
                // one decoded text with duration 1 (Toast.LENGTH_LONG), and an odd sum shows
                // another with duration 0 (Toast.LENGTH_SHORT).
                val toastParity = branchSeed + 75
                branchState = toastParity % 128
                if (toastParity % 2 == 0) {
                    val context = context()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(19, '\u0000', 21212, out)
                    Toast.makeText(context, (out[0] as String).intern(), 1).show()
                } else {
                    val context = context()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(29, '\u0000', 871, out)
                    Toast.makeText(context, (out[0] as String).intern(), 0).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Composes the whole screen on each run. It registers contactLauncher; reads contacts, search
     * state, operation, permission, recents and suggestions from the view model; and draws
     * ContactsScaffold. It then draws the error, invalid-phone and no-prefix dialogs and the
     * select-number sheet, and finally registers a restart lambda that calls Content again.
     */
    override fun Content(composer: Composer, changed: Int) {
        val restarted = composer.startRestartGroup(594592391)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(87, '\u0000', 441, out)
            traceEventStart(594592391, changed, -1, (out[0] as String).intern())
        }
        val newPersonLabel = observeForever.ActivityViewModelLazyKt(R.string.p2p_new_person, restarted, 0)
        // Reassigned on every composition with a NewPersonResult callback that captures the
        // p2p_new_person label and this screen. Any click that goes through launcherOf needs this
        // assignment to have happened.
        contactLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(getViewModelStore.viewModelsdefault(),
                `ContactSelectionScreen$NewPersonResult`(newPersonLabel, this), restarted,
                8) as ActivityResultLauncher<Intent>
        // The value returned by write() on each view model holder is cast to the type the scaffold
        // expects; a holder with another value type fails with ClassCastException.
        val contacts = (viewModel() as ContactSelectionViewModel).contacts().write() as List<ContactPerson>
        val searchViewModel = viewModel() as ContactSelectionViewModel
        // Search state and operation are fetched through ContactSelectionViewModel.dispatch, using
        // a pair of selector keys and the view model's identity hash, and the results are cast to
        // SearchState and P2pOperation.
        val searchState = (ContactSelectionViewModel.dispatch(arrayOf<Any?>(searchViewModel), 915429868, -915429866,
                System.identityHashCode(searchViewModel)) as isOnlyOneDocAvailable<*>).write() as SearchState
        val operationViewModel = viewModel() as ContactSelectionViewModel
        ContactsScaffold(contacts, searchState,
                ContactSelectionViewModel.dispatch(arrayOf<Any?>(operationViewModel), 2042514999, -2042514998,
                        System.identityHashCode(operationViewModel)) as P2pOperation,
                (viewModel() as ContactSelectionViewModel).permissionGranted().write() as Boolean,
                (viewModel() as ContactSelectionViewModel).recentsVisible().write() as Boolean,
                (viewModel() as ContactSelectionViewModel).recentContacts(),
                (viewModel() as ContactSelectionViewModel).suggestedContacts().write() as List<ContactPerson>,
                { actions().invoke(ContactSelectionContract.Action.BottomBarClick) },
                { model: TransactionContactModel ->
                    val onAction = actions()
                    val screen = this
                    // Both contact click handlers read recentContacts again when the click happens
                    // rather than at composition time. Each passes a fresh copy from
                    // toMutableList, so the action can change its list without touching the view
                    // model's collection.
                    val recent = (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as ContactSelectionViewModel).recentContacts()
                            .write() as Collection<TransactionContactModel>
                    onAction.invoke(ContactSelectionContract.Action.RecentContactClick(model, recent.toMutableList()))
                },
                { model: TransactionContactModel ->
                    val onAction = actions()
                    val screen = this
                    val recent = (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as ContactSelectionViewModel).recentContacts()
                            .write() as Collection<TransactionContactModel>
                    onAction.invoke(ContactSelectionContract.Action.ContactClick(model, recent.toMutableList()))
                },
                {
                    // Back is sent through a function obtained from BaseComposeScreen.dispatch and
                    // invoked with Navigation.Back.
                    val screen = this
                    (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
                            System.identityHashCode(screen)) as Function1<Any?, Unit>)
                            .invoke(ContactSelectionContract.Event.Navigation.Back)
                },
                restarted, 2359304, 64)
        // errorDialog holds a Pair: first is the visibility flag, and second is converted to Int
        // and used as the string resource for the message. The title uses R.string.oops and the
        // button R.string.close.
        AppDialogs.alertDialog(((viewModel() as ContactSelectionViewModel).errorDialog().write() as Pair<*, *>).first as Boolean,
                { actions().invoke(ContactSelectionContract.Action.DismissError) },
                observeForever.ActivityViewModelLazyKt(R.string.oops, restarted, 0),
                observeForever.ActivityViewModelLazyKt((((viewModel() as ContactSelectionViewModel).errorDialog()
                        .write() as Pair<*, *>).second as Number).toInt(), restarted, 0),
                observeForever.ActivityViewModelLazyKt(R.string.close, restarted, 0), null, 0L, null, null,
                restarted, 0, 480)
        // In the invalid-phone dialog, the dismiss callback and the confirm callback both send
        // DismissInvalidPhone, so either one closes it.
        AppDialogs.alertDialog((viewModel() as ContactSelectionViewModel).invalidPhoneDialogVisible(),
                { actions().invoke(ContactSelectionContract.Action.DismissInvalidPhone) },
                observeForever.ActivityViewModelLazyKt(R.string.invalid_phone_number_dialog_title, restarted, 0), "",
                observeForever.ActivityViewModelLazyKt(R.string.ok, restarted, 0), null, 0L,
                { actions().invoke(ContactSelectionContract.Action.DismissInvalidPhone) }, null, restarted, 3072,
                352)
        val noPrefixVisible = (viewModel() as ContactSelectionViewModel).noPrefixDialog().write() as Boolean
        val noPrefixTitle = observeForever.ActivityViewModelLazyKt(R.string.p2p_no_prefix_detected_dialog_title,
                restarted, 0)
        val noPrefixDescription = observeForever.ActivityViewModelLazyKt(
                R.string.p2p_no_prefix_detected_dialog_description, restarted, 0)
        val okLabel = observeForever.ActivityViewModelLazyKt(R.string.ok, restarted, 0)
        // The no-prefix dialog has the same shape, with both callbacks sending DismissNoPrefix.
        AppDialogs.alertDialog(noPrefixVisible, { actions().invoke(ContactSelectionContract.Action.DismissNoPrefix) },
                noPrefixTitle, noPrefixDescription, okLabel, null, 0L,
                { actions().invoke(ContactSelectionContract.Action.DismissNoPrefix) }, null, restarted, 0, 352)
        // Sheet visibility comes from SheetVisibility.visible(), and both dismissing and
        // cancelling send DismissSelectNumber.
        val sheetVisible = ((viewModel() as ContactSelectionViewModel).selectNumberSheet()
                .write() as SheetVisibility).visible()
        val onSheetDismiss: () -> Unit = { actions().invoke(ContactSelectionContract.Action.DismissSelectNumber) }
        val selectNumberTitle = observeForever.ActivityViewModelLazyKt(R.string.p2p_select_number, restarted, 0)
        // SelectNumberSheet(this) is the sheet body, and -181317789 matches the trace key used
        // inside SelectNumberSheet.render.
        val sheetContent = CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restarted,
                -181317789, SelectNumberSheet(this))
        val cancelLabel = observeForever.ActivityViewModelLazyKt(R.string.cancel, restarted, 0)
        val onCancel: () -> Unit = { actions().invoke(ContactSelectionContract.Action.DismissSelectNumber) }
        // The sheet is shown through AppDialogs.dispatch with a positional args array. Its order
        // (null, visibility, dismiss, title, content, cancel label, 0L, cancel, null, composer,
        // then two ints) must match what that dispatcher reads.
        AppDialogs.dispatch(arrayOf<Any?>(null, sheetVisible, onSheetDismiss, selectNumberTitle, sheetContent,
                cancelLabel, 0L, onCancel, null, restarted, 24576, 321), 411480501, -411480501, 24576)
        if (isTraceInProgress()) {
            val parity = branchState + 97
            branchSeed = parity % 128
            traceEventEnd()
            if (parity % 2 != 0) {
                throw NullPointerException()
            }
            branchSeed = (branchState + 25) % 128
        }
        // The restart lambda recomposes Content with bit 0 of changed set (changed or 1), passed
        // through the same read helper that the other composables here use.
        val scope = restarted.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                Content(nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
            branchSeed = (branchState + 31) % 128
        }
    }

    /**
     * Builds the main layout. It remembers a denied-permission flag, a filtered contact list and a
     * header offset; registers the permission launcher and the request effect; picks the title
     * from the operation; and passes the top bar, bottom bar and body lambdas with the background
     * colour to getLocalPathStrategy.write. Three list states are created: listState goes to the
     * bottom bar, offsetListState feeds the header offset and the body, and bodyListState goes to
     * the body.
     */
    private fun ContactsScaffold(contacts: List<ContactPerson>, searchState: SearchState, operation: P2pOperation,
            permissionGranted: Boolean, recentsVisible: Boolean,
            recentContacts: isOnlyOneDocAvailable<List<TransactionContactModel>>,
            suggestedContacts: List<ContactPerson>, onBottomBarClick: () -> Unit,
            onRecentContactClick: (TransactionContactModel) -> Unit,
            onContactClick: (TransactionContactModel) -> Unit, onBack: () -> Unit, composer: Composer,
            changed: Int, changed1: Int) {
        branchState = (branchSeed + 63) % 128
        val restarted = composer.startRestartGroup(238182062)
        if (isTraceInProgress()) {
            branchSeed = (branchState + 113) % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(102, '\u7e0e', 0, out)
            traceEventStart(238182062, changed, changed1, (out[0] as String).intern())
        }
        // The Context comes from a composition local read with consume, not from the screen
        // object, so it is the context of the current composition.
        val context = restarted.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context
        val listState = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(restarted)
        // Remembered once at this position: the denied flag starts as false, survives
        // recomposition, and only onPermissionDenied sets it.
        restarted.startReplaceableGroup(-1175125544)
        var deniedValue = restarted.rememberedValue()
        if (deniedValue == Composer.Empty) {
            deniedValue = CredentialProviderPlayServicesImplonClearCredential4.read(false)
            restarted.updateRememberedValue(deniedValue)
        }
        val permissionDenied = deniedValue as CreatePublicKeyCredentialException<Boolean>
        restarted.endReplaceableGroup()
        val offsetListState = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(restarted)
        val bodyListState = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(restarted)
        val query = searchState.query()
        restarted.startReplaceableGroup(-1175125346)
        // Both changed() calls run before the condition on every pass. Each records its argument
        // in the slot table, so neither may be moved into a branch that could skip it.
        val contactsChanged = restarted.changed(contacts)
        val queryChanged = restarted.changed(query)
        var filtered = restarted.rememberedValue()
        // Filtering reruns only when the list or the query differs from the previous pass, or on
        // first composition. For example, typing one more character changes the query and filters
        // again, while a recomposition with the same inputs reuses the remembered list.
        if (queryChanged or contactsChanged || filtered == Composer.Empty) {
            // ContactFilter.filter receives searchState.query() again, the same query that was
            // just compared.
            filtered = ContactFilter.filter(contacts, searchState.query())
            restarted.updateRememberedValue(filtered)
        }
        val filteredContacts = filtered as List<*>
        restarted.endReplaceableGroup()
        restarted.startReplaceableGroup(-1175125208)
        // The header offset state is built once from ListOffset(offsetListState) and remembered,
        // so recomposition does not replace it.
        var offsetValue = restarted.rememberedValue()
        if (offsetValue == Composer.Empty) {
            offsetValue = CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer(
                    `ContactSelectionScreen$ListOffset`(offsetListState))
            restarted.updateRememberedValue(offsetValue)
        }
        val headerOffset = offsetValue as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>
        restarted.endReplaceableGroup()
        // Permission result callback: a grant sends Action.PermissionGranted, and a refusal sets
        // the remembered denied flag through onPermissionDenied.
        val permissionLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(getViewModelStore.invoke(),
                { granted: Boolean ->
                    if (granted) {
                        actions().invoke(ContactSelectionContract.Action.PermissionGranted)
                    } else {
                        onPermissionDenied(permissionDenied)
                    }
                }, restarted, 8)
        // PermissionRequest receives the context, the permission launcher and this screen, and is
        // handed to ClearCredentialInterruptedException.write together with the composer.
        ClearCredentialInterruptedException.write(null,
                `ContactSelectionScreen$PermissionRequest`(context, permissionLauncher, this, null), restarted, 70)
        // Title by the operation's ordinal: 0 and 1 give R.string.send_money, 4 gives
        // R.string.request_money, and 5 gives R.string.split_costs. Any other ordinal, for example
        // 2 or 3, gives R.string.empty.
        val ordinal = operation.ordinal
        val title: Int
        when (ordinal) {
            0 -> title = R.string.send_money
            4 -> title = R.string.request_money
            else -> {
                branchState = (branchSeed + 11) % 128
                when (ordinal) {
                    5 -> title = R.string.split_costs
                    1 -> {
                        title = R.string.send_money
                        branchState = (branchSeed + 23) % 128
                    }
                    else -> {
                        val parity = branchSeed + 63
                        branchState = parity % 128
                        title = R.string.empty
                        if (parity % 2 == 0) {
                            throw NullPointerException()
                        }
                    }
                }
            }
        }
        // The background colour comes from AppThemeColors.colors(...).background() and is passed
        // to the layout call along with the three lambdas.
        val backgroundColor = AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, restarted,
                doStopCurrentWork.IconCompatParcelizer).background()
        // TopBar receives the title, back handler, search state and header offset. BottomBar
        // receives the recent contacts, listState and two click handlers. Body receives the
        // permission flag, the filtered and full contact lists, the suggested contacts, the two
        // other list states and the contact click.
        getLocalPathStrategy.write(null, null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restarted, -2141122423,
                        `ContactSelectionScreen$TopBar`(title, onBack, searchState, headerOffset, this, context)),
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restarted, -1891021144,
                        `ContactSelectionScreen$BottomBar`(recentContacts, this, listState, onRecentContactClick,
                                onBottomBarClick)),
                null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restarted, 266324400,
                        `ContactSelectionScreen$Body`(permissionGranted, context, recentsVisible, this,
                                filteredContacts, bodyListState, recentContacts, onContactClick, searchState,
                                offsetListState, suggestedContacts, contacts)),
                restarted, 3456, 12582912, 98291)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val scope = restarted.endRestartGroup()
        // Restarts through callContactsScaffold. changed gets bit 0 set, while changed1 goes
        // through the same helper without that bit.
        scope?.updateScope { nextComposer: Composer, _: Int ->
            callContactsScaffold(this, contacts, searchState, operation, permissionGranted, recentsVisible,
                    recentContacts, suggestedContacts, onBottomBarClick, onRecentContactClick, onContactClick, onBack,
                    nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed1))
        }
    }

    /**
     * Shows search matches. An empty contacts list produces a no-result card with an illustration,
     * a message, and a send-to-new-person text that opens the contact intent prefilled with the
     * query; any other list goes to ContactList. The two branches open different replaceable group
     * keys, so switching between them replaces the content instead of reusing the other branch's
     * slots.
     */
    private fun SearchResults(contacts: List<ContactPerson>, context: Context, listState: readError,
            recentContacts: isOnlyOneDocAvailable<List<TransactionContactModel>>,
            onContactClick: (TransactionContactModel) -> Unit, searchState: SearchState, composer: Composer,
            changed: Int) {
        val restarted = composer.startRestartGroup(1884274495)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(95, '\u8657', 131, out)
            traceEventStart(1884274495, changed, -1, (out[0] as String).intern())
        }
        // Only the size is tested, so a single match already takes the ContactList branch.
        if (contacts.size == 0) {
            restarted.startReplaceableGroup(1145244169)
            val columnModifier = create.IconCompatParcelizer(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2)
            restarted.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), restarted, 0)
            restarted.startReplaceableGroup(-1323940314)
            val columnHash = pageScroll.ActivityViewModelLazyKt(restarted)
            val columnLocals = restarted.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (restarted.applier !is Applier<*>) {
                val parity = branchSeed + 123
                branchState = parity % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (parity % 2 == 0) {
                    throw NullPointerException()
                }
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(columnFactory)
            } else {
                restarted.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val columnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            }
            columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            // A section header with the search-result title and a spacer come before the card.
            SectionHeaders.header(observeForever.ActivityViewModelLazyKt(R.string.p2p_contact_search_result,
                    restarted, 0), null, false, restarted, 0, 6)
            Spacers.sectionSpace(restarted, 0)
            val boxModifier = removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    Shadows.shadow(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f))),
                    AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, restarted,
                            doStopCurrentWork.IconCompatParcelizer).surface())
            restarted.startReplaceableGroup(733328855)
            val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                    false, restarted, 0)
            restarted.startReplaceableGroup(-1323940314)
            val boxHash = pageScroll.ActivityViewModelLazyKt(restarted)
            val boxLocals = restarted.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (restarted.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(boxFactory)
            } else {
                restarted.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocals,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val boxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, boxSetHash)
            }
            boxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val innerModifier = create.RemoteActionCompatParcelizer(removeScope.read(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, restarted,
                            doStopCurrentWork.IconCompatParcelizer).surface()),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    getTransactionExecutor.ActivityViewModelLazyKt(30.0f))
            val centerAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            restarted.startReplaceableGroup(-483455358)
            val innerPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    centerAlignment, restarted, 48)
            restarted.startReplaceableGroup(-1323940314)
            val innerHash = pageScroll.ActivityViewModelLazyKt(restarted)
            val innerLocals = restarted.currentCompositionLocalMap
            val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
            if (restarted.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(innerFactory)
            } else {
                restarted.useNode()
            }
            val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerLocals,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val innerSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerHash) {
                innerUpdater.updateRememberedValue(innerHash)
                innerUpdater.apply(innerHash, innerSetHash)
            }
            innerContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val imageModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    accessmergedWriteObserver.invoke(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(100.0f)),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)))
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(R.drawable.no_contact_illustration,
                    restarted, 0), null, imageModifier, null,
                    generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(), 0.0f, null,
                    restarted, 24632, 104)
            val noResultModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 5)
            val noResult = observeForever.ActivityViewModelLazyKt(R.string.p2p_contacts_search_no_result, restarted,
                    0)
            val noResultStyle = AppTypography.body()
            val colors = AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, restarted,
                    doStopCurrentWork.IconCompatParcelizer)
            // The message colour comes from AppColors.dispatch over the current theme colours and
            // is cast to Long.
            getBridge.IconCompatParcelizer(noResult, noResultModifier,
                    AppColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966,
                            System.identityHashCode(colors)) as Long, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, noResultStyle, restarted, 48, 0, 65528)
            // The launcher is read when the text is clicked, not during composition, so the click
            // uses the contactLauncher set by the latest Content. ContactIntentBuilder puts the
            // current query in as the phone number before the intent is launched.
            val onNewPersonClick: () -> Unit = {
                val launcher = launcherOf(this)
                val factory = ContactIntentBuilder.FACTORY
                launcher.launch((ContactIntentBuilder.Factory.dispatch(arrayOf<Any?>(factory, context), 457363630,
                        -457363630, System.identityHashCode(factory)) as ContactIntentBuilder)
                        .withPhoneNumber(searchState.query()).toIntent())
            }
            val newPersonModifier = ClickableModifiers.dispatch(arrayOf<Any?>(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, onNewPersonClick), -156989080,
                    156989080, System.currentTimeMillis().toInt()) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val newPersonText = observeForever.ActivityViewModelLazyKt(R.string.p2p_send_to_new_person, restarted, 0)
            val fontWeight = getAdapterPosition.write.RemoteActionCompatParcelizer()
            val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            val newPersonStyle = AppTypography.body()
            getBridge.IconCompatParcelizer(newPersonText, newPersonModifier, AppPalette.primary(), 0L, null, null, null,
                    0L, fontWeight, doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null,
                    newPersonStyle, restarted, 100663296, 0, 64760)
            // Closes ten replaceable groups and three nodes, in reverse order of the starts made
            // in this branch from group 1145244169 onward.
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
        } else {
            restarted.startReplaceableGroup(1145246919)
            val columnModifier = removeScope.read(create.IconCompatParcelizer(
                    accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2),
                    AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, restarted,
                            doStopCurrentWork.IconCompatParcelizer).surface())
            restarted.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), restarted, 0)
            restarted.startReplaceableGroup(-1323940314)
            val columnHash = pageScroll.ActivityViewModelLazyKt(restarted)
            val columnLocals = restarted.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (restarted.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(columnFactory)
            } else {
                restarted.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val columnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same hash update as elsewhere: always done on insert, and otherwise only when the
            // stored hash differs.
            if (columnUpdater.inserting) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            } else {
                branchState = (branchSeed + 105) % 128
                if (columnUpdater.rememberedValue() != columnHash) {
                    columnUpdater.updateRememberedValue(columnHash)
                    columnUpdater.apply(columnHash, columnSetHash)
                }
            }
            columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            // Search results have no pinned contacts, so ContactList gets an empty list in that
            // position.
            val pinnedContacts = emptyList<ContactPerson>()
            restarted.startReplaceableGroup(-2003208821)
            // Decides from the three changed bits under 0xe000 whether to rebuild the click
            // wrapper. 0x4000 means changed, so it rebuilds. 0x2000 becomes 0x4000 after xor
            // 0x6000, which is not above 16384, so the wrapper is kept. 0 becomes 0x6000, which is
            // above 16384, so changedInstance decides.
            val clickChanged = (((changed and 0xe000) xor 0x6000) > 16384 && restarted.changedInstance(onContactClick))
                    || (changed and 0x6000) == 16384
            var clickValue = restarted.rememberedValue()
            if (clickChanged || clickValue == Composer.Empty) {
                // Wrapping onContactClick in a remembered ContactClick keeps one instance across
                // recompositions while the callback is unchanged, so ContactList receives an equal
                // argument.
                val wrapper = `ContactSelectionScreen$ContactClick`(onContactClick)
                restarted.updateRememberedValue(wrapper)
                clickValue = wrapper
            }
            val onClick = clickValue as (TransactionContactModel) -> Unit
            restarted.endReplaceableGroup()
            // (changed shr 3) and 0x70 moves listState's three bits from this function's third
            // slot (mask 0x380) into ContactList's second slot (mask 0x70); for example, 0x100
            // becomes 0x20. The other bits come from 0x209180. defaults 1 makes ContactList use
            // its default modifier instead of the null passed here.
            ContactList(null, listState, pinnedContacts, contacts, recentContacts, onClick, restarted,
                    (changed shr 3 and 0x70) or 0x209180, 1)
            // Closes four replaceable groups and one node in reverse order of opening.
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val scope = restarted.endRestartGroup()
        // Restarts through callSearchResults with bit 0 of changed set.
        scope?.updateScope { nextComposer: Composer, _: Int ->
            callSearchResults(this, contacts, context, listState, recentContacts, onContactClick, searchState,
                    nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Renders the numbers as a list tied to listState by passing NumberItems(numbers,
     * onNumberClick) to addRange.write; recomposition calls NumberList again directly.
     */
    fun NumberList(listState: readError, numbers: List<TransactionContactModel>,
            onNumberClick: (TransactionContactModel) -> Unit, composer: Composer, changed: Int) {
        val restarted = composer.startRestartGroup(-1977168977)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(96, '\u0000', 528, out)
            traceEventStart(-1977168977, changed, -1, (out[0] as String).intern())
            branchState = (branchSeed + 25) % 128
        }
        // (changed shl 3) and 0x70 moves listState's bits from the first slot (mask 0xe) to the
        // second argument's slot (mask 0x70); for example, 0x4 becomes 0x20.
        addRange.write(null, listState, null, false, null, null, null, false,
                `ContactSelectionScreen$NumberItems`(numbers, onNumberClick), restarted, (changed shl 3) and 0x70, 253)
        if (isTraceInProgress()) {
            val parity = branchSeed + 5
            branchState = parity % 128
            traceEventEnd()
            if (parity % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val scope = restarted.endRestartGroup()
        scope?.updateScope { nextComposer: Composer, _: Int ->
            NumberList(listState, numbers, onNumberClick, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
        val parity = branchState + 13
        branchSeed = parity % 128
        if (parity % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Lays out pinned, regular and recent contacts as a list inside a node, followed by a bottom
     * spacer. The restart lambda captures the modifier actually used and passes defaults on
     * unchanged, so a recomposition keeps the same choice.
     */
    fun ContactList(modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?, listState: readError,
            pinnedContacts: List<ContactPerson>, contacts: List<ContactPerson>,
            recentContacts: isOnlyOneDocAvailable<List<TransactionContactModel>>,
            onContactClick: (TransactionContactModel) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        var listModifier = modifier
        val restarted = composer.startRestartGroup(563003757)
        // Bit 0 of defaults means the caller left modifier out, so RemoteActionCompatParcelizer_4
        // replaces whatever was passed, including null.
        if ((defaults and 1) != 0) {
            val parity = branchState + 3
            branchSeed = parity % 128
            if (parity % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            listModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(94, '\ufab7', 730, out)
            traceEventStart(563003757, changed, -1, (out[0] as String).intern())
        }
        val columnModifier = accessmergedWriteObserver.write(listModifier)
        restarted.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), restarted, 0)
        restarted.startReplaceableGroup(-1323940314)
        val columnHash = pageScroll.ActivityViewModelLazyKt(restarted)
        val columnLocals = restarted.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (restarted.applier !is Applier<*>) {
            branchState = (branchSeed + 35) % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        restarted.startReusableNode()
        if (restarted.inserting) {
            branchSeed = (branchState + 9) % 128
            restarted.createNode(columnFactory)
        } else {
            restarted.useNode()
        }
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val columnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
            columnUpdater.updateRememberedValue(columnHash)
            columnUpdater.apply(columnHash, columnSetHash)
        }
        columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)), restarted, 0)
        restarted.startReplaceableGroup(2058660585)
        // changed and 0x70 keeps only listState's slot bits, because listState is both this
        // function's second parameter and the list call's second argument.
        addRange.IconCompatParcelizer(null, listState, null, false, null, null, null, false,
                `ContactSelectionScreen$ContactItems`(pinnedContacts, contacts, recentContacts, this, onContactClick),
                restarted, changed and 0x70, 253)
        // The spacer is emitted after the list, inside the same node's content group.
        Spacers.bottomSpace(restarted, 0)
        restarted.endReplaceableGroup()
        restarted.endNode()
        restarted.endReplaceableGroup()
        restarted.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val scope = restarted.endRestartGroup()
        if (scope != null) {
            val usedModifier = listModifier
            scope.updateScope { nextComposer: Composer, _: Int ->
                ContactList(usedModifier, listState, pinnedContacts, contacts, recentContacts, onContactClick,
                        nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                        defaults)
            }
        }
    }

    /**
     * Public composable entry that routes through dispatchStatic. The array order must stay
     * screen, context, onNavigate, composer, changed, because permissionRationaleContent reads
     * args by index. changed also serves as the salt, which does not affect routing.
     */
    fun PermissionRationale(context: Context, onNavigate: (ContactSelectionContract.Event.Navigation) -> Unit,
            composer: Composer, changed: Int) {
        dispatchStatic(arrayOf<Any?>(this, context, onNavigate, composer, changed), -1889830417, 1889830417, changed)
    }

    // Content of the select-number sheet.
    private class SelectNumberSheet(private val screen: ContactSelectionScreen) : (Composer, Int) -> Unit {
        /**
         * Holds the sheet's own decode tables, keys and counters, separate from the outer
         * companion's, so changing one set does not affect the other.
         */
        companion object {
            /**
             * Entries of encodedBytes and encodedShorts, and offsetKey and lengthKey, are XORed
             * with MASK and truncated before use; charKey is passed as stored.
             */
            private const val MASK: Long = 0x264559edf55e2f5eL
            private var encodedShorts: ShortArray? = null
            private val nameBytes: ByteArray = byteArrayOf()
            private const val NAME_SEED: Int = 8
            private var decodeSeed: Int = 0
            private var decodeState: Int = 1
            private var branchSeed: Int = 0
            private var branchState: Int = 1
            /**
             * After XOR with MASK, offsetKey gives the base position in the tables, and lengthKey
             * gives the amount added to a length read from them.
             */
            private var offsetKey: Int = 415597626
            private var lengthKey: Int = -178376930
            private var charKey: Int = -1952883909
            private var encodedBytes: ByteArray? = byteArrayOf()

            // Decodes an entry of the encoded byte or short table.
            private fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int,
                    out: Array<Any?>) {
                // Gets the length from a reflective call on lengthSeed and lengthKey. A result of
                // -1 means the length is stored in the tables. A positive length then builds the
                // text from the table, moving downward, with each char derived from the previous
                // one. Zero or a negative length gives an empty string.
                val cursor = DecodeCursor()
                val builder = StringBuilder()
                var length: Int
                try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toInt(), zero.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    length = (method as Method).invoke(null, lengthSeed, lengthKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // encrypted marks the case where the length comes from the tables. It also adds
                // one to the starting index further down.
                val encrypted = length == -1
                if (encrypted) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val decoded = ByteArray(bytes.size)
                        // Byte pass: each byte goes through the reflective call cached under
                        // 26780931 into a new array. bytes then points at that array, while
                        // encodedBytes keeps the stored values.
                        for (index in 0 until bytes.size) {
                            decodeSeed = (decodeState + 63) % 128
                            val encoded = bytes[index]
                            val value: Byte
                            try {
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val zero: Byte = 0
                                    val one = (zero + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), one.toInt(), (one - 1).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                value = (method as Method).invoke(null, encoded.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                        }
                        bytes = decoded
                    }
                    // Length read from the tables. The byte form takes original[index], with index
                    // from the reflective call on offset and offsetKey. The short form takes
                    // encodedShorts at (offsetKey xor MASK) + offset. Each adds (lengthKey xor
                    // MASK) and truncates to byte or short.
                    if (bytes != null) {
                        val original = encodedBytes
                        val currentOffsetKey = offsetKey
                        val index: Int
                        try {
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zero.toInt(), zero.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            index = (method as Method).invoke(null, offset, currentOffsetKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Byte arithmetic wraps: a stored byte giving 120 plus 10 is 130, which
                        // toByte() turns into -126. A length can therefore come out zero or
                        // negative and skip the building loop.
                        length = ((original!![index].toLong() xor MASK).toInt().toByte()
                                + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        length = ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                                .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // The start position is (offsetKey xor MASK) + offset + length - 2, plus one
                    // when encrypted; for example, a base of 0, offset 10 and length 5 give 13, or
                    // 14 when encrypted.
                    val base = (offsetKey.toLong() xor MASK).toInt() + (offset + length - 2)
                    val extra: Int
                    if (encrypted) {
                        extra = 1
                        decodeSeed = (decodeState + 85) % 128
                    } else {
                        extra = 0
                    }
                    // cursor.index only moves down from here, one entry per character after the
                    // first.
                    cursor.index = extra + base
                    val currentCharKey = charKey
                    val step: Any?
                    try {
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size.toInt(), (size - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        // The first char comes from the reflective call cached under -225920088,
                        // which receives cursor, seed, charKey and builder and returns the
                        // builder; whatever cursor.current holds afterwards is appended.
                        step = (method as Method).invoke(null, cursor, seed, currentCharKey, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (step as StringBuilder).append(cursor.current)
                    // previous starts as the first char, so the first step of the loop builds on
                    // it.
                    cursor.previous = cursor.current
                    val source = encodedBytes
                    val copy: ByteArray?
                    if (source != null) {
                        val parity = decodeState + 97
                        decodeSeed = parity % 128
                        val size = source.size
                        copy = ByteArray(size)
                        var index = if (parity % 2 != 0) 1 else 0
                        while (index < size) {
                            copy[index] = (source[index].toLong() xor MASK).toInt().toByte()
                            index++
                        }
                    } else {
                        copy = source
                    }
                    // fromBytes depends only on whether encodedBytes is non-null, and it picks
                    // which table the loop reads.
                    val fromBytes = copy != null
                    cursor.count = 1
                    // Each further char is built by reading the entry at cursor.index and stepping
                    // down, XORing with MASK, adding shift, truncating to byte or short, XORing
                    // with xorKey, then adding the previous char's code. For example, previous 'A'
                    // (65) and a step value of 1 give 'B' (66).
                    while (cursor.count < length) {
                        if (fromBytes) {
                            cursor.current = ((((encodedBytes!![cursor.index--].toLong() xor MASK).toInt().toByte()
                                    + shift).toByte().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                        } else {
                            cursor.current = ((((encodedShorts!![cursor.index--].toLong() xor MASK).toInt().toShort()
                                    + shift).toShort().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                        }
                        builder.append(cursor.current)
                        cursor.previous = cursor.current
                        cursor.count++
                    }
                }
                // When the length was not positive, the builder is empty and the result is an
                // empty string.
                val result = builder.toString()
                val parity = decodeState + 23
                decodeSeed = parity % 128
                if (parity % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                out[0] = result
            }

            // Builds a method name from the name table.
            private fun decodeName(start: Int, seed: Int, size: Int, out: Array<Any?>) {
                // length is 1 - size * 2, the first char is seed * 2 + 102, and each next char
                // subtracts the following nameBytes byte, reading from index 4 - start * 3 onward.
                // With size 0, as in the calls with constant arguments, one char is produced and
                // the table is not read.
                val source = nameBytes
                var value = seed * 2 + 102
                val length = 1 - size * 2
                var index = 3 - start * 3
                val bytes = ByteArray(length)
                val last = length - 1
                var position: Int
                if (source == null) {
                    position = 0
                    value = last + -index
                } else {
                    position = 0
                }
                // index is advanced before each store, so the first read uses the position one
                // past the initial value.
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta = source[index]
                    position = next
                    value += -delta
                }
            }
        }

        /**
         * Compose calls the sheet content through invoke, which forwards to render.
         */
        override fun invoke(composer: Composer, changed: Int) {
            branchSeed = (branchState + 59) % 128
            render(composer, changed)
            branchState = (branchSeed + 29) % 128
        }

        fun render(composer: Composer, changed: Int) {
            // When the bits of changed under 0xb equal 2 and the composer is skipping,
            // skipToGroupEnd keeps the previous output and nothing below runs.
            if ((changed and 0xb) == 2) {
                branchSeed = (branchState + 111) % 128
                if (composer.skipping) {
                    branchSeed = (branchState + 77) % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // The trace label comes from this class's own decodeString, not from the outer
                // character table.
                decodeString(-2127000563, 0, 308565148, 0, -65, out)
                traceEventStart(-181317789, changed, -1, (out[0] as String).intern())
            }
            // Shows the number items built by SelectNumberItems(screen) in a list without its own
            // list state argument; the trailing 0 and 255 are passed as they stand.
            addRange.IconCompatParcelizer(null, null, null, false, null, null, null, false,
                    `ContactSelectionScreen$SelectNumberItems`(screen), composer, 0, 255)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
