/*
 * Renders the bank-unit picker as a Compose screen: a scaffold holding a search top bar and a list
 * of selectable bank units. The screen keeps no state of its own: it gets the current
 * SelectBankUnitState, the event handler and the navigation callback at the moment each is used,
 * through BaseScreen.dispatch or eventHandler. Content builds the scaffold, passes the state's
 * loading flag to it, and supplies TopBarContent and BankUnitListContent as composable lambdas. It
 * also remembers a SelectBankUnitLaunchEffect, which sends Event.Init. BankUnitListContent draws
 * each unit through BankUnitItem, choosing corner values by position, and a tap sends
 * Navigation.BankUnitSelected with an address built from that unit. Every composable opens a
 * restart group, works out dirty bits, skips when nothing changed and registers a lambda to run it
 * again.
 */
package app

import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import o.ClearCredentialInterruptedException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementKt
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.readError
import o.takeNestedSnapshot
import o.toIpcFriendlyResultReceiver
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.pay.R

/**
 * The type arguments fix the state, event, effect and navigation types for BaseScreen. The state
 * and the navigation callback are looked up again on each use rather than held in fields, using
 * the key pairs -1157186570/1157186579 and 1598841046/-1598841035.
 */
class SelectBankUnitScreen : BaseScreen<SelectBankUnitState, SelectBankUnitContract.Event, SelectBankUnitContract.Effect, SelectBankUnitContract.Effect.Navigation>() {
    companion object {
        /**
         * Byte table that decodeName reads from a start position upward to build the name of a
         * reflective method.
         */
        private val decodeBytes = byteArrayOf()
        private const val decodeSeed = 245
        /**
         * decodeString updates these counters modulo 128, but nothing it produces is computed from
         * them.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1

        // Counters driving the opaque branch predicates.
        private var branchCounter = 0
        /**
         * Every update takes (the other counter + a constant) % 128, starting from 0 and 1, so
         * both always stay in 0..127.
         */
        private var branchToggle = 1

        /**
         * Four 16-bit key chars used in every round of decodeString. cipherKey2 and cipherKey0 are
         * xored with a constant inside the mixed terms, while cipherKey3 and cipherKey1 go
         * directly to the reflective round method.
         */
        private var cipherKey0 = '\u83f9'
        private var cipherKey1 = '\u4436'
        private var cipherKey2 = '\u684a'
        private var cipherKey3 = '\u6f42'

        /**
         * Static entry point to the private BankUnitItem, called for each row by
         * BankUnitListContent and by BankUnitItem's own restart lambda; it passes every argument
         * through unchanged.
         */
        @JvmStatic
        fun accessBankUnitItem(screen: SelectBankUnitScreen, windowInfo: BankUnit, scaleX: Float, scaleY: Float, offsetX: Float, offsetY: Float, composer: Composer, changed: Int, defaults: Int) {
            val step = branchToggle + 65
            branchCounter = step % 128
            screen.BankUnitItem(windowInfo, scaleX, scaleY, offsetX, offsetY, composer, changed, defaults)
            val next = branchCounter + 105
            branchToggle = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The decoded text comes back in out[0], not as a return value; callers pass a
            // one-slot array and cast out[0] to String afterwards.
            val state = PairCipherState()
            val result = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // encoded is read two chars at a time, at index and index + 1, so its size must be
            // even. Nothing in this method changes state.index after it is set to 0; it moves only
            // through the reflective call at the end of each pair.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // sum starts each pair at 58224 and drops by 40503 per round, so after the 16
                // rounds of one pair it is 58224 - 16*40503 = -589824; the next pair starts again
                // at 58224.
                var sum = 58224
                val step = decodeCounter + 17
                decodeToggle = step % 128
                var round = 0
                // Each round first rewrites pair[1] from pair[0], then rewrites pair[0] from the
                // new pair[1], so every update uses the other half's latest value.
                while (round < 16) {
                    val next = decodeCounter + 73
                    decodeToggle = next % 128
                    val second = pair[1]
                    // toInt().toChar() keeps only the low 16 bits, so the key char is effectively
                    // xored with the constant's low 16 bits. That term is added to pair[0] shifted
                    // left by 4, and the sum is xored with pair[0] + sum.
                    val mixedFirst = (pair[0].code + sum) xor ((pair[0].code shl 4) + (cipherKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    val key3 = cipherKey3
                    // The new char comes from a static method taking four ints, looked up once and
                    // cached under 1430812162. Its slots hold, in order, the other half, the mixed
                    // term, the half shifted right by 5 and the key char.
                    val charValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key3.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        var method = ReflectionRegistry.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    pair[1] = charValue
                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) + (cipherKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val key1 = cipherKey1
                    val charValue1 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = first.code
                        var method = ReflectionRegistry.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    pair[0] = charValue1
                    sum -= 40503
                    round++
                }
                // Each finished pair goes back to the positions it was read from, so result keeps
                // encoded's length and order.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // Gets the state in both argument slots and is cached under -1313859182 once
                // decodeName has built its name; it is what advances state.index to the next pair,
                // so the outer loop depends on it to end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionRegistry.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size.
            out[0] = String(result, 0, length)
        }

        // Decodes an obfuscated method name into out[0].
        private fun decodeName(i: Int, i1: Int, i2: Int, out: Array<Any?>) {
            // The name is 1 - 4*i bytes long and its first byte is 72 - 3*i1. Each later byte is
            // the previous one minus bytes[position], where position starts at 3 - 2*i2 and is
            // incremented before each read.
            var value = 72 - i1 * 3
            val size = 1 - i * 4
            var position = 3 - i2 * 2
            val bytes = decodeBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value += -position
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val nextIndex = index + 1
                // The loop returns right after writing index size - 1, so the table is read size -
                // 1 times.
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[position]
                index = nextIndex
                value += -b
            }
        }
    }

    /**
     * Opens restart group -939144446 on every call; the same key is passed to traceEventStart when
     * a trace is recording.
     */
    override fun Content(composer: Composer, changed: Int) {
        val step = branchCounter + 29
        branchToggle = step % 128
        val composer1 = composer.startRestartGroup(-939144446)
        val dirty: Int
        // When bits 0xe of changed are zero, the caller passed no change information for this
        // screen, so the composer is asked: 4 means changed, 2 means the same as last time.
        // Otherwise the caller's bits are used as they are.
        if ((changed and 0xe) == 0) {
            val next = branchToggle + 7
            branchCounter = next % 128
            val flag: Int
            if (next % 2 != 0) {
                val changedThis = composer1.changed(this)
                (null as Array<Any?>?)!!.size
                flag = if (changedThis) 4 else 2
            } else {
                flag = if (composer1.changed(this)) 4 else 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // Skipping requires (dirty and 0xb) == 2, meaning bit 1 is set and bits 0 and 3 are clear.
        // For example, dirty 2 or 6 gives 2 and may skip, while 4 (changed) gives 0 and 3 gives 3,
        // so neither skips.
        val canSkip = if ((dirty and 0xb) == 2) {
            val next = branchToggle + 125
            branchCounter = next % 128
            composer1.skipping
        } else {
            false
        }
        if (canSkip) {
            composer1.skipToGroupEnd()
        } else {
            // The trace name is produced by decodeString only while a trace is recording, so no
            // decoding happens otherwise.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(encoded, 95, out)
                traceEventStart(-939144446, dirty, -1, (out[0] as String).intern())
                val next = branchToggle + 87
                branchCounter = next % 128
            }
            // The base modifier gets the theme's screenBackground color, read through the composer
            // of this composition.
            val modifier = BackgroundModifiers.background(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                AppThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.STABLE_FLAGS).screenBackground()
            )
            // This key pair makes dispatch return the current SelectBankUnitState. Its loading
            // value, cast to Boolean, goes to the scaffold, so each recomposition passes the
            // latest flag.
            val loading = (BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this)) as SelectBankUnitState).loading().value() as Boolean
            // The top bar and the body are wrapped as composable lambdas with keys -804403422 and
            // 797681387, the same keys TopBarContent and BankUnitListContent use for their trace
            // events.
            ScreenScaffold.render(
                modifier,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -804403422, TopBarContent(this)),
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, 797681387, BankUnitListContent(this)),
                null, null, loading, false, null, null, 0L, null, null, composer1,
                3120, 0, 8116
            )
            val unit = Unit
            // The launch block is remembered in group 1076006274, so one
            // SelectBankUnitLaunchEffect instance lasts across recompositions.
            composer1.startReplaceableGroup(1076006274)
            val invalid: Int
            // invalid is 1 only when bits 0xe of dirty read 4, meaning this screen instance
            // changed; a new block is then made even if one is already stored.
            if ((dirty and 0xe) == 4) {
                invalid = 1
            } else {
                invalid = 0
                val next = branchToggle + 93
                branchCounter = next % 128
            }
            var effect = composer1.rememberedValue()
            val reuse = if (invalid == 0) {
                val next = branchToggle + 29
                branchCounter = next % 128
                if (next % 2 != 0) {
                    val empty = Composer.Empty
                    (null as Any?)!!.hashCode()
                    effect != empty
                } else {
                    effect != Composer.Empty
                }
            } else {
                false
            }
            // A new block is created when the remembered value is Composer.Empty (first
            // composition) or when invalid is 1; otherwise the stored instance is reused.
            if (!reuse) {
                effect = SelectBankUnitLaunchEffect(this, null)
                composer1.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val block = effect as Function2<CoroutineScope, Continuation<in Unit>, Any?>
            composer1.endReplaceableGroup()
            // Unit is passed as the first argument along with the remembered block, which sends
            // Event.Init when it runs.
            ClearCredentialInterruptedException.write(unit, block, composer1, 70)
            // traceEventEnd runs only while a trace is recording, matching the traceEventStart
            // above.
            if (isTraceInProgress()) {
                val next = branchCounter + 69
                branchToggle = next % 128
                if (next % 2 == 0) {
                    traceEventEnd()
                    (null as Array<Any?>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        }
        // endRestartGroup returns null when the group has no scope to recompose. Otherwise the
        // registered lambda runs Content again, passing changed or 1 through read.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                Content(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /**
     * Draws one tappable row showing bankUnit.name(), with four corner values fed into the row's
     * modifier. Each argument has a 3-bit slot in changed and dirty: bankUnit 0xe, topStart 0x70,
     * topEnd 0x380, bottomStart 0x1c00, bottomEnd 0xe000 and this 0x70000.
     */
    private fun BankUnitItem(bankUnit: BankUnit, topStart: Float, topEnd: Float, bottomStart: Float, bottomEnd: Float, composer: Composer, changed: Int, defaults: Int) {
        var topStart = topStart
        var topEnd = topEnd
        var bottomStart = bottomStart
        var bottomEnd = bottomEnd
        val composer1 = composer.startRestartGroup(1314594981)
        var dirty: Int
        // In each slot, unchanged is the lowest bit (2, 16, 128, 1024, 8192, 65536), changed is
        // the middle bit (4, 32, 256, 2048, 16384, 131072), and static sets both (6, 0x30, 0x180,
        // 0xc00, 0x6000, 0x30000). Defaults bits 1, 2, 4, 8, 16 and 32 force static for bankUnit,
        // the four corners and this, in that order.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(bankUnit)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The masked defaults bits are kept in locals because they also decide, further down,
        // whether each corner value is replaced.
        val topStartDefault = defaults and 2
        if (topStartDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = branchToggle + 111
            branchCounter = step % 128
            val topStartChanged: Boolean
            if (step % 2 != 0) {
                topStartChanged = composer1.changed(topStart)
                14 / 0
            } else {
                topStartChanged = composer1.changed(topStart)
            }
            val flag: Int
            if (!topStartChanged) {
                flag = 16
            } else {
                val next = branchToggle + 47
                branchCounter = next % 128
                flag = 32
            }
            dirty = flag or dirty
        }
        val topEndDefault = defaults and 4
        if (topEndDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val flag: Int
            if (composer1.changed(topEnd)) {
                val step = branchCounter + 33
                branchToggle = step % 128
                flag = if (step % 2 == 0) 7662 else 256
            } else {
                flag = 128
            }
            dirty = flag or dirty
        }
        val bottomStartDefault = defaults and 8
        if (bottomStartDefault != 0) {
            val step = branchToggle + 107
            branchCounter = step % 128
            dirty = if (step % 2 != 0) dirty or 0x7c8d else dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(bottomStart)) 2048 else 1024) or dirty
        }
        val bottomEndDefault = defaults and 0x10
        if (bottomEndDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val flag: Int
            if (composer1.changed(bottomEnd)) {
                flag = 16384
                val step = branchCounter + 115
                branchToggle = step % 128
            } else {
                flag = 8192
            }
            dirty = dirty or flag
        }
        if ((defaults and 0x20) != 0) {
            val step = branchCounter + 37
            branchToggle = step % 128
            dirty = 196608 or dirty
        } else if ((0x70000 and changed) == 0) {
            val flag: Int
            if (composer1.changed(this)) {
                val step = branchToggle + 47
                branchCounter = step % 128
                if (step % 2 != 0) {
                    86 / 0
                }
                flag = 131072
            } else {
                flag = 65536
            }
            dirty = flag or dirty
        }
        // 0x5b6db keeps bit 0 plus the lowest and highest bit of every slot, and 74898 sets only
        // the lowest bit of each of the six slots. The row therefore skips only when every
        // argument reads unchanged or static and bit 0 is clear. For example, a defaulted topStart
        // gives 0x30, which masks to 0x10 = 16 as required, while a changed topStart gives 32,
        // which masks to 0 and blocks the skip.
        if ((0x5b6db and dirty) == 74898 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // A defaulted corner is replaced by ActivityViewModelLazyKt(0f) whatever value the
            // caller passed.
            if (topStartDefault != 0) {
                topStart = getTransactionExecutor.ActivityViewModelLazyKt(0.0f)
            }
            if (topEndDefault != 0) {
                topEnd = getTransactionExecutor.ActivityViewModelLazyKt(0.0f)
            }
            if (bottomStartDefault != 0) {
                bottomStart = getTransactionExecutor.ActivityViewModelLazyKt(0.0f)
                val step = branchCounter + 99
                branchToggle = step % 128
            }
            if (bottomEndDefault != 0) {
                bottomEnd = getTransactionExecutor.ActivityViewModelLazyKt(0.0f)
            }
            // The trace key 1314594981 matches this method's restart group key.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(encoded, 101, out)
                traceEventStart(1314594981, dirty, -1, (out[0] as String).intern())
            }
            // Runs on each tap. It gets the navigation callback through dispatch at that moment,
            // copies name, street and county, wraps cityName in a CardDeliveryCity to form a
            // BankUnitAddress, and then sends Navigation.BankUnitSelected.
            val onClick: () -> Unit = {
                val screen = this
                @Suppress("UNCHECKED_CAST")
                val navigate = BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (SelectBankUnitContract.Effect.Navigation) -> Unit
                val name = bankUnit.name()
                val street = bankUnit.street()
                val county = bankUnit.county()
                val city = CardDeliveryCity(bankUnit.cityName(), "")
                val address = BankUnitAddress(name, street, county, city)
                navigate.invoke(SelectBankUnitContract.Effect.Navigation.BankUnitSelected(address))
            }
            // onClick goes to the outermost call; the inner calls receive the item background
            // color, ActivityViewModelLazyKt(20f) and the corners. The corners are passed as
            // topStart, topEnd, bottomEnd, bottomStart, which is not this method's parameter
            // order.
            val modifier = takeNestedSnapshot.ActivityViewModelLazyKt(
                BackgroundModifiers.background(
                    create.IconCompatParcelizer(
                        CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                            getValue.RemoteActionCompatParcelizer(topStart, topEnd, bottomEnd, bottomStart) as toIpcFriendlyResultReceiver
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                    ),
                    AppThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.STABLE_FLAGS).itemBackground()
                ),
                false, onClick, 7
            )
            // Groups 733328855 and -1323940314 and the reusable node wrap the row's layout; they
            // close in reverse order after the text.
            composer1.startReplaceableGroup(733328855)
            val measurePolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            // When the applier check fails, pageScroll.RemoteActionCompatParcelizer is called
            // before the node calls.
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // inserting is true on the first composition, when a node is created from factory;
            // later passes reuse the existing node.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val composer2 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            // The measure policy and the current composition locals are each passed with their own
            // setter from performOptionsItemSelected.IconCompatParcelizer_4.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(composer2, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(composer2, currentCompositionLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The composite key hash is applied when the node is inserted, and later only when it
            // differs from the remembered value, so an unchanged hash writes nothing.
            if (!composer2.inserting) {
                val step = branchToggle + 61
                branchCounter = step % 128
                if (composer2.rememberedValue() != compositeKeyHash) {
                    composer2.updateRememberedValue(compositeKeyHash)
                    composer2.apply(compositeKeyHash, setCompositeKeyHash)
                }
            } else {
                composer2.updateRememberedValue(compositeKeyHash)
                composer2.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // content, built from the modifier, runs with a wrapped composer and 0 change bits
            // before the row's child group opens.
            content.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            val companion = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // Text padding is 10 horizontally and 20 vertically, passed to
            // create.RemoteActionCompatParcelizer as horizontal then vertical.
            val vertical = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val horizontal = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            val textModifier = create.RemoteActionCompatParcelizer(companion as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, horizontal, vertical)
            // Only the unit's name is shown, in the theme's textColor and
            // AppTextStyles.itemTextStyle; the other styling arguments are 0, null or false.
            getBridge.IconCompatParcelizer(
                bankUnit.name(), textModifier,
                AppThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.STABLE_FLAGS).textColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTextStyles.itemTextStyle(), composer1, 0, 0, 65528
            )
            // Closes the text group, then the node, then groups -1323940314 and 733328855, the
            // reverse of the order they were opened.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = branchToggle + 117
                branchCounter = step % 128
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The captured corners are the values after default substitution. defaults is passed
            // on unchanged, so on recomposition the same bits substitute the same zero values
            // again.
            val finalTopStart = topStart
            val finalTopEnd = topEnd
            val finalBottomStart = bottomStart
            val finalBottomEnd = bottomEnd
            scope.updateScope { composer3: Composer, _: Int ->
                accessBankUnitItem(
                    this, bankUnit, finalTopStart, finalTopEnd, finalBottomStart, finalBottomEnd, composer3,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults
                )
            }
        }
    }

    /**
     * Composable lambda with three untyped parameters that fills the scaffold's top bar. invoke
     * casts the parameters and calls content, which remembers close and search handlers bound to
     * screen and hands them to SearchTopBar.
     */
    private class TopBarContent(private val screen: SelectBankUnitScreen) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        companion object {
            private val decodeBytes = byteArrayOf()
            private const val decodeSeed = 157
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var branchCounter = 0
            private var branchToggle = 1
            /**
             * Key words run through a reflective int-to-int method before decoding. The result
             * must have at least 18 entries, because the rounds use indices 0..15 and the end of
             * each block uses 16 and 17.
             */
            private var cipherKeys = intArrayOf()

            // Decodes an obfuscated string into out[0].
            private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
                // Works on 32-bit words: every two encoded ints yield four 16-bit chars, so result
                // is twice encoded's size and encoded must have an even size.
                val state = BlockCipherState()
                val block = CharArray(4)
                val result = CharArray(encoded.size * 2)
                // The first pass over cipherKeys sets the schedule's length; the values copied
                // into schedule come from the second pass.
                var keys = cipherKeys
                if (keys != null) {
                    val size = keys.size
                    val expanded = IntArray(size)
                    for (index in 0 until size) {
                        val key = keys[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // The expansion method's name is built by decodeName on the first
                            // miss, and the method is then cached under -1907295932.
                            var method = ReflectionRegistry.methods.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), b1.toShort(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        expanded[index] = value
                    }
                    keys = expanded
                }
                val schedule = IntArray(keys.size)
                var source = cipherKeys
                if (source != null) {
                    val step = decodeToggle + 19
                    decodeCounter = step % 128
                    val size = source.size
                    val expanded = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val next = decodeToggle + 25
                        decodeCounter = next % 128
                        val key = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionRegistry.methods.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), b1.toShort(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        expanded[index] = value
                        index++
                    }
                    source = expanded
                }
                System.arraycopy(source, 0, schedule, 0, schedule.size)
                state.index = 0
                while (state.index < encoded.size) {
                    // Each int is split into its high and low 16 bits, and (hi shl 16) + lo
                    // rebuilds left and right exactly from the two ints.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // mixKeys receives the schedule before and after every block.
                    BlockCipherState.mixKeys(schedule)
                    // Sixteen rounds: left is xored with schedule[round] and passed through
                    // roundFunction. The reflective method cached under -1961624268 combines that
                    // value with the state into the new right, while the old right becomes left.
                    for (round in 0 until 16) {
                        state.left = state.left xor schedule[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionRegistry.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionRegistry.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        state.left = state.right
                        state.right = value
                    }
                    // After the rounds the halves are swapped back, then right is xored with
                    // schedule[16] and left with schedule[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    val decoded = intArrayOf(state.left, state.right)
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.mixKeys(schedule)
                    // The four chars are written from index*2, so the output keeps the blocks'
                    // order at twice their offset.
                    result[state.index * 2] = block[0]
                    result[state.index * 2 + 1] = block[1]
                    result[state.index * 2 + 2] = block[2]
                    result[state.index * 2 + 3] = block[3]
                    // state.index moves only through this reflective call, cached under
                    // 1839068945, so the loop depends on it to end.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionRegistry.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                }
                // length trims the doubled buffer and must not exceed encoded.size * 2.
                out[0] = String(result, 0, length)
            }

            // Decodes an obfuscated method name into out[0].
            private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
                // The name is 1 - 2*s2 bytes long and starts with the byte 103 - 4*s1. Each later
                // byte adds bytes[position], where position starts at 3 - 3*s and is incremented
                // before each read.
                var value = 103 - s1 * 4
                val size = 1 - s2 * 2
                val bytes = decodeBytes
                var position = 3 - s * 3
                val result = ByteArray(size)
                var index: Int
                if (bytes == null) {
                    value = size + value
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val nextIndex = index + 1
                    position++
                    result[index] = value.toByte()
                    // The loop stops once nextIndex reaches size, so the table is read one time
                    // fewer than the name's length.
                    if (nextIndex == size) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += bytes[position]
                    index = nextIndex
                }
            }
        }

        /**
         * Function3 passes the parameters untyped; changed is accepted as any Number and narrowed
         * to Int.
         */
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val step = branchCounter + 73
            branchToggle = step % 128
            content(scope as SnapshotContextElementKt, composer as Composer, (changed as Number).toInt())
            val unit = Unit
            val next = branchToggle + 121
            branchCounter = next % 128
            return unit
        }

        fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // Skipping is considered only when (changed and 0x51) == 16, meaning the second slot
            // reads unchanged and bits 0 and 6 are clear; any other value rebuilds the bar.
            if ((changed and 0x51) == 16) {
                val step = branchToggle + 123
                branchCounter = step % 128
                if (composer.skipping) {
                    val next = branchToggle + 11
                    branchCounter = next % 128
                    if (next % 2 == 0) {
                        composer.skipToGroupEnd()
                        return
                    }
                    composer.skipToGroupEnd()
                    (null as Any?)!!.hashCode()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = branchCounter + 99
                branchToggle = step % 128
                if (step % 2 == 0) {
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(encoded, 36, out)
                    traceEventStart(-804403422, changed, -1, (out[0] as String).intern())
                } else {
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(encoded, 107, out)
                    traceEventStart(-804403422, changed, -1, (out[0] as String).intern())
                }
            }
            // The search hint is read from a string resource on every pass; the title and close
            // icon go to SearchTopBar as resource ids.
            val hint = StringResources.string(R.string.bt_pay_kids_select_bank_unit_search_hint)
            composer.startReplaceableGroup(1580287744)
            // Each handler is remembered in its own group and rebuilt only when
            // composer.changed(screen) reports a different screen or nothing is stored yet;
            // otherwise SearchTopBar receives the same instance across recompositions.
            val screenChanged = composer.changed(screen)
            var onClose = composer.rememberedValue()
            if (screenChanged || onClose == Composer.Empty) {
                val handler: () -> Unit = SelectBankUnitCloseHandler(screen)
                composer.updateRememberedValue(handler)
                onClose = handler
            }
            @Suppress("UNCHECKED_CAST")
            val closeAction = onClose as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1580288005)
            val screenChanged1 = composer.changed(screen)
            var onSearch = composer.rememberedValue()
            if (screenChanged1 || onSearch == Composer.Empty) {
                val handler: (String) -> Unit = SelectBankUnitSearchHandler(screen)
                composer.updateRememberedValue(handler)
                onSearch = handler
            }
            @Suppress("UNCHECKED_CAST")
            val searchAction = onSearch as (String) -> Unit
            composer.endReplaceableGroup()
            // closeAction is paired with R.drawable.ic_close, and searchAction receives each query
            // string.
            SearchTopBar.searchTopBar(
                R.string.bt_pay_kids_select_bank_unit_top_bar_title,
                0.0f, closeAction, null, R.drawable.ic_close, null, false, hint, searchAction, composer,
                0, 106
            )
            if (isTraceInProgress()) {
                val step = branchCounter + 9
                branchToggle = step % 128
                traceEventEnd()
            }
        }
    }

    /**
     * Composable lambda that draws the list body. It reads bankUnits from the state and renders
     * one BankUnitItem per unit, choosing the corner values and the defaults mask from the unit's
     * position.
     */
    private class BankUnitListContent(private val screen: SelectBankUnitScreen) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        companion object {
            private val decodeBytes = byteArrayOf()
            private const val decodeSeed = 11
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var branchCounter = 0
            private var branchToggle = 1
            /**
             * Int key passed with every char to the reflective char method in decodeString.
             */
            private var charKey = 661538664

            // Decodes an obfuscated string into out[0].
            private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, shift: Int, out: Array<Any?>) {
                // Decodes exactly length chars. Each char is shifted by shift and mapped through a
                // cached (char, key) method; the buffer is then rotated left by rotation and, when
                // reverse is set, reversed.
                val state = CharCipherState()
                val chars = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index >= length) {
                        // Rotating left moves copy[rotation until length] to the front and copy[0
                        // until rotation] to the back; for example, length 5 with rotation 2 turns
                        // abcde into cdeab. rotation must not exceed length.
                        if (rotation > 0) {
                            val step = decodeCounter + 117
                            decodeToggle = step % 128
                            state.rotation = rotation
                            val copy = CharArray(length)
                            System.arraycopy(chars, 0, copy, 0, length)
                            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                        }
                        val decoded: CharArray
                        if (!reverse) {
                            decoded = chars
                        } else {
                            decoded = CharArray(length)
                            state.index = 0
                            // Reverse copies chars back to front; the index moves only through the
                            // reflective call cached under -508744446, the same call that ends
                            // each pass of the main loop.
                            while (state.index < length) {
                                decoded[state.index] = chars[length - state.index - 1]
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionRegistry.methods.get(-508744446)
                                    if (method == null) {
                                        method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionRegistry.methods.put(-508744446, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) throw cause
                                    throw e
                                }
                            }
                            val step = decodeToggle + 119
                            decodeCounter = step % 128
                        }
                        val s = String(decoded)
                        val step = decodeCounter + 29
                        decodeToggle = step % 128
                        out[0] = s
                        return
                    }
                    state.current = encoded[state.index]
                    // Converting back to Char keeps only 16 bits, so adding shift wraps around:
                    // for example, 0xFFFF plus 2 becomes 0x0001.
                    chars[state.index] = (state.current.code + shift).toChar()
                    val position = state.index
                    val c = chars[position]
                    val key = charKey
                    // The (char code, charKey) method's name is built by decodeName on the first
                    // miss, and the method is then cached under 2055536084.
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = c.code
                        var method = ReflectionRegistry.methods.get(2055536084)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toInt(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(2055536084, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    chars[position] = charValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionRegistry.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                }
            }

            // Decodes an obfuscated method name into out[0].
            private fun decodeName(i: Int, s: Short, i1: Int, out: Array<Any?>) {
                // The name is 4*i1 + 1 bytes long and starts with the byte 122 - 3*i. Each later
                // byte subtracts bytes[position], read before position is incremented, starting
                // from 4 - 4*s.
                val size = i1 * 4 + 1
                var value = 122 - i * 3
                val bytes = decodeBytes
                var position = 4 - s * 4
                val result = ByteArray(size)
                val last = size - 1
                var index: Int
                if (bytes == null) {
                    position++
                    value = last + -value
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    val nextIndex = index + 1
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes[position]
                    position++
                    value += -b
                    index = nextIndex
                }
            }
        }

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val step = branchCounter + 103
            branchToggle = step % 128
            content(scope as readError, composer as Composer, (changed as Number).toInt())
            val unit = Unit
            val next = branchToggle + 119
            branchCounter = next % 128
            return unit
        }

        fun content(scope: readError, composer: Composer, changed: Int) {
            val step = branchCounter + 65
            branchToggle = step % 128
            // Skips only when the second slot reads unchanged ((changed and 0x51) == 16) and the
            // composer is skipping; otherwise the list is read and every row is drawn.
            if ((changed and 0x51) == 16 && composer.skipping) {
                val next = branchToggle + 7
                branchCounter = next % 128
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val next = branchCounter + 21
                    branchToggle = next % 128
                    if (next % 2 == 0) {
                        val encoded = charArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, 94, encoded, 86, 1965, out)
                        traceEventStart(797681387, changed, -1, (out[0] as String).intern())
                    } else {
                        val encoded = charArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, 72, encoded, 107, 173, out)
                        traceEventStart(797681387, changed, -1, (out[0] as String).intern())
                    }
                }
                // The state is fetched through dispatch at read time, and bankUnits().value() is
                // used as an Iterable of BankUnit.
                @Suppress("UNCHECKED_CAST")
                val bankUnits = (BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectBankUnitState)
                    .bankUnits().value() as Iterable<BankUnit>
                // Position picks the row's corners: index 0 gets ActivityViewModelLazyKt(10f) for
                // topStart and topEnd, the last index gets it for bottomStart and bottomEnd, and
                // every other row gets none. Index 0 is tested first, so a one-item list gets only
                // the top corners, and an empty list draws nothing.
                bankUnits.forEachIndexed { index, bankUnit ->
                    if (index == 0) {
                        // Each kind of position has its own group key (377102020 first, 377102204
                        // last, 377102495 middle).
                        composer.startReplaceableGroup(377102020)
                        // BankUnit.$stable or 0x1b0 marks topStart and topEnd static (0x30 and
                        // 0x180), and defaults 24 (8 or 16) swaps bottomStart and bottomEnd for
                        // the zero default.
                        SelectBankUnitScreen.accessBankUnitItem(
                            screen, bankUnit,
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, composer,
                            BankUnit.`$stable` or 0x1b0, 24
                        )
                        composer.endReplaceableGroup()
                    } else if (index == ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectBankUnitState)
                            .bankUnits().value() as List<*>).size - 1) {
                        val next = branchCounter + 95
                        branchToggle = next % 128
                        composer.startReplaceableGroup(377102204)
                        // 0x6c00 marks bottomStart and bottomEnd static (0xc00 and 0x6000), and
                        // defaults 6 (2 or 4) swaps topStart and topEnd for the zero default.
                        SelectBankUnitScreen.accessBankUnitItem(
                            screen, bankUnit, 0.0f, 0.0f,
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f), composer,
                            BankUnit.`$stable` or 0x6c00, 6
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(377102495)
                        // defaults 30 (2, 4, 8 and 16) replaces all four corners, so the 0f values
                        // passed here are not used.
                        SelectBankUnitScreen.accessBankUnitItem(
                            screen, bankUnit, 0.0f, 0.0f, 0.0f, 0.0f, composer,
                            BankUnit.`$stable`, 30
                        )
                        composer.endReplaceableGroup()
                    }
                }
                // The trace ends only while recording, matching the traceEventStart with key
                // 797681387.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
