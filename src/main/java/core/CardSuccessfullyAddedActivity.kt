/*
 * Shows the screen confirming that a card was added. render fills the binding with the selected
 * card and a formatted label, and setupViews may ask the view model to load card data from an
 * intent extra. The action button's listener routes through openCard, which reads the card back
 * from the binding, navigates, and finishes. Extra names are rebuilt at runtime by the companion's
 * decode, which turns a char array into a string using a key byte, a character grid and helper
 * methods looked up reflectively and cached in ReflectionCache.METHODS.
 */
package core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.feature_google_pay.viewmodel.CardSuccessfullyAddedViewModel
import ro.fenbeto.pay.R

class CardSuccessfullyAddedActivity :
    BaseAddCardActivity<CardSuccessfullyAddedBinding, CardSuccessfullyAddedViewModel, CardSuccessfullyAddedState>() {

    /**
     * The toolbar is read from the binding, so requireBinding must already hold a binding whenever
     * the base class asks for the toolbar.
     */
    override fun provideToolbar(): Toolbar = requireBinding().toolbar

    override fun provideLayoutId(): Int = R.layout.activity_card_successfully_added

    override fun render(state: CardSuccessfullyAddedState, scope: RenderScope, binding: CardSuccessfullyAddedBinding) {
        // When the state has no selected card, the binding is left untouched, so whatever card was
        // set earlier stays on screen.
        val card = state.selectedCard() ?: return
        requireBinding().setCard(card)
        // The format string receives two arguments in order: the product name from CardFormatter
        // and the card's fourDigitPan.
        requireBinding().setCardLabel(
            String.format(
                ResourceStrings.getString(R.string.card_product_asterisk_sort_pan),
                CardFormatter.productName(card),
                card.fourDigitPan
            )
        )
    }

    /**
     * The base setup runs first. Then a card-data load happens only if a named extra is present,
     * and finally the click listener is installed; until that last step the button does nothing.
     */
    override fun setupViews(binding: CardSuccessfullyAddedBinding) {
        super.setupViews(binding)
        val intent = intent
        // substring(2, 3) has length 1 whenever it does not throw, so presenceLength is 38; the
        // string resource must therefore have at least three characters.
        val presenceLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.activate_card_dialog_positive_button).substring(2, 3).length + 37
        // The key is the package name's code point at index 3 plus 19, truncated to a byte, so the
        // decoded extra name depends on the installed package name.
        val presenceKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(3) + 19).toByte()
        val presenceName = arrayOfNulls<Any>(1)
        decode(presenceLength, charArrayOf(), presenceKey, presenceName)
        // getCardData is called only when the intent carries the decoded extra name; otherwise the
        // view model is not asked for data here.
        if (intent.hasExtra((presenceName[0] as String).intern())) {
            val model = requireViewModel()
            val cardIntent = getIntent()
            // Both the length and the key come from the package name. For example, a 22-character
            // package name gives 22 + 106 = 128, which toByte wraps to -128.
            val extraLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(6) - 70
            val extraKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 106).toByte()
            val extraName = arrayOfNulls<Any>(1)
            decode(extraLength, charArrayOf(), extraKey, extraName)
            // The value read from the intent under the second decoded name is what the view model
            // receives.
            model.getCardData(IntentUtils.readExtra(cardIntent, (extraName[0] as String).intern()))
        }

        // The listener goes through onActionClicked rather than openCard directly, so every tap is
        // bracketed by ClickTracker.
        requireBinding().actionButton.setOnClickListener { view ->
            onActionClicked(view)
        }
    }

    override fun configureActionBar(bar: ActionBar) {
        // Shows the up arrow in the action bar.
        bar.setDisplayHomeAsUpEnabled(true)
        bar.ActivityViewModelLazyKt(false)
    }

    private fun openCard() {
        // The card is taken from the binding that render filled, so a tap before any card was
        // rendered does nothing.
        val card = requireBinding().getCard() ?: return
        val factory = Navigator.FACTORY
        // The Navigator comes from a call on its factory, and its forCard destination is built
        // from a string returned by CardFormatter.call and a kind derived from the card's type;
        // that destination is what gets dispatched.
        NavigationDispatcher.call(
            arrayOf<Any?>(
                (Navigator.Factory.call(
                    arrayOf<Any?>(factory, this),
                    457363630,
                    -457363630,
                    System.identityHashCode(factory)
                ) as Navigator).forCard(
                    CardFormatter.call(
                        arrayOf<Any?>(card),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String,
                    CardKinds.from(CardTypes.of(card))
                )
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
        // Finishing after the dispatch removes this screen, so back from the card screen does not
        // return here.
        finish()
    }

    private fun onActionClicked(view: View) {
        // exit sits in finally, so it runs even when openCard throws, keeping enter and exit
        // paired.
        ClickTracker.enter(view)
        try {
            openCard()
        } finally {
            ClickTracker.exit()
        }
    }

    public override fun onBackPressed() {
        val intent = intent
        val extraName = arrayOfNulls<Any>(1)
        // The extra name is decoded with a fixed length of 37 and key 21, not values taken from
        // the package name.
        decode(37, charArrayOf(), 21, extraName)
        // When the boolean extra is true, back goes to the Navigator's back destination and the
        // return skips the default behaviour; a missing extra counts as false.
        if (intent.getBooleanExtra((extraName[0] as String).intern(), false)) {
            val factory = Navigator.FACTORY
            NavigationDispatcher.call(
                arrayOf<Any?>(
                    Navigator.backDestination(
                        Navigator.Factory.call(
                            arrayOf<Any?>(factory, this),
                            457363630,
                            -457363630,
                            System.identityHashCode(factory)
                        ) as Navigator,
                        false
                    )
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
            return
        }
        // Without the flag, back behaves as usual.
        super.onBackPressed()
    }

    /**
     * This override and the lifecycle overrides below only delegate to the superclass.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object Keys {
        /**
         * NAME_BYTES supplies the step bytes for decodeName, and TABLE supplies the characters of
         * the decode grid.
         */
        private val NAME_BYTES = byteArrayOf()
        private val TABLE = charArrayOf()
        /**
         * Mapped through the same reflective char function as TABLE, this value gives the grid's
         * width.
         */
        private const val ENCODED_WIDTH = '\u54b1'

        // Decodes the input two characters at a time against the lookup table.
        private fun decode(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
            // The state object holds the current pair index, the two characters and their rows and
            // columns. It is passed to the reflective helpers, and its row and column fields are
            // read after those calls.
            val state = DecoderState()
            val source = TABLE
            val table = CharArray(source.size)
            // Each TABLE character is mapped through a static method taking an int. The method is
            // stored under its key in ReflectionCache.METHODS, so the lookup by name happens only
            // while that slot is null.
            for (i in source.indices) {
                val mapped: Char
                try {
                    var method = ReflectionCache.METHODS[592732776]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.METHODS[592732776] = method
                    }
                    mapped = (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // An exception thrown inside the invoked method is rethrown as its cause, so
                    // callers see the original exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                table[i] = mapped
            }

            val width: Int
            try {
                var method = ReflectionCache.METHODS[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS[592732776] = method
                }
                width = ((method as Method).invoke(null, ENCODED_WIDTH.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            var count = length
            // With an odd length, the last character is decoded by subtracting the key alone,
            // leaving an even count for the pair loop; for length 37, count becomes 36 and
            // result[36] is input[36] minus key.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal characters skips the grid, and each character is shifted
                    // down by the key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionCache.METHODS[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x35, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.METHODS[-40273166] = method
                            }
                            // The helper's result is compared with secondColumn to choose among
                            // three cases: same column, same row, or the rectangle rule.
                            column = (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val position: Int
                            try {
                                var method = ReflectionCache.METHODS[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0x33, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.METHODS[2034981593] = method
                                }
                                // In the same-column case, the first position comes from a second
                                // helper, while the second is computed directly as row times width
                                // plus column.
                                position = (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = table[position]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, both columns move left by one with wraparound;
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise, the rows are kept and the columns swapped. For example,
                            // first (1, 2) and second (3, 0) with width 5 give positions 1*5+0 = 5
                            // and 3*5+2 = 17.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // Every character, including the odd trailing one, is XORed with 0x359a before the
                // string is built.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun decodeName(seed: Short, offset: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val source = NAME_BYTES
            // With lengthSeed 0, as in every call shown, the length is 1. Only the first byte, 118
            // minus offset, is written, and NAME_BYTES is never read.
            val length = 1 - lengthSeed * 3
            // Reading starts at seed * 4 + 4, so each seed value selects a block of four step
            // bytes.
            var sourceIndex = seed * 4 + 4
            var value = 118 - offset
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next source byte, a running sum
                // that toByte wraps into the signed byte range.
                val step = source[sourceIndex]
                index = next
                sourceIndex++
                value += step
            }
        }
    }
}
