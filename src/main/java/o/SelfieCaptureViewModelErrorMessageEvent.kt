/*
 * Drives a screen where the user picks a card from a list and must tick two checkboxes before
 * confirming. The base activity calls the untyped setupViews, setupListeners and onDataLoaded
 * hooks, and each one casts its argument to SelectCardBinding or SelectCardData and forwards to a
 * typed overload. Selection state lives in cardModel and residencyModule, and the confirm button
 * is enabled only while isSelectionValid holds. When loaded data carries aliases and an alias
 * holder has been stored, in that call or an earlier one, showData builds a navigation request
 * carrying both and launches it. The extra keys used for intents come from the decoding helpers in
 * the companion object.
 */
package o

import common.DividerDecoration

import shared.IntentExtras
import shared.Navigator
import shared.ParcelWrapper

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.ui.model.DefaultCardModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class SelfieCaptureViewModelErrorMessageEvent :
    BaseBindingActivity(), SelectableListAdapter.OnItemSelectedListener {

    /**
     * Created in setupCardList and null until then, so the later non-null assertions depend on
     * setupCardList having run first.
     */
    private var sydeVioAdapter: CardListAdapter? = null

    /**
     * Holds the alias holder from the most recent data that had one; showData needs it when
     * aliases arrive, and skips navigation while it is null.
     */
    private var residencyModule: AliasHolder? =
        null

    /**
     * Card chosen in the list; the confirm click requests a payment card only when this is set.
     */
    private var cardModel: DefaultCardModel? = null

    override fun toolbar(): Toolbar = (binding() as SelectCardBinding).toolbar

    @LayoutRes
    override fun layoutId(): Int = R.layout.activity_alias_pay_select_card

    override fun setupViews(savedInstanceState: BaseBinding) {
        // The explicit cast makes the call resolve to the SelectCardBinding overload instead of
        // recursing into this method.
        setupViews(savedInstanceState as SelectCardBinding)
    }

    override fun setupListeners(savedInstanceState: BaseBinding) {
        setupListeners(savedInstanceState as SelectCardBinding)
    }

    override fun onItemSelected(item: Any?) {
        // After this cast, item is smart-cast to ListItem?, so the next call picks the typed
        // overload rather than calling itself.
        item as ListItem?
        onItemSelected(item)
    }

    override fun onDataLoaded(data: Any, view: ScreenState, layoutRes: BaseBinding) {
        data as SelectCardData
        showData(data, view, layoutRes as SelectCardBinding)
    }

    override fun onRequestStarted(args: ScreenEvent) {
        // Only LoadingState turns the indicator on; any other state is ignored here and in
        // onRequestFinished.
        when (args.state()) {
            is LoadingState -> (binding() as SelectCardBinding).setLoading(true)
        }
    }

    override fun onRequestFinished(args: ScreenEvent) {
        when (args.state()) {
            is LoadingState -> (binding() as SelectCardBinding).setLoading(false)
        }
    }

    fun showData(fullData: SelectCardData, view: ScreenState, viewBinding: SelectCardBinding) {
        // Storing the holder before asking for aliases lets the later aliases branch find it,
        // whether it arrives in this call or a later one.
        fullData.aliasHolder()?.let {
            residencyModule = it

            (viewModel() as SelectCardViewModel).getAliases(it.aliasValue() ?: "")
        }

        fullData.title()?.let {
            viewBinding.setTitle(it)
        }

        fullData.subtitle()?.let {
            viewBinding.setSubtitle(it)
        }

        // The loading indicator is cleared even when no holder is stored, because return@let
        // leaves only this lambda after that step.
        fullData.aliases()?.let { aliasesMap ->
            (binding() as SelectCardBinding).setLoading(false)

            val building = residencyModule ?: return@let
            val factory = Navigator.FACTORY
            val request = (Navigator.Factory.create(
                arrayOf<Any>(factory, this as Context),
                457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator).newRequest()
            // Both the holder and the alias map are wrapped with ParcelWrapper so they can travel
            // as intent extras under decoded keys.
            val requestWithHolder =
                request.putExtra(decryptBlocks(intArrayOf(), 18).intern(), ParcelWrapper.wrap(building))
            IntentRequest.launch(
                arrayOf<Any>(
                    requestWithHolder.putExtra(decryptChars(charArrayOf(), 0).intern(), ParcelWrapper.wrap(aliasesMap))
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }

    fun setupViews(viewBinding: SelectCardBinding) {
        // The base setup runs first, then links in both texts become clickable with no tint on
        // tap, and getUrls starts loading the link data.
        super.setupViews(viewBinding as BaseBinding)

        (binding() as SelectCardBinding).firstLinkText.movementMethod = LinkMovementMethod.getInstance()
        (binding() as SelectCardBinding).firstLinkText.highlightColor = Color.TRANSPARENT

        (binding() as SelectCardBinding).secondLinkText.movementMethod = LinkMovementMethod.getInstance()
        (binding() as SelectCardBinding).secondLinkText.highlightColor = Color.TRANSPARENT

        (viewModel() as SelectCardViewModel).getUrls()

        setupCardList()
    }

    fun setupListeners(viewBinding: SelectCardBinding) {
        super.setupListeners(viewBinding as BaseBinding)

        (binding() as SelectCardBinding).firstCheckBox.setOnCheckedChangeListener { _, _ ->
            (binding() as SelectCardBinding).setConfirmEnabled(isSelectionValid())
        }
        (binding() as SelectCardBinding).secondCheckBox.setOnCheckedChangeListener { _, _ ->
            (binding() as SelectCardBinding).setConfirmEnabled(isSelectionValid())
        }

        // Does nothing if no card is chosen; otherwise it shows loading before asking the view
        // model for the card by its instance id.
        val onConfirmClick: () -> Unit = {
            cardModel?.let {
                (binding() as SelectCardBinding).setLoading(true)
                (viewModel() as SelectCardViewModel).getPaymentCard(it.getCardInstanceUuid())
            }
        }
        ClickListeners.onClick(
            arrayOf<Any>((binding() as SelectCardBinding).confirmButton, onConfirmClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
    }

    fun onItemSelected(item: ListItem?) {
        // The item must be a non-null DefaultCardModel; any other value, null included, makes this
        // cast throw.
        cardModel = item as DefaultCardModel

        (binding() as SelectCardBinding).setConfirmEnabled(
            isSelectionValid()
        )
    }

    private fun setupCardList() {
        val context = this as Context
        sydeVioAdapter = CardListAdapter()

        val recyclerView = (binding() as SelectCardBinding).cardList
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = sydeVioAdapter

        val itemDecoration = DividerDecoration(context, RecyclerView.VERTICAL).apply {
            // The divider drawable is asserted non-null, so a missing resource stops setup with an
            // exception.
            val dividerDrawable = ResourceLoader.getDrawable(context, R.drawable.small_recycler_item_divider)!!
            setDrawable(dividerDrawable)
        }
        recyclerView.addItemDecoration(itemDecoration)

        // The listener is registered before items are submitted, so selections work as soon as the
        // list shows.
        sydeVioAdapter!!.setOnItemSelectedListener(this)
        val intent = intent
        // Evaluates to 0; throws if the resource text is shorter than 14 characters.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_add_person_body_text_checkbox_conditions).substring(13, 14).length - 1
        val extra = IntentExtras.getList(intent, decryptChars(charArrayOf(), offset).intern()) as List<ListItem>?
        val items = extra?.toMutableList() ?: return
        sydeVioAdapter!!.submitItems(items)
    }

    private fun isSelectionValid(): Boolean {
        // Returns false when no card is chosen or when either checkbox is unchecked.
        val foliableItem = cardModel ?: return false

        val binding = binding() as SelectCardBinding

        if (!binding.firstCheckBox.isChecked) return false
        if (!binding.secondCheckBox.isChecked) return false

        return foliableItem != null
    }

    private companion object {
        private const val STRING_KEY = 5683334884184057708L

        private val cipherKeys = intArrayOf()

        private val encodedNameBytes = byteArrayOf()

        // Looks up a reflected method once and keeps it in the shared cache.
        private fun cachedMethod(id: Int, create: () -> Method): Method {
            var method = ReflectionCache.methods[id]
            // The create lambda runs only on a cache miss; later calls with the same id reuse the
            // stored method, whatever lambda they pass.
            if (method == null) {
                method = create()
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        // Decodes an encrypted string constant stored as characters.
        private fun decryptChars(encoded: CharArray, offset: Int): String {
            val state = MRTDData()
            val chars = MRTDData.prepare(STRING_KEY xor 0xC2633718D77256E4uL.toLong(), encoded, offset)
            // The first four chars act as a repeating mask and are left out of the result; for
            // example, the char at index 6 is combined with chars[2].
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val current = state.index
                val mixed = (chars[current].code xor chars[current % 4].code).toLong()
                val position = state.position.toLong()
                // Each masked char is passed to a reflected method together with its output
                // position and STRING_KEY, and the returned char replaces it in place.
                val decoded = try {
                    cachedMethod(-1783642377) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }.invoke(null, mixed, position, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to let callers see the original exception.
                    throw e.cause ?: e
                }
                chars[current] = decoded
                // The loop body never changes state.index itself, so the loop depends on this
                // reflected call to move it forward.
                try {
                    cachedMethod(-551961777) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask chars and returns the rest.
            return String(chars, 4, chars.size - 4)
        }

        private fun transformKeys(keys: IntArray): IntArray {
            // Returns a new array of the same length, with each key mapped through a reflected
            // int-to-int method.
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                result[i] = try {
                    cachedMethod(-1907295932) {
                        (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return result
        }

        // Decodes an encrypted string constant stored as 32-bit blocks.
        private fun decryptBlocks(encoded: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each pass reads two ints and writes four chars, so the output holds two chars per
            // input int.
            val output = CharArray(encoded.size * 2)
            val transformedKeys = transformKeys(cipherKeys)
            val keys = IntArray(transformedKeys.size)
            System.arraycopy(transformKeys(cipherKeys), 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Each int is split into high and low 16-bit chars, which are then joined back
                // into two 32-bit halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // For example, block[0] = 0x0001 and block[1] = 0x0002 give left = 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKeys(keys)
                // The sixteen rounds use keys[0] to keys[15], and keys[16] and keys[17] are
                // applied afterwards, so the key array needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val next = try {
                        cachedMethod(-1961624268) {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        }.invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping the halves here undoes the swap made at the end of the last round.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The keys are reshuffled after the block as well as before it, so each block sees
                // a changed key order.
                CipherState.shuffleKeys(keys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // As in decryptChars, the loop relies on this reflected call to advance
                // state.index.
                try {
                    cachedMethod(1839068945) {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so any extra output from the final block
            // is dropped.
            return String(output, 0, length)
        }

        // Decodes an encrypted method name from the byte table.
        private fun decodeName(positionSeed: Int, lengthSeed: Byte, valueSeed: Int): String {
            val source = encodedNameBytes
            // The seeds set the start position in the table, the first byte value and the output
            // length, which is 1 - 2 * lengthSeed.
            var position = 4 - positionSeed * 4
            var value = 103 - valueSeed * 4
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                // Each output byte is the running sum of the start value and the table bytes read
                // so far, and the first byte needs no table read.
                bytes[index++] = value.toByte()
                if (index == length) {
                    // Bytes are read as unsigned values before being turned into chars, so
                    // negative bytes map to chars 128 to 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[position++]
            }
        }
    }
}
