/*
 * Shows a searchable list of country prefixes and sends the tapped prefix back to the calling
 * activity. On creation the presenter is asked to load countries, and the list arrives through
 * showCountries, which builds the adapter and the list view. Search text goes to the presenter,
 * and filtered lists come back through showFilteredCountries, which needs showCountries to have
 * run first so the adapter exists. A tap puts the prefix into a result intent, under a key that
 * the companion helpers build at run time, and then closes the screen.
 */
package ro.fenbeto.enrollment.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import java.lang.reflect.Method

import ro.fenbeto.pay.R

import shared.BaseActivity
import domain.BasePresenter
import shared.CountryPrefix
import shared.CountryPrefixAdapter
import shared.DecodeState
import shared.DrawableLoader
import shared.Injected
import shared.ListDivider
import shared.OnQueryChangedListener
import shared.PickCountryPrefixBinding
import shared.PickCountryPrefixContract
import shared.ReflectionCache
import shared.SelectableListAdapter

class PickCountryPrefixActivity : BaseActivity(), PickCountryPrefixContract.View,
    SelectableListAdapter.OnItemClickListener<CountryPrefix?> {

    @Injected
    lateinit var mPresenter: PickCountryPrefixContract.Presenter

    /**
     * Only showCountries assigns this. Because it is lateinit, calling showFilteredCountries
     * before the first list arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CountryPrefixAdapter

    override fun providePresenter(): BasePresenter {
        // The cast throws ClassCastException if the injected presenter is not a BasePresenter.
        return requirePresenter() as BasePresenter
    }

    protected fun requirePresenter(): PickCountryPrefixContract.Presenter {
        return mPresenter
    }

    override fun getToolbar(): Toolbar {
        return (getBinding() as PickCountryPrefixBinding).toolbar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pick_country_prefix
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load request comes after super.onCreate, so the base class's creation steps have
        // finished. Search is wired only after that.
        requirePresenter().loadCountries()
        setUpSearch()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun showCountries(countryList: List<CountryPrefix>) {
        // Each full list builds a new adapter with its own click listener, replacing any earlier
        // one.
        adapter = CountryPrefixAdapter()
        adapter.setOnItemClickListener(this as SelectableListAdapter.OnItemClickListener<CountryPrefix?>)
        // The second argument is false here and true for the filtered updates in
        // showFilteredCountries.
        adapter.updateItems(countryList, false)

        (getBinding() as PickCountryPrefixBinding).recyclerView.setLayoutManager(
            LinearLayoutManager(this)
        )
        (getBinding() as PickCountryPrefixBinding).recyclerView.setAdapter(adapter)

        val dividerItemDecoration = ListDivider(getActivityContext(), 1)
        val divider = DrawableLoader.loadDrawable(this, R.drawable.recycler_item_divider)
        // The !! throws NullPointerException if the divider drawable cannot be loaded.
        dividerItemDecoration.setDividerDrawable(divider!!)

        (getBinding() as PickCountryPrefixBinding).recyclerView.RemoteActionCompatParcelizer(dividerItemDecoration)
    }

    private fun setUpSearch() {
        (getBinding() as PickCountryPrefixBinding).searchView.setOnQueryChangedListener(
            object :
                OnQueryChangedListener {
                // Every query change is passed on unchanged. The filtering itself is left to the
                // presenter.
                override fun onQueryChanged(query: String) {
                    requirePresenter().onSearchQueryChanged(query)
                }
            })
    }

    override fun showFilteredCountries(countryList: List<CountryPrefix>) {
        adapter.updateItems(countryList, true)
    }

    override fun onItemClick(countryWrapper: CountryPrefix?) {
        val intent = Intent()
        // A null item gives a null prefix, and that null is still stored in the result.
        val intStr = countryWrapper?.prefix()
        val resultKey = decodeString(18, 240, 18, charArrayOf(), false)
        intent.putExtra(resultKey.intern(), intStr)
        // RESULT_OK with this intent lets the caller read the prefix once finish returns control
        // to it.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Passed with each character code to the reflectively resolved per-character method.
         */
        private const val CHAR_KEY = 661538723
        private val NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string literal.
        private fun decodeString(
            shift: Int,
            offset: Int,
            length: Int,
            encoded: CharArray,
            reverse: Boolean
        ): String {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // In the first pass, each character is read from encoded, shifted by offset, and then
            // replaced by the result of the cached static method.
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                try {
                    // The method is looked up once and cached under a fixed id, so later
                    // characters skip the reflective lookup.
                    var charMethod = ReflectionCache.methods.get(2055536084)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        charMethod = owner.getMethod(
                            decodeName(first, second, second.toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, charMethod)
                    }
                    chars[position] = (charMethod as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException. Rethrowing the
                    // cause brings the underlying error out instead.
                    throw e.cause ?: e
                }
                // The index only moves through this helper, and the loop ends only once
                // state.index reaches length.
                advanceIndex(state)
            }
            // This rotates left by shift. For example, with length 5 and shift 2, abcde becomes
            // cdeab. A shift larger than length gives negative copy bounds and throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps apply in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advanceIndex(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Steps the decoder state through a reflectively resolved helper.
        private fun advanceIndex(state: DecodeState) {
            try {
                // The helper is resolved once and cached under its own id, the same way as the
                // per-character method.
                var advance = ReflectionCache.methods.get(-508744446)
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Bytes are built as a running sum. The first byte is seed times 3 plus 122, and each
         * later byte adds the next NAME_TABLE entry, starting at index start plus 5. The size is 1
         * minus twice count, so count 0 gives one byte and the table is never read.
         */
        private fun decodeName(start: Byte, seed: Byte, count: Short): String {
            var index = start + 4
            var value = seed * 3 + 122
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            bytes[position] = value.toByte()
            while (position != last) {
                index++
                value += NAME_TABLE[index]
                position++
                bytes[position] = value.toByte()
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string length equals size.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
