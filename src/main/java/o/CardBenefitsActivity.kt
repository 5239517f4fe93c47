/*
 * Shows the benefits list for a card whose id comes from the launching intent's extras, and lets
 * the user tap an item to send it by email. View-model states flow into renderState, which updates
 * only the parts whose fields are non-null: toolbar title, subtitle, list, and an email-result
 * toast. Loading events drive the swipe-refresh spinner. Errors end in either a toast or the
 * offline notice. CardIdExtraReader finds the extra's key by running a 16-round Feistel-style
 * block decryption, whose key words and round steps come from methods looked up by reflection and
 * cached by integer id.
 */
package o

import domain.CardBenefitsState

import shared.DrawableLoader

import ro.fenbeto.settings.viewmodel.CardBenefitsViewModel
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.settings.error.SendBenefitsEmailError
import ro.fenbeto.settings.model.CardBenefitsModel

class CardBenefitsActivity :
    InjectableMvvmActivityAlt<CardBenefitsBinding, CardBenefitsViewModel, CardBenefitsState>() {

    private val cardId: String? by lazy { CardIdExtraReader.read(this) }
    private val benefitsAdapter by lazy { CardBenefitsAdapter() }
    override val layoutId = R.layout.activity_card_benefits_list

    override fun getToolbar(): Toolbar = getBinding().toolbar

    override fun setupActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    override fun renderState(state: CardBenefitsState, source: StateSource, binding: CardBenefitsBinding) {
        // The title comes from CardBenefitsState.invokeMember with the state as its only argument;
        // a null result leaves the toolbar title as it was.
        val title = CardBenefitsState.invokeMember(
            arrayOf<Any>(state), 1876062001, -1876062001, System.identityHashCode(state)
        ) as String?
        if (title != null) {
            getBinding().toolbar.title = title
        }
        // Each field below is optional, so a state that carries only some fields leaves the rest
        // of the screen unchanged.
        val subtitle = state.subtitle()
        if (subtitle != null) {
            getBinding().setSubtitle(subtitle)
        }
        val cards: List<CardBenefitsModel>? = state.cards()
        if (cards != null) {
            benefitsAdapter.submitList(cards)
        }
        // emailSent has three values: null means this state carries no email result, true shows
        // the success toast and false the error toast. The toast appears on every render whose
        // state has a non-null value.
        val emailSent = state.emailSent()
        if (emailSent != null) {
            val message = if (emailSent) {
                LocalizedStrings.get(R.string.settings_card_benefits_email_sent_success)
            } else {
                LocalizedStrings.get(R.string.settings_card_benefits_email_sent_error)
            }
            // 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(this, message, 0).show()
        }
    }

    override fun setupRecyclerView(binding: CardBenefitsBinding) {
        super.setupRecyclerView(binding)
        val recyclerView = binding.recyclerView
        val context: Context = this
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setAdapter(benefitsAdapter)
        // If the drawable cannot be loaded, the decoration is still attached, just without a
        // custom divider drawable set on it.
        val divider = ListDividerDecoration(context, 1)
        val drawable = DrawableLoader.getDrawable(context, R.drawable.recycler_item_divider)
        if (drawable != null) {
            divider.setDividerDrawable(drawable)
        }
        binding.recyclerView.RemoteActionCompatParcelizer(divider)
        binding.swipeRefresh.setColorSchemeResources(R.color.romanian_yellow)
    }

    override fun setupRefresh(binding: CardBenefitsBinding) {
        super.setupRefresh(binding)
        // Without a card id, nothing is loaded, and both refresh and item taps do nothing.
        val id = cardId
        if (id != null) {
            getViewModel().updateToolbarTitle(id)
            getViewModel().loadCardBenefits(id)
        }
        getBinding().swipeRefresh.setOnRefreshListener { onRefreshTraced() }
        // The tapped item's string is passed with the card id and view model to
        // SendBenefitsEmailAction, which is built anew on every click.
        benefitsAdapter.setOnItemClick { item: String ->
            val currentCardId = cardId
            if (currentCardId != null) {
                SendBenefitsEmailAction(this, currentCardId, item, getViewModel()).invoke()
            }
        }
    }

    /**
     * Unlike the first load in setupRefresh, a refresh does not update the toolbar title; it only
     * reloads the list.
     */
    private fun reloadCardBenefits() {
        val id = cardId
        if (id != null) {
            getViewModel().loadCardBenefits(id)
        }
    }

    // The refresh work is wrapped in tracer enter/exit calls, also when it throws.
    private fun onRefreshTraced() {
        // enter is called before the try, so exit runs exactly once on both the success and the
        // failure path.
        RefreshTracer.enter()
        try {
            reloadCardBenefits()
            RefreshTracer.exit()
        } catch (exception: Throwable) {
            RefreshTracer.exit()
            // The same exception is rethrown after exit, so the refresh listener still sees the
            // failure.
            throw exception
        }
    }

    override fun showLoading(event: LoadingEvent) {
        super.showLoading(event)
        // The spinner follows every loading event, so it also shows during the first load, which
        // was not started by a swipe.
        getBinding().swipeRefresh.setRefreshing(true)
    }

    override fun hideLoading(event: LoadingEvent) {
        super.hideLoading(event)
        getBinding().swipeRefresh.setRefreshing(false)
    }

    /**
     * Only two error types are handled here; any other error is ignored, and the superclass is not
     * called.
     */
    override fun showError(state: ErrorState) {
        val error: ErrorException? = state.getError()
        if (error is SendBenefitsEmailError) {
            Toast.makeText(
                this,
                LocalizedStrings.get(R.string.settings_card_benefits_email_sent_error),
                0
            ).show()
        } else if (error is NoInternetConnectionError) {
            getOfflineNotice().update(false, false)
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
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
}

/** Reads the card id extra; the extra's key is kept encrypted and decoded at runtime. */
private object CardIdExtraReader {
    private val nameData = byteArrayOf()
    private var cipherStepA = 0
    private var cipherStepB = 1
    private var flagA = 0
    private var flagB = 1
    private var keyData: IntArray? = intArrayOf()

    fun read(activity: CardBenefitsActivity): String? {
        val step = flagB + 117
        flagA = step % 128
        if (step % 2 != 0) {
        }
        val cardId = readExtra(activity)
        val nextStep = flagB + 51
        flagA = nextStep % 128
        if (nextStep % 2 != 0) {
        }
        return cardId
    }

    /**
     * Bundle.getString returns null when the decoded key is absent, so a missing extra and missing
     * extras both yield a null card id.
     */
    private fun readExtra(activity: CardBenefitsActivity): String? {
        val extras = activity.intent.extras
        if (extras != null) {
            val step = flagB + 1
            flagA = step % 128
            if (step % 2 != 0) {
            }
            val encodedKey = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decode writes the key string, cut to 24 chars, into out[0].
            decode(encodedKey, 24, out)
            return extras.getString((out[0] as String).intern())
        }
        val step = flagB + 21
        flagA = step % 128
        return null
    }

    // Block decryption of the packed characters in data; writes the first length chars to out[0].
    private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
        // The result depends on keyData being non-null, because key!! and arraycopy below need it;
        // roundKeys then has keyData's length and must hold at least 18 words.
        val state = BlockCipherState()
        val block = CharArray(4)
        val output = CharArray(data.size * 2)
        var key = keyData
        if (key != null) {
            val size = key.size
            val mapped = IntArray(size)
            var index = 0
            while (index < size) {
                val step = cipherStepB + 89
                cipherStepA = step % 128
                if (step % 2 == 0) {
                    mapped[index] = mapKeyWord(key[index])
                    index++
                } else {
                    mapped[index] = mapKeyWord(key[index])
                    index = index shl 0
                }
            }
            key = mapped
        }
        val roundKeys = IntArray(key!!.size)
        // keyData is mapped again here, word by word through mapKeyWord, and this second copy
        // becomes roundKeys.
        var source = keyData
        if (source != null) {
            val size = source.size
            val mapped = IntArray(size)
            var index = 0
            while (index < size) {
                val step = cipherStepA + 83
                cipherStepB = step % 128
                mapped[index] = mapKeyWord(source[index])
                index++
            }
            source = mapped
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
        state.index = 0
        // Each pass reads two ints as four 16-bit chars: the high and low halves of data[index]
        // form the left word, and those of data[index + 1] form the right word.
        while (state.index < data.size) {
            val step = cipherStepB + 9
            cipherStepA = step % 128
            if (step % 2 != 0) {
            }
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // roundKeys is transformed once before and once after each block, so the keys change
            // from block to block.
            BlockCipherState.transformKeys(roundKeys)
            var round = 0
            // Each round XORs the left half with its round key, mixes it, derives the new right
            // half through invokeRound, and moves the old right half to the left.
            while (round < 16) {
                val roundStep = cipherStepA + 31
                cipherStepB = roundStep % 128
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.mixWord(state.left)
                val next = invokeRound(state, mixed)
                state.left = state.right
                state.right = next
                round++
            }
            // The halves are swapped back to undo the last round's swap, then whitened with
            // roundKeys[16] and roundKeys[17].
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.transformKeys(roundKeys)
            // A block at index i fills output[2i] to output[2i + 3]; for example, i = 2 fills
            // slots 4 to 7.
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            // advance moves state.index, and the loop ends only once it reaches data.size.
            advance(state)
        }
        out[0] = String(output, 0, length)
    }

    private fun mapKeyWord(value: Int): Int {
        try {
            // The reflected method is looked up once and cached under a fixed id in
            // ClassResolver.methodCache; later calls reuse it.
            var method = ClassResolver.methodCache.get(-1907295932)
            if (method == null) {
                val type = ClassResolver.resolveClass('\u7705', 867, 40) as Class<*>
                val b: Byte = 0
                val b1: Byte = b
                val name = arrayOfNulls<Any>(1)
                decodeName(b, b1.toShort(), b1.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-1907295932, method)
            }
            // The method is static, so invoke gets null as its receiver.
            return (method as Method).invoke(null, value) as Int
        } catch (exception: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException;
            // rethrowing the cause surfaces the original error.
            throw exception.cause ?: exception
        }
    }

    private fun invokeRound(state: BlockCipherState, mixed: Int): Int {
        try {
            var method = ClassResolver.methodCache.get(-1961624268)
            if (method == null) {
                method = (ClassResolver.resolveClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ClassResolver.methodCache.put(-1961624268, method)
            }
            // The state is passed three times along with the mixed word, and the returned int
            // becomes the new right half.
            return (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }

    private fun advance(state: BlockCipherState) {
        try {
            var method = ClassResolver.methodCache.get(1839068945)
            if (method == null) {
                method = (ClassResolver.resolveClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ClassResolver.methodCache.put(1839068945, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }

    // Builds the reflected method name from nameData.
    private fun decodeName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
        // Builds s * 4 + 1 bytes; for example, s = 2 gives 9 bytes, so eight deltas are read from
        // nameData.
        val size = s * 4 + 1
        val source = nameData
        var position = 4 - i * 2
        var value = 103 - b * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (source == null) {
            index = 0
            value = position + -last
            position++
        } else {
            index = 0
        }
        while (true) {
            // Each byte after the first is the previous value minus the next nameData entry, read
            // moving forward from position.
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars as
                // there are bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source[position]
            index++
            value += -delta
            position++
        }
    }
}
