/*
 * Shows a card screen whose tabs are built from render state and from boolean intent extras whose
 * keys are produced at runtime by three decoders. The view model's results arrive through render,
 * which rebuilds the pager and tab strip through setUpTabs and may anchor a tooltip on the second
 * tab. onCreate and onBindingCreated each start a view-model call. The three lazily read flags
 * decode their keys at most once per instance, while setUpTabs decodes its own key on each call in
 * add-physical mode. All decoders share invokeCached, which resolves each reflective helper once
 * per numeric key and then reuses it.
 */
package app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

class CardPresentmentActivity : BaseBindingActivity<CardPresentmentState, ActivityCardPresentmentBinding>() {

    /**
     * Replaced by a new adapter on every setUpTabs call. Being lateinit, reading it before the
     * first render that carries addPhysicalCardSuccess throws.
     */
    private lateinit var tabsAdapter: CardTabsAdapter

    override fun toolbar(): Toolbar = (viewBinding() as ActivityCardPresentmentBinding).toolbar

    /**
     * True when the launching intent asks to open on the virtual cards tab. It moves the initial
     * pager position to 1 and suppresses the virtual-tab tooltip.
     */
    private val opensVirtualCardsTab: Boolean
        get() = opensVirtualCardsTabLazy.value

    /**
     * Deferred so the intent is read on first access, once the activity is running, and the result
     * is cached afterwards.
     */
    private val opensVirtualCardsTabLazy: Lazy<Boolean> = lazy {
        val lazyBox = object : Any() {
            fun readFlag(): Boolean =
                intent.getBooleanExtra(VirtualTabKey.decode(-979702230, 0, 628268614, 0, -95).intern(), false)
        }
        lazyBox.readFlag()
    }

    private val physicalTabFlag: Boolean
        get() = physicalTabFlagLazy.value

    /**
     * Read once on first access; a missing extra yields false, as with the other flags.
     */
    private val physicalTabFlagLazy: Lazy<Boolean> = lazy {
        with(intent) {
            getBooleanExtra(PhysicalTabFlagKey.decode(17, 24, charArrayOf()).intern(), false)
        }
    }

    /**
     * PhysicalTabExtraFlagInitializer serves as the initializer function, so its invoke runs once,
     * on the first read of physicalTabExtraFlag.
     */
    private val physicalTabExtraFlagLazy: Lazy<Boolean> = lazy(PhysicalTabExtraFlagInitializer(this))

    private val physicalTabExtraFlag: Boolean
        get() = physicalTabExtraFlagLazy.value

    override fun layoutId(): Int {
        return R.layout.activity_card_presentment
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (viewModel() as CardPresentmentViewModel).getKidsDashboardDisplayedFlag()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Each state field is nullable and a null field leaves that part of the screen unchanged, so
     * one state can update the tabs, the tooltip and the back button independently.
     */
    override fun render(newState: CardPresentmentState, uiEventHost: UiEventHost, binding: ActivityCardPresentmentBinding) {
        val addPhysicalCardSuccess = newState.addPhysicalCardSuccess()
        if (addPhysicalCardSuccess != null) {
            // True gives two tabs (physical, virtual) with a visible strip and asks whether the
            // virtual tooltip was already shown. False gives only the physical tab and a hidden
            // strip.
            if (addPhysicalCardSuccess) {
                setUpTabs(isAddPhysicalCardMode = true)

                (viewModel() as CardPresentmentViewModel).checkIfVirtualCardTooltipWasShown()
            } else {
                setUpTabs(isAddPhysicalCardMode = false)
            }
        }
        val addVirtualCardSuccess = newState.addVirtualCardSuccess()
        if (addVirtualCardSuccess != null) {
            // A false virtual-card result shows the tooltip on the second tab, but not when the
            // screen already opens on that tab.
            if (!addVirtualCardSuccess && !opensVirtualCardsTab) {
                showVirtualCardsTabTooltip()
            }
        }
        val showBackButton = newState.showBackButton()
        if (showBackButton != null) {
            val shouldShowBackButton = showBackButton
            // The back-button flag takes effect only when the app config enables an action bar;
            // otherwise it is ignored. The toolbar is set as support action bar again on every
            // such state.
            if (CommonApp.instance.appConfig().isActionBarEnabled()) {
                setSupportActionBar(toolbar())
                supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowBackButton)
            }
        }
    }

