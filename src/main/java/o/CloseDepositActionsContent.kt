/*
 * Draws a column with the two action buttons of a deposit-closing screen: an abort button, then a
 * confirm button whose label and style come from the screen's view model. invoke unpacks its four
 * untyped arguments and passes them to render. render may skip the group, wraps its work in trace
 * events, and draws only when a Boolean read from the view model's UI state is false. The
 * companion object holds mod-128 counters shared by every instance, plus decoders that build the
 * trace name from a character grid whose helper methods are found by reflection and cached in
 * ReflectionLookup.methods.
 */
package o

import app.AppButtons
import ui.ScopedContent

import common.BaseViewModel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A four-argument lambda that also serves as ScopedContent; it keeps the screen and the close
 * target so that each composition pass can read the view model and build the button actions.
 */
internal class CloseDepositActionsContent(
    private val domain: CloseDepositScreen,
    private val module: DepositCloseTarget,
) : Lambda<Any?>(4),
    ScopedContent {
    override fun invoke(
        scope: Any?,
        visible: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        cursorA = (cursorB + 35) % 128
        // The untyped arguments are cast before use, so a scope that is not a ContentScope, a
        // composer that is not a Composer, or a changed value that is not a Number fails here with
        // a ClassCastException.
        render(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        // Guard counter: an odd value ends in a NullPointerException.
        val guard = cursorB + 7
        cursorA = guard % 128
        if (guard % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    /**
     * The i argument holds the change flags that Compose passes in; render reads them only to
     * decide whether it may skip the group.
     */
    fun render(
        kt: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        // Of the bits 0x1, 0x80 and 0x200, only 0x80 may be set here. For example, i = 128 gives
        // 128 and allows a skip, while i = 129 gives 129 and always renders.
        if ((i and 0x281) == 128) {
            if (composer.skipping) {
                val guard = cursorB + 31
                cursorA = guard % 128
                composer.skipToGroupEnd()
                if (guard % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace label is decoded into a one-slot array and interned before it is handed to
            // traceEventStart. The end call at the bottom of render closes this trace section.
            decryptString(52, 99, charArrayOf(), traceName)
            traceEventStart(1952484693, i, -1, (traceName[0] as String).intern())
        }
        val screen = domain
        // The view model is reached through ScreenCalls.dispatch on the screen and cast twice.
        // Each later read of the label and the mode repeats this lookup rather than reusing the
        // object.
        val available = (
            (
                ScreenCalls.dispatch(
                    arrayOf<Any?>(screen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(screen),
                ) as BaseViewModel
            ) as CloseDepositViewModel
        ).uiState()
        // When the Boolean from the UI state is true, the whole column is left out and only the
        // trace end runs.
        if (!(CloseDepositUiState.readFlag(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)) {
            val target = module
            // The start calls here must pair with the end calls at the bottom in reverse order:
            // the outer group, the layout group, the reusable node, then the content group. Adding
            // or removing one unbalances the composition.
            composer.startReplaceableGroup(-483455358)
            val modifier = BaseModifier.EMPTY as BaseModifier
            // The measure policy stacks children from the top and aligns them to the start edge.
            val policy = ColumnPolicies.columnPolicy(
                VerticalArrangements.instance.top(),
                HorizontalAlignments.instance.start(),
                composer,
                0,
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = NodeSupport.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.factories.nodeFactory()
            val skippableContent = NodeMaterializer.materializerOf(modifier)
            // The node can only be built through an Applier, so any other applier stops here
            // before a node is created.
            if (composer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new node is made from the factory; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and the composition-local map are written to the node on every
            // pass. The key hash is handled just below because it is written only when needed.
            val composer1 = UpdateScope.create(composer)
            UpdateScope.set(composer1, policy, UiNode.factories.setMeasurePolicy())
            UpdateScope.set(composer1, localMap, UiNode.factories.setLocalMap())
            val setKeyHash = UiNode.factories.setCompositeKeyHash()
            // On a reused node, the key hash is written only when it differs from the remembered
            // value. A new node always gets it.
            if (!composer1.inserting) {
                val guard = cursorA + 73
                cursorB = guard % 128
                if (guard % 2 == 0) {
                    if (composer1.rememberedValue() != keyHash) {
                        composer1.updateRememberedValue(keyHash)
                        composer1.apply(keyHash, setKeyHash)
                    }
                } else {
                    // Guard path: reads the remembered value, then fails with a division by zero.
                    composer1.rememberedValue()
                    throw ArithmeticException("/ by zero")
                }
            } else {
                composer1.updateRememberedValue(keyHash)
                composer1.apply(keyHash, setKeyHash)
            }
            // This runs the modifier's materialized content against the node being updated. It
            // must run before the buttons, which become the column's children.
            skippableContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val abortText = TextResources.text(ro.fenbeto.pay.R.string.savings_close_deposit_abort_button)
            val abortStyle = ButtonStyle.Enabled
            val abortModifier = Paddings.all(BaseModifier.EMPTY as BaseModifier, Dimensions.dp(20.0f))
            // The abort action holds only the screen, while the confirm action further down also
            // holds the close target.
            val onAbort = CloseDepositAbortAction(screen) as () -> Unit
            AppButtons.button(abortText, abortModifier, abortStyle, 0L, 0L, onAbort, composer, 48, 24)
            val label = (
                (
                    ScreenCalls.dispatch(
                        arrayOf<Any?>(screen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(screen),
                    ) as BaseViewModel
                ) as CloseDepositViewModel
            ).labelState().current() as String
            // The mode is read as a CloseOption and decides only the style of the confirm button.
            val option = (
                (
                    ScreenCalls.dispatch(
                        arrayOf<Any?>(screen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(screen),
                    ) as BaseViewModel
                ) as CloseDepositViewModel
            ).modeState().current() as CloseOption
            // A mode whose name has at least one character enables the confirm button. An empty
            // name gives the disabled style.
            val confirmStyle: ButtonStyle =
                if (option.name.length > 0) {
                    ButtonStyle.Enabled
                } else {
                    ButtonStyle.Disabled
                }
            // The confirm button has 20 dp of padding on three sides and 0 on the remaining one,
            // so there is no gap between it and the abort button above.
            AppButtons.button(
                label,
                Paddings.sides(
                    BaseModifier.EMPTY as BaseModifier,
                    Dimensions.dp(20.0f),
                    0.0f,
                    Dimensions.dp(20.0f),
                    Dimensions.dp(20.0f),
                    2,
                ),
                confirmStyle,
                CloseDepositConfirmAction(screen, target) as () -> Unit,
                composer,
                48,
                0,
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // This closes the trace section opened above only if a trace is still running at this
        // point.
        if (isTraceInProgress()) {
            val guard = cursorA + 83
            cursorB = guard % 128
            traceEventEnd()
            if (guard % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * decodeIndexA and decodeIndexB are counters used only inside decryptString. Every
         * assignment takes a value mod 128, so they stay between 0 and 127.
         */
        private var decodeIndexB: Int = 1

        /**
         * cursorA and cursorB are counters stepped by invoke and render, each always set mod 128.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var decodeIndexA: Int = 0

        /**
         * Passed through invokeReflective, this char gives the grid width that decryptString uses.
         */
        private var lookupChar: Char = '哳'
        /**
         * Each char in this array is mapped through invokeReflective to form the grid that
         * decryptString indexes as row * width + column.
         */
        private var lookupChars: CharArray = charArrayOf()
        private const val mask: Int = 70
        /**
         * Read by decodeString from index b + 5 onward, but only when the output is longer than
         * one byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /** Builds a method name from [nameBytes], starting at 118 - [i], and stores it in osArr[0]. */
        @JvmStatic
        private
        fun decodeString(
            i: Int,
            b: Byte,
            i1: Int,
            osArr: Array<Any?>,
        ) {
            // The output length is 1 - 2 * i1. Each call shown passes i1 = 0, so one byte, 118 -
            // i, is written and the loop returns before it reads nameBytes.
            val i2 = 1 - i1 * 2
            val bArr = nameBytes
            var i3 = 118 - i
            var i4 = b + 4
            val bArr2 = ByteArray(i2)
            var i5 = 0
            while (true) {
                val i6 = i5 + 1
                bArr2[i5] = i3.toByte()
                if (i6 == i2) {
                    // each byte becomes one char with a zero high byte
                    osArr[0] = String(CharArray(i2) { (bArr2[it].toInt() and 0xff).toChar() })
                    return
                }
                i5 = i6
                val i7 = i4 + 1
                val b2 = bArr[i7]
                i4 = i7
                // Each later byte is the previous value minus the next entry of nameBytes,
                // truncated to a byte when it is stored.
                i3 += -b2
            }
        }

        /**
         * Decodes [cArr] pair by pair through a grid built from [lookupChars], then XORs every char
         * with 0x359a and stores the result in osArr[0].
         */
        @JvmStatic
        private
        fun decryptString(
            b: Byte,
            i: Int,
            cArr: CharArray,
            osArr: Array<Any?>,
        ) {
            // DigraphState carries the current pair, its rows and columns, and the index while the
            // pairs are decoded.
            val state = DigraphState()
            val arrayOfChar: CharArray = lookupChars
            decodeIndexB = (decodeIndexA + 123) % 128
            val length = arrayOfChar.size
            val cArr2 = CharArray(length)
            decodeIndexB = (decodeIndexA + 35) % 128
            var i2 = 0
            while (i2 < length) {
                decodeIndexA = (decodeIndexB + 89) % 128
                val c2 = arrayOfChar[i2]

                val invokeReflective =
                    invokeReflective(c2.code)

                // cArr2 is the decoded grid, the same length as lookupChars, and every output char
                // from a differing pair is taken from it.
                cArr2[i2] = invokeReflective
                i2++
            }
            val invokeReflective2 =
                invokeReflective(lookupChar.code)
            val width = invokeReflective2.code

            val cArr3 = CharArray(i)
            var i3 = i
            // With an odd length, the last char has no partner, so it is only shifted down by b
            // before the pairs are handled.
            if (i3 % 2 != 0) {
                i3--
                cArr3[i3] = (cArr[i3].code - b).toChar()
            }
            if (i3 > 1) {
                state.index = 0
                while (state.index < i3) {
                    decodeIndexA = (decodeIndexB + 47) % 128
                    state.first = cArr[state.index]
                    state.second = cArr[state.index + 1]
                    // A pair of equal chars does not use the grid; on the even branch each char is
                    // shifted down by b.
                    if (state.first == state.second) {
                        val guard = decodeIndexB + 109
                        decodeIndexA = guard % 128
                        if (guard % 2 != 0) {
                            cArr3[state.index] = (state.first.code % b).toChar()
                            cArr3[state.index ushr 0] = (state.second.code shr b.toInt()).toChar()
                        } else {
                            cArr3[state.index] = (state.first.code - b).toChar()
                            cArr3[state.index + 1] = (state.second.code - b).toChar()
                        }
                    } else {
                        val column: Int
                        try {
                            // The method is resolved once by class lookup and a decoded name, then
                            // cached under this key. Every later pair reuses it, and the returned
                            // Int is compared with the second char's column.
                            var method: Any? = ReflectionLookup.methods[-40273166]
                            if (method == null) {
                                val clazz = ReflectionLookup.findClass('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(53, -1, 0, nameOut)
                                method = clazz.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionLookup.methods[-40273166] = method
                            }
                            column = (method as Method).invoke(
                                null,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            // A reflective call wraps the thrown exception, so its cause is
                            // rethrown to surface the original error. If there is no cause, the
                            // exception itself is thrown.
                            throw e.cause ?: e
                        }
                        // When the columns match, the first output index comes from a second
                        // reflective helper, and the second index is computed directly from the
                        // second char's row and column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method: Any? = ReflectionLookup.methods[2034981593]
                                if (method == null) {
                                    val clazz = ReflectionLookup.findClass('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeString(51, -1, 0, nameOut)
                                    method = clazz.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionLookup.methods[2034981593] = method
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    width,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid positions are row * width + column; with width 5, row 2 and
                            // column 3 give 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            cArr3[state.index] = cArr2[firstIndex]
                            cArr3[state.index + 1] = cArr2[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column moves one step left with
                            // wraparound; with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            cArr3[state.index] = cArr2[firstIndex]
                            cArr3[state.index + 1] = cArr2[secondIndex]
                        } else {
                            // In all other cases the two chars swap columns but keep their rows,
                            // taking the opposite corners of their rectangle.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            cArr3[state.index] = cArr2[firstIndex]
                            cArr3[state.index + 1] = cArr2[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            decodeIndexA = (decodeIndexB + 57) % 128
            var i4 = 0
            while (i4 < cArr3.size) {
                // The XOR runs over every output char, including the odd trailing one and the
                // chars from equal pairs.
                cArr3[i4] = (cArr3[i4].code xor 0x359a).toChar()
                i4++
            }
            osArr[0] = String(cArr3)
        }

        /** Maps [c] through the reflectively looked-up char transform. */
        @JvmStatic
        private fun invokeReflective(c: Int): Char {
            // The transform is looked up once by decoded name and cached in
            // ReflectionLookup.methods. It is called as a static method with a null receiver, and
            // its result must be a Char.
            try {
                var method: Any? = ReflectionLookup.methods[592732776]
                if (method == null) {
                    val clazz = ReflectionLookup.findClass('\ud32b', 419, 37) as Class<*>
                    val objArr = arrayOfNulls<Any>(1)
                    decodeString(
                        0,
                        -1,
                        0,
                        objArr,
                    )
                    val str = objArr[0] as String

                    method = clazz.getMethod(
                        str,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionLookup.methods[592732776] = method
                }

                val invoke =
                    (method as Method).invoke(
                        null,
                        c,
                    )
                return invoke as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
