/*
 * Builds the body of a contacts screen from the inner padding it receives. When
 * ContactsAccess.isGranted(context) is true, it draws the contacts in one of two layouts chosen by
 * showSecondary. Otherwise it hands off to ContactsScreen.dispatch. On every pass it also
 * remembers an action built from actionFlag and passes it to ActionHandler. The companion's
 * counters are shared by every instance and are read and rewritten on each call, so their values
 * depend on the order of all earlier calls.
 */
package o

import app.ScreenCallbacks

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.TransactionContactModel
import java.lang.reflect.Method

/**
 * Takes the usual composable-lambda shape of padding, Composer and change bits. The constructor
 * fields hold every captured value: contacts and contactsState feed the showSecondary layout,
 * while sectionsState, contacts2 and contacts3 feed the column layout.
 */
internal class ContactsScreenContent(private val actionFlag: Boolean,
                                     private val context: Context, private val showSecondary: Boolean, private val converter: ContactsScreen, private val contacts: List<ContactPerson>, private val contactsState: ContactsUiState, private val available: StateHolder<List<TransactionContactModel>>, private val onSelect: (TransactionContactModel) -> Unit, private val size: ContactsConfig, private val sectionsState: ContactsUiState, private val contacts2: List<ContactPerson>, private val contacts3: List<ContactPerson>) : Function3<InnerPadding, Composer, Int, Unit> {
    /**
     * Moves the shared callStep counter forward from callSeed, then hands the same three arguments
     * to content.
     */
    public override fun `invoke`(search: InnerPadding, composer: Composer, i: Int) {
        val step = callSeed + 63
        callStep = step % 128
        if (step % 2 == 0) {
            content(search, composer, i)
            // always throws ArithmeticException
            val trap = 60 / 0
        } else {
            content(search, composer, i)
        }
    }

    /**
     * Follows the Compose change-bit convention: the caller's changed bits are copied into dirty
     * and completed here before any decision to skip.
     */
    fun content(search: InnerPadding, composer: Composer, changed: Int) {
        var dirty = changed
        // A value of zero in bits 1 to 3 means the caller said nothing about search, so the
        // composer decides. It adds 4 if search changed and 2 if it did not, for example
        // changed=16 becomes dirty=18.
        if ((dirty and 14) == 0) {
            val step = callSeed + 93
            callStep = step % 128
            if (step % 2 == 0) {
                composer.changed(search)
                throw NullPointerException()
            }
            dirty = dirty or if (composer.changed(search)) 4 else 2
        }
        // The composer may skip only when the masked bits equal 18. For example, dirty=18 gives 18
        // and 91 = 18, and if composer.skipping is also true, skipToGroupEnd keeps the earlier
        // output and nothing below runs.
        if ((dirty and 91) == 18) {
            callStep = (callSeed + 15) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label comes from decode, which writes it into decoded[0]. The traceEventStart
        // here is paired with the traceEventEnd at the end of the method.
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, decoded)
            traceEventStart(266324400, dirty, -1, (decoded[0] as String).intern())
        }
        // This group remembers the action, keyed on actionFlag. The action is rebuilt only when
        // the flag changed or when the slot still holds Composer.Empty on the first composition.
        composer.startReplaceableGroup(1677676679)
        val invalid = composer.changed(actionFlag)
        val flag = actionFlag
        var remembered = composer.rememberedValue()
        var refresh = invalid
        if (!invalid) {
            val step = callStep + 15
            callSeed = step % 128
            if (step % 2 != 0) {
                val empty = Composer.Empty
                // always throws ArithmeticException
                val trap = 1 / 0
                refresh = remembered === empty
            } else {
                refresh = remembered === Composer.Empty
            }
        }
        // Storing the new ContactsScreenContentAction keeps later passes with the same flag
        // reusing this instance.
        if (refresh) {
            remembered = ContactsScreenContentAction(flag)
            composer.updateRememberedValue(remembered)
        }
        val action = remembered as () -> Unit
        composer.endReplaceableGroup()

        // The trailing 48 is the change-bit word passed to ActionHandler.handle along with the
        // remembered action and the default key.
        ActionHandler.handle(action, HandlerKeys.DEFAULT.get(), composer, 48)
        if (ContactsAccess.isGranted(context)) {
            callStep = (callSeed + 5) % 128
            composer.startReplaceableGroup(1677676771)
            // When true, the whole list is drawn by renderContacts. When false, the contact
            // sections are drawn inside a Column built in place below.
            if (showSecondary) {
                callSeed = (callStep + 45) % 128
                composer.startReplaceableGroup(1677676816)
                ContactsScreen.renderContacts(converter, contacts, context, contactsState, available, onSelect, size, composer, 2101320)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1677677187)
                // The modifier adds 20dp at both horizontal ends and zero on top. Its bottom is
                // taken from search, so the column respects the inset given by invoke's caller.
                val modifier = PaddingHelper.withPadding(SizeHelper.fill(UiModifier.EMPTY), Dimens.dp(20.0f), 0.0f, Dimens.dp(20.0f), search.bottom(), 2)
                val screen = converter
                val state = sectionsState
                val list = contacts2
                val list1 = contacts3
                val holder = available
                val select = onSelect
                // This opens the groups of an in-place Column, which lays out its children from
                // the top and aligns them at the start.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.create(VerticalArrangements.INSTANCE.top(), HorizontalAlignments.INSTANCE.start(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = Composables.keyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = UiNode.FACTORY.nodeFactory()
                val skippableContent = Materializers.of(modifier)
                // A node can be created or reused only through an Applier, so any other applier
                // type is reported before the node work starts.
                if (composer.applier !is Applier<*>) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created on first insertion. On recomposition the existing node is
                // reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the composition locals are written on every pass. The key
                // hash is written only on insertion or when the stored value differs.
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.measurePolicySetter())
                NodeUpdater.set(updater, localMap, UiNode.FACTORY.localsSetter())
                val keyHashSetter = UiNode.FACTORY.keyHashSetter()
                if (!updater.inserting) {
                    val step = callSeed + 91
                    callStep = step % 128
                    if (step % 2 == 0) {
                        val same = updater.rememberedValue() == keyHash
                        // always throws ArithmeticException
                        val trap = 6 / 0
                        if (!same) {
                            updater.updateRememberedValue(keyHash)
                            updater.apply(keyHash, keyHashSetter)
                        }
                    } else if (updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, keyHashSetter)
                    }
                } else {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
                // This runs the modifier's materialised content against the node just set up,
                // before the column's children are emitted.
                skippableContent.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val scope = VerticalScopeImpl.INSTANCE
                // The select wrapper is remembered, keyed on the onSelect instance. A new lambda
                // instance gets a new ContactsScreenContentSelect, and an identical one reuses the
                // stored wrapper.
                composer.startReplaceableGroup(-1708904543)
                val selectChanged = composer.changedInstance(select)
                var rememberedSelect = composer.rememberedValue()
                var refreshSelect = selectChanged
                if (!selectChanged) {
                    val step = callSeed + 103
                    callStep = step % 128
                    if (step % 2 == 0) {
                        val empty = Composer.Empty
                        // always throws ArithmeticException
                        val trap = 30 / 0
                        refreshSelect = rememberedSelect === empty
                    } else {
                        refreshSelect = rememberedSelect === Composer.Empty
                    }
                }
                if (refreshSelect) {
                    val wrapped = ContactsScreenContentSelect(select) as (TransactionContactModel) -> Unit
                    composer.updateRememberedValue(wrapped)
                    rememberedSelect = wrapped
                }
                val pick = rememberedSelect as (TransactionContactModel) -> Unit
                composer.endReplaceableGroup()
                // The first argument is passed as null. The trailing 2134528 and 1 are the change
                // bits and the default mask handed to renderContactSections.
                screen.renderContactSections(null, state, list, list1, holder, pick, composer, 2134528, 1)
                // These end calls close, in reverse order, the groups and the node opened since
                // 1677677187. Any change in their order or number would unbalance the composer's
                // group stack.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // This closes the 1677676771 group that wraps both layouts.
            composer.endReplaceableGroup()
        } else {
            // In the fallback branch, dispatch receives the screen, the context, a Function1
            // created by ScreenCallbacks keyed on the screen's identity hash, the composer and
            // 520.
            composer.startReplaceableGroup(1677678106)
            val screen = converter
            ContactsScreen.dispatch(arrayOf<Any?>(screen, context,
                    ScreenCallbacks.create(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<*, *>,
                    composer, 520), -1889830417, 1889830417, 520)
            composer.endReplaceableGroup()
        }
        // This closes the trace section opened with traceEventStart, and it runs only while
        // tracing is active.
        if (isTraceInProgress()) {
            val step = callStep + 41
            callSeed = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                // always throws ArithmeticException
                val trap = 25 / 0
            } else {
                traceEventEnd()
            }
        }
        // On every normal exit, callStep is moved forward again from callSeed.
        val exitStep = callSeed + 33
        callStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Because these fields sit in the companion, they are shared across all instances and calls,
     * and nothing synchronises them.
     */
    private companion object {
        // parity counters consulted by the branches above
        private var callSeed: Int = 0
        private var callStep: Int = 1
        private var decodeSeed: Int = 0
        private var decodeStep: Int = 1
        private var decodeKey: Long = -5961056316388734846L

        // decodes an encoded string literal into out[0]
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The decoder prepares chars using decodeKey combined with a fixed mask. The first
            // four decoded chars serve as a prefix that later positions mix with.
            val state = DecodeState()
            val decoded = DecodeState.prepare(decodeKey xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            decodeStep = (decodeSeed + 71) % 128
            // Starting at index 4, each char is XORed with the prefix char at index%4; for
            // example, index 5 mixes with index 1 and gets offset 1. The result is then turned
            // into a char by a reflective call.
            while (state.index < decoded.size) {
                decodeSeed = (decodeStep + 109) % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = decodeKey
                try {
                    // Reflective methods are cached in ReflectionCache.methods by an int key, so
                    // the class load and method lookup happen only once.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, shift, key) as Char
                    var advanceMethod = ReflectionCache.methods.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The returned string leaves out the four-char prefix, so it covers positions 4 to the
            // end.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