    /**
     * Starts the virtual-card check once the binding is available.
     */
    override fun onBindingCreated(binding: ActivityCardPresentmentBinding) {
        super.onBindingCreated(binding)

        (viewModel() as CardPresentmentViewModel).checkIfVirtualCardIsActive()
    }

    /**
     * Builds the tab list, installs a fresh adapter and mediator, and optionally jumps to the
     * virtual tab. The first PhysicalCardsTab argument comes from an intent extra only in
     * add-physical mode and is false otherwise, while the other two flags are passed in both
     * modes. Example: isAddPhysicalCardMode = false gives a one-item list and hides the strip.
     */
    private fun setUpTabs(isAddPhysicalCardMode: Boolean) {
        val tabs = if (isAddPhysicalCardMode) {
            listOf(
                PhysicalCardsTab.create(
                        intent.getBooleanExtra(decodeKey(3, 286, 29, charArrayOf(), false).intern(), false),
                        physicalTabFlag,
                        physicalTabExtraFlag
                ),
                VirtualCardsTab.create(opensVirtualCardsTab)
            )
        } else {
            listOf(
                PhysicalCardsTab.create(
                        false,
                        physicalTabFlag,
                        physicalTabExtraFlag
                )
            )
        }
        (viewBinding() as ActivityCardPresentmentBinding).also { binding ->
            val adapter = CardTabsAdapter(fragment = this, items = tabs.toMutableList()).also { tabsAdapter = it }

            binding.viewPager.setAdapter(adapter)

            ViewUtils.setVisible(binding.tabStrip, isAddPhysicalCardMode)
            // The mediator labels each strip entry by its position through configureTab.
            TabStripMediator(binding.tabStrip, binding.viewPager) { tab, position ->
                configureTab(this, tab, position)
            }.attach()

            // Moves both the strip indicator and the pager to position 1 so the two stay in step.
            if (opensVirtualCardsTab) {
                binding.tabStrip.setScrollPosition(1, 0f, true)

                binding.viewPager.setCurrentItem(1)
            }
        }
    }

    /**
     * Anchors the tooltip to the strip's second entry; if that entry or its view is missing,
     * nothing is shown. Dismissing it reports to the view model through
     * markVirtualCardTooltipAsShown.
     */
    private fun showVirtualCardsTabTooltip() {
        (viewBinding() as ActivityCardPresentmentBinding).tabStrip.entryAt(1)?.view?.let { virtualCardsTab ->
            ViewUtils.createTooltip(
                anchor = virtualCardsTab,
                message = UiText.fromResource(R.string.card_presentment_virtual_cards_tab_tooltip_message),
                title = UiText.fromResource(R.string.card_presentment_virtual_cards_tab_tooltip_title),
                btnText = UiText.fromResource(R.string.tooltip_ok),
                onDismiss = { (viewModel() as CardPresentmentViewModel).markVirtualCardTooltipAsShown() }
            )
        }?.show()
    }

