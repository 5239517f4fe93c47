package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class PinSetupScreen : EventScreen() {

    override suspend fun handleEvent(event: ScreenEvent) {
        val before = stepCounterPeer + 33
        stepCounter = before % 128
        onEvent(event as PinSetupContract.Event)
        val after = stepCounter + 33
        stepCounterPeer = after % 128
        if (after % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    suspend fun onEvent(event: PinSetupContract.Event) {
        super.handleEvent(event)
        if (event is PinSetupContract.Event.Finish) {
            finishCallback().invoke(
                PinSetupContract.Result.Done(
                    event.firstText,
                    event.secondText,
                )
            )
        } else if (event is PinSetupContract.Event.Proceed) {
            flowCallback().invoke(
                PinSetupContract.Event.Navigation.Next(
                    event.firstText,
                    event.secondText,
                    event.thirdText,
                    event.fourthText,
                )
            )
        }
    }

    @Composable
    override fun Content() {
        val topBarController = remember { TopBarControllers.create(TopBarController.DEFAULT) }
        val pin = remember { StateFactory.mutable("") }
        val lifecycle = lifecycleState()
        val trackedLifecycle = remember(lifecycle) { lifecycleState() }
        val currentLifecycle = lifecycleValue(trackedLifecycle)
        Effects.onKeyChange(currentLifecycle) {
            if (lifecycleStateOf(this@PinSetupScreen).get() == ScreenLifecycleState.RETURNED_FROM_BACKGROUND) {
                val screen = this@PinSetupScreen
                (EventScreen.routeCall(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
                    .invoke(
                        PinSetupContract.Event.Navigation.Restart(
                            (screen.screenState() as PinSetupState).entrySource().current() as String
                        )
                    )
            }
        }
        val holder = screenState() as PinSetupState
        val resetKey = (PinSetupState.dispatchState(arrayOf<Any?>(holder), 1515214482, -1515214482, System.identityHashCode(holder)) as ValueStream)
            .current()
        Effects.onKeyChange(resetKey) {
            pin.set("")
        }
        val closeAction = {
            if (!(dispatch(arrayOf<Any?>(this), -1929503839, 1929503839, System.currentTimeMillis().toInt()) as Boolean)) {
                val screen = this
                (EventScreen.routeCall(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
                    .invoke(PinSetupContract.Event.Navigation.Close)
            }
        }
        BackHandling.intercept(onBack = closeAction)
        val isLoading = (screenState() as PinSetupState).busy().current() as Boolean
        ScreenScaffold.Layout(
            topBar = {
                val navigationIcon = if (dispatch(arrayOf<Any?>(this@PinSetupScreen), -1929503839, 1929503839, System.currentTimeMillis().toInt()) as Boolean) {
                    R.drawable.ic_empty
                } else {
                    R.drawable.ic_close
                }
                TopBar.Show(
                    titleRes = R.string.pin_setup_create_pin_screen_top_bar,
                    onNavigationClick = { topBarController.requestClose(this@PinSetupScreen) },
                    colors = TopBarColors.standard(),
                    navigationIcon = navigationIcon,
                )
            },
            content = { _ ->
                val screen = this@PinSetupScreen
                screen.PinEntry(
                    pin,
                    TextResources.get(R.string.pin_setup_create_pin_screen_first_title),
                    TextResources.get(R.string.pin_setup_create_pin_screen_first_footer_title),
                    (EventScreen.routeCall(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as PinSetupState)
                        .showError().current() as Boolean,
                )
            },
            isLoading = isLoading,
        )
    }

    // True when the entry source equals one of the decoded values
    private fun matchesEntrySource(): Boolean {
        val notMatched = false
        val first = stepCounterPeer + 111
        stepCounter = first % 128
        val origin = (screenState() as PinSetupState).entrySource().current()
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, byteArrayOf(), out)
        if (origin != (out[0] as java.lang.String).intern()) {
            val second = stepCounterPeer + 33
            stepCounter = second % 128
            val origin1 = (screenState() as PinSetupState).entrySource().current()
            val out1 = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127, null, byteArrayOf(), out1)
            if (origin1 != (out1[0] as java.lang.String).intern()) {
                val third = stepCounterPeer + 67
                stepCounter = third % 128
                if (third % 2 != 0) {
                    val origin2 = (screenState() as PinSetupState).entrySource().current()
                    val out2 = arrayOfNulls<Any>(1)
                    decodeIndexed(null, 66, null, byteArrayOf(), out2)
                    if (origin2 == (out2[0] as java.lang.String).intern()) {
                        return true
                    }
                } else {
                    val origin2 = (screenState() as PinSetupState).entrySource().current()
                    val out2 = arrayOfNulls<Any>(1)
                    decodeIndexed(null, 127, null, byteArrayOf(), out2)
                    if (origin2 == (out2[0] as java.lang.String).intern()) {
                        return true
                    }
                }
                val origin3 = (screenState() as PinSetupState).entrySource().current()
                val out3 = arrayOfNulls<Any>(1)
                decodeMixed(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out3)
                if (origin3 != (out3[0] as java.lang.String).intern()) {
                    val origin4 = (screenState() as PinSetupState).entrySource().current()
                    val out4 = arrayOfNulls<Any>(1)
                    decodeMixed(1172913067, charArrayOf(), '\uc1b1', charArrayOf(), charArrayOf(), out4)
                    if (origin4 == (out4[0] as java.lang.String).intern()) {
                        return true
                    }
                    val origin5 = (screenState() as PinSetupState).entrySource().current()
                    val out5 = arrayOfNulls<Any>(1)
                    decodeMixed(0, charArrayOf(), '\u3f7e', charArrayOf(), charArrayOf(), out5)
                    if (origin5 != (out5[0] as java.lang.String).intern()) {
                        val origin6 = (screenState() as PinSetupState).entrySource().current()
                        val out6 = arrayOfNulls<Any>(1)
                        decodeIndexed(null, 127, null, byteArrayOf(), out6)
                        if (origin6 != (out6[0] as java.lang.String).intern()) {
                            val last = stepCounter + 15
                            stepCounterPeer = last % 128
                            return notMatched
                        }
                    }
                    return true
                }
            }
        }
        return true
    }

    @Composable
    fun PinEntry(pin: MutableValue<String>, title: String, footer: String, showError: Boolean) {
        val firstShake = remember { StateFactory.mutable(false) }
        val secondShake = remember { StateFactory.mutable(false) }
        val thirdShake = remember { StateFactory.mutable(false) }
        val firstOffsetState = DimensionAnimations.animate(
            Dimension(if (isFirstShake(firstShake)) 12.0f else 0.0f),
            Tweens.tween(durationMillis = 75, easing = Easings.linear()),
            "",
            { _ ->
                updateFirstShake(firstShake, false)
                updateSecondShake(secondShake, true)
            },
        )
        val secondOffsetState = DimensionAnimations.animate(
            Dimension(if (isSecondShake(secondShake)) -12.0f else 0.0f),
            Tweens.tween(durationMillis = 75, easing = Easings.linear()),
            "",
            { _ ->
                updateSecondShake(secondShake, false)
                updateThirdShake(thirdShake, true)
            },
        )
        val thirdOffsetState = DimensionAnimations.animate(
            if (isThirdShake(thirdShake)) Dimension(12.0f) else Dimension(0.0f),
            Tweens.tween(durationMillis = 85, easing = Easings.linear()),
            "",
            { _ ->
                updateThirdShake(thirdShake, false)
                pin.set("")
            },
        )
        VerticalStack(
            modifier = Spacing.padding(Sizing.fillWidth(UiModifier), top = Dimension(29.0f)),
            verticalArrangement = Arrangements.Horizontal.center(),
            horizontalAlignment = Alignments.centerHorizontally,
        ) {
            val titleStyle = AppTypography.regular()
            val titleColors = AppTheme.colors
            val titleColor = ThemeColors.route(arrayOf<Any?>(titleColors), 333131969, -333131966, System.identityHashCode(titleColors)) as Long
            TextLabel.Show(
                text = title,
                modifier = Spacing.padding(align(UiModifier, Alignments.centerHorizontally), bottom = Dimension(23.0f)),
                color = titleColor,
                textAlign = TextAlignment.center,
                style = titleStyle,
            )
            PinPad.Indicator(
                { pin.get() },
                { showError && pin.get().isNotEmpty() },
                {
                    Dimension(
                        readFirstOffset(firstOffsetState) +
                            readSecondOffset(secondOffsetState) +
                            readThirdOffset(thirdOffsetState)
                    )
                },
            )
            val errorText = (screenState() as PinSetupState).errorText().current() as CharSequence
            val message = (
                if (errorText.length == 0) {
                    ((screenState() as PinSetupState).fallbackError().current() as ErrorText).text()
                } else {
                    errorText
                }
                ) as String
            HintMessage(message, showError)
            val pinLength = pin.get().length
            Effects.onKeysChange(showError, pinLength) {
                if (showError && pin.get().isNotEmpty()) {
                    updateFirstShake(firstShake, true)
                }
            }
            PinPad.Keyboard(
                onDigit = { digit -> pin.set(pin.get() + digit) },
                onDelete = { pin.set(pin.get().dropLast(1)) },
            )
            Spacers.Space(Sizing.height(UiModifier, Dimension(34.0f)))
            val footerStyle = AppTypography.regular()
            val footerColors = AppTheme.colors
            val footerColor = ThemeColors.route(arrayOf<Any?>(footerColors), 333131969, -333131966, System.identityHashCode(footerColors)) as Long
            TextLabel.Show(
                text = footer,
                modifier = align(
                    Spacing.padding(UiModifier, start = Dimension(55.0f), end = Dimension(52.0f)),
                    Alignments.centerHorizontally,
                ),
                color = footerColor,
                textAlign = TextAlignment.center,
                style = footerStyle,
            )
        }
    }

    @Composable
    fun HintMessage(message: String, isError: Boolean) {
        HorizontalStack(
            modifier = Sizing.wrapWidth(
                Spacing.symmetricPadding(UiModifier, horizontal = Dimension((if (isError) 70 else 20).toFloat()))
            ),
            horizontalArrangement = Arrangements.Horizontal.center(),
            verticalAlignment = Alignments.centerVertically,
        ) {
            if (isError) {
                Pictures.Image(
                    painter = PainterResources.load(R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Sizing.size(UiModifier, Dimension(18.0f)),
                    contentScale = ContentScaling.fit(),
                )
            }
            val textModifier = Spacing.padding(UiModifier, start = Dimension(5.0f))
            val style = AppTypography.regular()
            val color = if (isError) {
                StatusColors.error()
            } else {
                val colors = AppTheme.colors
                ThemeColors.route(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long
            }
            TextLabel.Show(
                text = message,
                modifier = textModifier,
                color = color,
                textAlign = TextAlignment.center,
                style = style,
            )
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 12
        private var cipherCounter = 0
        private var cipherCounterNext = 1
        private var stepCounter = 0
        private var stepCounterPeer = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetShift = -1975575427
        private var useCharIndices = true
        private var useByteIndices = true
        private var xorKeyLong = 9091969481185780490L
        private var xorKeyInt = -1256967759
        private var xorKeyChar = '\u630a'

        @JvmStatic
        fun dispatch(args: Array<Any?>, selectorA: Int, selectorB: Int, noise: Int): Any? {
            // The selector always evaluates to selectorA + selectorB
            return when (
                selectorA * 70 + selectorB * -68 +
                    ((selectorA.inv() or selectorB.inv() or noise).inv() or (selectorA or selectorB or noise).inv()) * 69 +
                    ((selectorA.inv() or selectorB).inv() or (selectorA.inv() or noise).inv() or (selectorB or noise).inv()) * -69 +
                    (selectorB.inv() or selectorA).inv() * 69
                ) {
                1 -> thirdOffsetArgs(args)
                2 -> setSecondShakeArgs(args)
                3 -> readThirdOffsetArgs(args)
                else -> matchesEntrySourceArgs(args)
            }
        }

        @JvmStatic
        fun readFirstOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounterPeer + 119
            stepCounter = step % 128
            val value = firstOffset(state)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        @JvmStatic
        fun updateFirstShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounter + 25
            stepCounterPeer = step % 128
            setFirstShake(state, value)
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val next = stepCounterPeer + 81
            stepCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        private fun matchesEntrySourceArgs(args: Array<Any?>): Any {
            val screen = args[0] as PinSetupScreen
            val step = stepCounterPeer + 41
            stepCounter = step % 128
            val matched = screen.matchesEntrySource()
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            val next = stepCounter + 61
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return matched
        }

        @JvmStatic
        fun readSecondOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounter + 59
            stepCounterPeer = step % 128
            val value = secondOffset(state)
            val next = stepCounter + 43
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        private fun setSecondShakeArgs(args: Array<Any?>): Any? {
            val state = args[0] as MutableValue<Boolean>
            val value = args[1] as Boolean
            val step = stepCounter + 27
            stepCounterPeer = step % 128
            setSecondShake(state, value)
            val next = stepCounter + 13
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return null
        }

        @JvmStatic
        fun lifecycleStateOf(screen: PinSetupScreen): MutableValue<ScreenLifecycleState> {
            val step = stepCounter + 47
            stepCounterPeer = step % 128
            val state = screen.lifecycleState()
            val next = stepCounterPeer + 93
            stepCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return state
        }

        @JvmStatic
        fun updateThirdShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounter + 35
            stepCounterPeer = step % 128
            setThirdShake(state, value)
            val next = stepCounter + 107
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        private fun readThirdOffsetArgs(args: Array<Any?>): Any {
            val state = args[0] as ObservedValue<Dimension>
            val step = stepCounter + 81
            stepCounterPeer = step % 128
            val value = dispatch(arrayOf<Any?>(state), 1535859573, -1535859572, System.currentTimeMillis().toInt()) as Float
            val next = stepCounter + 79
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        private fun lifecycleValue(state: MutableValue<ScreenLifecycleState>): ScreenLifecycleState {
            val step = stepCounter + 19
            stepCounterPeer = step % 128
            val value = state.get()
            val next = stepCounterPeer + 49
            stepCounter = next % 128
            return value
        }

        // Rebuilds a string from the obfuscated key and table arrays
        private fun decodeMixed(seed: Int, keyChars: CharArray, mask: Char, input: CharArray, tableChars: CharArray, out: Array<Any?>) {
            val state = MixState()
            val key = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(tableChars, 0, table, 0, table.size)
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + seed.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cipherCounterNext + 17
                cipherCounter = step % 128
                var first = 0
                val second = try {
                    var method = ReflectCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1.toInt() or 0x11).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methods.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var method1 = ReflectCache.methods.get(-1356573093)
                    if (method1 == null) {
                        method1 = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectCache.methods.put(-1356573093, method1)
                    }
                    (method1 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed1 = key[second].code * 32718
                val tableChar1 = table[first]
                val replaced = try {
                    var method = ReflectCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1.toInt() or 0x18).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed1, tableChar1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[second] = replaced
                key[second] = state.carry
                result[state.index] = (
                    (input[state.index].code xor key[second].code).toLong() xor
                        (xorKeyLong xor 0x7e2d2a1262c5630aL) xor
                        (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
                val next = cipherCounterNext + 91
                cipherCounter = next % 128
            }
            out[0] = String(result)
        }

        // Rebuilds a string from index arrays into the decoded alphabet
        private fun decodeIndexed(indices: IntArray?, shift: Int, charIndices: CharArray?, byteIndices: ByteArray, out: Array<Any?>) {
            val state = IndexState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = source[i]
                    val mapped = try {
                        var method = ReflectCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java)
                            ReflectCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[i] = mapped
                    i++
                }
            } else {
                table = source
            }
            val shiftSource = alphabetShift
            val shiftValue = try {
                var method = ReflectCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), (b1 + 3).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.java)
                    ReflectCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, shiftSource) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                state.length = byteIndices.size
                val chars = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = cipherCounterNext + 119
                    cipherCounter = step % 128
                    if (step % 2 != 0) {
                        chars[state.position] = (table!![byteIndices[state.length % 1 - state.position].toInt() shl shift].code / shiftValue).toChar()
                    } else {
                        chars[state.position] = (table!![byteIndices[state.length - 1 - state.position] + shift].code - shiftValue).toChar()
                    }
                    try {
                        var method = ReflectCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            if (useCharIndices) {
                val codes = charIndices!!
                state.length = codes.size
                val chars = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = cipherCounter + 35
                    cipherCounterNext = step % 128
                    chars[state.position] = (table!![codes[state.length - 1 - state.position].code - shift].code - shiftValue).toChar()
                    try {
                        var method = ReflectCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            val codes = indices!!
            state.length = codes.size
            val chars = CharArray(state.length)
            state.position = 0
            val step = cipherCounter + 53
            cipherCounterNext = step % 128
            while (state.position < state.length) {
                chars[state.position] = (table!![codes[state.length - 1 - state.position] - shift].code - shiftValue).toChar()
                state.position++
            }
            out[0] = String(chars)
        }

        private fun isFirstShake(state: MutableValue<Boolean>): Boolean {
            val step = stepCounter + 89
            stepCounterPeer = step % 128
            val value = state.get()
            val next = stepCounter + 69
            stepCounterPeer = next % 128
            return value
        }

        private fun isSecondShake(state: MutableValue<Boolean>): Boolean {
            val step = stepCounter + 51
            stepCounterPeer = step % 128
            val value = state.get()
            val next = stepCounter + 97
            stepCounterPeer = next % 128
            return value
        }

        private fun isThirdShake(state: MutableValue<Boolean>): Boolean {
            val step = stepCounter + 101
            stepCounterPeer = step % 128
            val value = state.get()
            if (step % 2 == 0) {
                val quotient = 79 / 0
            }
            return value
        }

        private fun setSecondShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounterPeer + 3
            stepCounter = step % 128
            state.set(value)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val next = stepCounterPeer + 53
            stepCounter = next % 128
        }

        private fun setFirstShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounterPeer + 71
            stepCounter = step % 128
            state.set(value)
            if (step % 2 != 0) {
                val quotient = 30 / 0
            }
            val next = stepCounter + 81
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        private fun setThirdShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounter + 89
            stepCounterPeer = step % 128
            state.set(value)
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val next = stepCounterPeer + 81
            stepCounter = next % 128
        }

        private fun secondOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounterPeer + 89
            stepCounter = step % 128
            val value = state.get().value
            val next = stepCounterPeer + 115
            stepCounter = next % 128
            if (next % 2 != 0) {
                val quotient = 26 / 0
            }
            return value
        }

        private fun firstOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounterPeer + 23
            stepCounter = step % 128
            val value = state.get().value
            if (step % 2 != 0) {
                val quotient = 39 / 0
            }
            val next = stepCounter + 65
            stepCounterPeer = next % 128
            return value
        }

        private fun thirdOffsetArgs(args: Array<Any?>): Any {
            val state = args[0] as ObservedValue<*>
            val step = stepCounterPeer + 27
            stepCounter = step % 128
            val value = (state.get() as Dimension).value
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        @JvmStatic
        fun matchesEntrySourceOf(screen: PinSetupScreen): Boolean {
            return dispatch(arrayOf<Any?>(screen), -1929503839, 1929503839, System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun updateSecondShake(state: MutableValue<Boolean>, value: Boolean) {
            dispatch(arrayOf<Any?>(state, value), 1218731121, -1218731119, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun readThirdOffset(state: ObservedValue<Dimension>): Float {
            return dispatch(arrayOf<Any?>(state), -1799272740, 1799272743, System.currentTimeMillis().toInt()) as Float
        }

        private fun thirdOffset(state: ObservedValue<Dimension>): Float {
            return dispatch(arrayOf<Any?>(state), 1535859573, -1535859572, System.currentTimeMillis().toInt()) as Float
        }

        // Builds a reflective member name from the name byte table
        private fun decodeName(halfLength: Byte, start: Int, seed: Int, out: Array<Any?>) {
            val bytes = nameBytes
            var index = 4 - start * 2
            val size = halfLength * 2 + 1
            var value = seed + 97
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = bytes!![index]
                position++
                value += -next
                index++
            }
        }
    }
}