    companion object {
        private const val CHAR_KEY = 661538706
        private val nameBytes = byteArrayOf()

        // Position 0 holds the physical cards, position 1 the virtual cards.
        private fun configureTab(fragment: CardPresentmentActivity, manager: TabStrip.Entry, position: Int) {
            // Any other position keeps the entry's current text.
            when (position) {
                0 -> manager.setText(fragment.getString(R.string.card_presentment_physical_cards_tab))
                1 -> manager.setText(fragment.getString(R.string.card_presentment_virtual_cards_tab))
            }

        }

        // Decodes an obfuscated intent extra key: shifts each char, maps it, then rotates and optionally reverses.
        private fun decodeKey(shift: Int, offset: Int, length: Int, chars: CharArray, reversed: Boolean): String {
            // Builds length chars. Each source char is raised by offset and then replaced through
            // a cached reflective call with CHAR_KEY. The buffer is then rotated left by shift and
            // optionally reversed. Requires chars.size >= length and 0 <= shift <= length.
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            // state.index is not updated in this body except possibly by the final invokeCached
            // call, which receives state, so the loop ends only if that call advances it.
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                result[index] = invokeCached(2055536084, {
                    val first = (nameBytes[2] + 1).toByte()
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(lookupName(first.toInt(), first.toInt(), first.toInt()), Int::class.java, Int::class.java)
                }, result[index].code, CHAR_KEY) as Char
                invokeCached(-508744446, {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Rotates left by shift, so the first shift chars move to the end. Example: length 5
            // and shift 2 turn a b c d e into c d e a b.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reverses the rotated buffer, e.g. c d e a b becomes b a e d c. As above, the loop
            // ends only if the invokeCached call advances state.index.
            if (reversed) {
                val copy = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    copy[state.index] = result[length - state.index - 1]
                    invokeCached(-508744446, {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = copy
            }
            return String(result)
        }

        /**
         * Builds a name of 1 - 2*s bytes. The first byte is 122 - 4*s1, and each later byte is the
         * previous one minus the next nameBytes entry, read from index 4 - 2*i onward because
         * index is bumped before each read. ISO-8859-1 maps each byte to one char. With s = 0,
         * only the first byte is produced and nameBytes is not read.
         */
        private fun lookupName(s: Int, i: Int, s1: Int): String {
            var value = 122 - s1 * 4
            val size = 1 - s * 2
            var index = 3 - i * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = nameBytes[index]
                position++
                value -= next
            }
        }
    }
}

// Looks a method up once through the reflection cache, invokes it statically and rethrows the underlying cause.
internal fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // The key, not the lookup lambda, identifies the cache entry, so call sites sharing a key
    // share whichever method was resolved first. The null receiver means the target must be
    // static.
    try {
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target, so the cause is rethrown and callers
        // see the target's own exception. Exceptions without a cause propagate unchanged.
        throw e.cause ?: e
    }
}

/**
 * Builds a string key from seed values and its own tables. OFFSET_KEY, LENGTH_KEY and table
 * entries are xored with KEY before use, while STEP_KEY is passed through unchanged.
 */
private object VirtualTabKey {
    private const val KEY = 0x264559edf55e2f5eL
    private const val OFFSET_KEY = 802377444
    private const val LENGTH_KEY = -178376924
    private const val STEP_KEY = -818201326
    private val nameBytes = byteArrayOf()
    private val charTable: ShortArray? = null
    private val byteTable: ByteArray? = byteArrayOf()

    // Decodes an obfuscated intent extra key by walking the key table backwards.
    fun decode(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
        val state = ByteCipherState()
        val builder = StringBuilder()
        // The length comes from a reflective helper applied to lengthSeed and LENGTH_KEY. A result
        // of -1 means the length must be read from a table instead.
        var length = invokeCached(-2013912985, {
            val size = nameBytes.size.toByte()
            (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(lookupName(0, size.toInt(), (size - 4).toByte().toInt()), Int::class.java, Int::class.java)
        }, lengthSeed, LENGTH_KEY) as Int
        val usesTable = length == -1
        if (usesTable) {
            var bytes = byteTable
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    decoded[index] = invokeCached(26780931, {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(lookupName(0, 3, 0), Int::class.java)
                    }, bytes[index].toInt()) as Byte
                }
                bytes = decoded
            }
            // A second reflective call maps offset to a byteTable index. That entry xored with
            // KEY, plus the decoded LENGTH_KEY, gives the length wrapped to a byte. Without
            // byteTable, the same is done with charTable and wrapped to a short.
            length = if (bytes != null) {
                val index = invokeCached(-2013912985, {
                    val size = nameBytes.size.toByte()
                    (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(lookupName(0, size.toInt(), (size - 4).toByte().toInt()), Int::class.java, Int::class.java)
                }, offset, OFFSET_KEY) as Int
                ((byteTable!![index].toLong() xor KEY).toInt().toByte() + (LENGTH_KEY.toLong() xor KEY).toInt()).toByte().toInt()
            } else {
                ((charTable!![(OFFSET_KEY.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort()
                        + (LENGTH_KEY.toLong() xor KEY).toInt()).toShort().toInt()
            }
        }
        // A non-positive length returns an empty string.
        if (length > 0) {
            // Reading starts at the decoded OFFSET_KEY base plus offset + length - 2, one entry
            // further when the length came from a table, and moves down one entry per char.
            val start = (OFFSET_KEY.toLong() xor KEY).toInt() + (offset + length - 2)
            state.index = (if (usesTable) 1 else 0) + start
            (invokeCached(-225920088, {
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        lookupName(0, 0, 0), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
            }, state, seed, STEP_KEY, builder) as StringBuilder).append(state.current)
            // The first char is whatever the helper left in state.current, and it seeds the
            // running value used below.
            state.previous = state.current
            val bytes = byteTable
            val xored = if (bytes != null) {
                ByteArray(bytes.size) { (bytes[it].toLong() xor KEY).toInt().toByte() }
            } else {
                bytes
            }
            val useBytes = xored != null
            state.counter = 1
            // Each further char is ((entry xor KEY, narrowed) + shift) xor xorKey, plus the
            // previous char's code. Every char therefore depends on the one before it. Byte
            // entries wrap at 8 bits and char entries at 16, and which table is used follows
            // whether byteTable is non-null.
            while (state.counter < length) {
                state.current = if (useBytes) {
                    ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    ((((charTable!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.counter++
            }
        }
        return builder.toString()
    }

    /**
     * Builds a name of 1 - 2*i1 bytes, starting at 110 - 2*i and adding successive nameBytes
     * entries from index 3*b + 4. With i1 = 0, it yields a single char without reading nameBytes.
     */
    private fun lookupName(b: Int, i: Int, i1: Int): String {
        val size = 1 - i1 * 2
        var value = 110 - i * 2
        var index = b * 3 + 4
        val bytes = ByteArray(size)
        var position = 0
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += nameBytes[index]
            index++
            position = next
        }
    }
}

/**
 * Builds a key from a char grid: pairs of input chars are mapped through an alphabet of the given
 * width, and every result char is then xored with 0x359a.
 */
private object PhysicalTabFlagKey {
    private const val WIDTH_KEY = '\u54b0'
    private val nameBytes = byteArrayOf()
    private val table: CharArray? = charArrayOf()

    // Decodes an obfuscated intent extra key pair by pair through a char grid.
    fun decode(b: Byte, length: Int, chars: CharArray): String {
        val state = PairCipherState()
        val source = table
        // Each table entry and the width pass through decodeChar, so the grid exists only at
        // runtime. A null table leaves alphabet null.
        val alphabet = if (source != null) {
            CharArray(source.size) { decodeChar(source[it]) }
        } else {
            source
        }
        val width = decodeChar(WIDTH_KEY).code
        val result = CharArray(length)
        var count = length
        // With an odd length, the last char has no partner and is only reduced by b. Example:
        // length 5 pairs positions 0-1 and 2-3 and handles 4 alone. chars must hold at least
        // length entries.
        if (count % 2 != 0) {
            count--
            result[count] = (chars[count].code - b).toChar()
        }
        if (count > 1) {
            state.position = 0
            while (state.position < count) {
                state.first = chars[state.position]
                state.second = chars[state.position + 1]
                // Equal pairs are not looked up in the grid; both chars are just reduced by b.
                if (state.first == state.second) {
                    result[state.position] = (state.first.code - b).toChar()
                    result[state.position + 1] = (state.second.code - b).toChar()
                } else {
                    // The helper receives state and width and returns a column. The branches below
                    // read the row and column fields as state holds them after this call.
                    val column = invokeCached(-40273166, {
                        (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(lookupName(0, 0, 0x35),
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java)
                    }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                    // Same column: the first index comes from a second helper, and the second from
                    // row * width + column unchanged.
                    if (column == state.secondColumn) {
                        val index = invokeCached(2034981593, {
                            (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(lookupName(0, 0, 0x33),
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                    Any::class.java)
                        }, state, state, width, width, state, state, width, width, state, width, state) as Int
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.position] = alphabet!![index]
                        result[state.position + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.position] = alphabet!![firstIndex]
                        result[state.position + 1] = alphabet[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.position] = alphabet!![firstIndex]
                        result[state.position + 1] = alphabet[secondIndex]
                    }
                }
                state.position += 2
            }
        }
        // Applied to every char, including the odd last one and equal pairs.
        for (index in result.indices) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        return String(result)
    }

    /**
     * Maps one char through a cached single-int reflective helper.
     */
    private fun decodeChar(c: Char): Char {
        return invokeCached(592732776, {
            (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(lookupName(0, 0, 0), Int::class.java)
        }, c.code) as Char
    }

    /**
     * Builds 3*b + 1 bytes, starting at 118 - b1 and adding nameBytes entries from index 4 - 4*s
     * onward, since index is bumped before each read. With b = 0, it gives one char and reads
     * nothing.
     */
    private fun lookupName(s: Int, b: Int, b1: Int): String {
        var value = 118 - b1
        var index = 3 - s * 4
        val size = b * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            index++
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val next = nameBytes[index]
            position++
            value += next
        }
    }
}
