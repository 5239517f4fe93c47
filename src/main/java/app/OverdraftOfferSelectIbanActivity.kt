/*
 * Lets the user pick one account from a list passed in through intent extras and returns the
 * chosen one as the activity result. In onBindingCreated, the account array and an optional
 * account name are read from the extras and turned into IbanItem rows for a shared lazy adapter,
 * with a row flagged when its name equals that string. The adapter's selection callback stores the
 * chosen item and enables the confirm state, and the confirm button then builds the result intent
 * in confirmSelection. Every extra key is produced at runtime by decodeString from companion
 * tables, using helper methods found by reflection and cached.
 */
package app

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import ro.fenbeto.pay.R

class OverdraftOfferSelectIbanActivity : BaseBindingActivity<ViewState, OverdraftOfferSelectIbanBinding>() {

    /**
     * Created on the first ibanAdapter() call, so the RecyclerView, the selection callback and
     * setItems all share one instance.
     */
    private val adapterLazy: Lazy<IbanAdapter> = lazy { IbanAdapter() }
    /**
     * Stays null until the user taps a row; confirmSelection treats null as "finish without a
     * result".
     */
    private var selectedItem: IbanItem? = null
    private val layoutResId: Int = R.layout.activity_overdraft_offer_select_iban

    override fun onBindingCreated(parameters: OverdraftOfferSelectIbanBinding) {
        super<BaseBindingActivity>.onBindingCreated(parameters)
        val extras = requireBinding()
        // Starts false, and only the adapter callback turns it true; nothing in this class turns
        // it back to false.
        extras.setHasSelection(false)
        val recyclerView = extras.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ibanAdapter()
        ibanAdapter().setOnItemSelected { ident ->
            selectedItem = ident
            requireBinding().setHasSelection(true)
        }
        // The finally block makes sure onClickEnd pairs with onClickStart even when
        // confirmSelection throws.
        extras.confirmButton.setOnClickListener { view ->
            ClickTracker.onClickStart(view)
            try {
                confirmSelection()
            } finally {
                ClickTracker.onClickEnd()
            }
        }
        // The key offset comes from one character of a string resource plus 22, with the Context
        // taken from ActivityThread.currentApplication by reflection. A missing extra or one of
        // another type gives null through the safe cast, and the list is then never filled.
        val transform = intent.extras?.getSerializable(
            decodeString(
                null,
                null,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.pago_unlimited_subscription_plan).substring(3, 4).codePointAt(0) + 22,
                byteArrayOf()
            ).intern()
        ) as? Array<IbanAccount>
        if (transform != null) {
            // Optional name; a null value here matches no account with a non-null name.
            var string: String? = null
            intent.extras?.getString(
                decodeString(
                    null,
                    null,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(2) + 81,
                    byteArrayOf()
                ).intern()
            )?.also { string = it }
            // Sized to the account count; one row is built per account, in input order, and its
            // third argument is true only when the name equals string.
            val collection = ArrayList<IbanItem>(transform.size)
            for (unselectedAccount in transform) {
                val iBAN = unselectedAccount.iban
                val accountName = unselectedAccount.accountName
                collection.add(
                    IbanItem(
                        iBAN,
                        accountName,
                        string == unselectedAccount.accountName
                    )
                )
            }
            ibanAdapter().setItems(
                collection.toMutableList(), true
            )
        }
    }

    /**
     * Does nothing with the state; the screen changes only through the binding calls in
     * onBindingCreated and the adapter callback.
     */
    override fun render(
        `package`: ViewState,
        selection: ViewAction,
        binding: OverdraftOfferSelectIbanBinding
    ) {
    }

    override fun provideLayoutId(): Int = this.layoutResId

    override fun provideToolbar(): Toolbar = requireBinding().toolbar

    private fun ibanAdapter(): IbanAdapter {
        return adapterLazy.value
    }

    private fun confirmSelection() {
        // Without a selection the activity closes with no setResult call, so the caller gets the
        // default canceled result.
        val selection = this.selectedItem ?: return finish()
        // The result key offset is the fifth code point of the package name plus 11.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 11
        Intent().apply {
            putExtra(
                decodeString(null, null, offset, byteArrayOf()).intern(),
                IbanAccount(selection.iban, selection.accountName) as Serializable
            )
            // -1 is Activity.RESULT_OK; the result must be set before finish() for the caller to
            // receive it.
            setResult(-1, this)
            finish()
        }
    }

    companion object {
        /**
         * Tables, seed and branch flags shared by every decodeString call.
         */
        private val NAME_BYTES = byteArrayOf()
        private var keyChars: CharArray? = charArrayOf()
        private var keySeed = -1975575523
        private var useCharIndices = true
        private var useByteIndices = true

        // Rebuilds an encoded string from the key table, read through the given index array in reverse order.
        private fun decodeString(
            indices: IntArray?,
            charIndices: CharArray?,
            offset: Int,
            byteIndices: ByteArray?
        ): String {
            val state = DecodeState()
            val keys = keyChars
            // Each key character is passed through a reflected helper before lookup; a null table
            // stays null.
            val chars: CharArray? = if (keys != null) {
                val decoded = CharArray(keys.size)
                for (index in keys.indices) {
                    decoded[index] = invokeCached(
                        678113782, 456, 37, NAME_BYTES.size.toByte().toInt(),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType), keys[index].code
                    ) as Char
                }
                decoded
            } else {
                keys
            }
            // Transformed seed, subtracted from each looked-up character code.
            val seed = invokeCached(
                1899903855, 1410, 37, 3,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType), keySeed
            ) as Int
            // Branch order decides the index source. Both flags start true and this class never
            // changes them, so the byteIndices branch runs and the other two run only if the flags
            // change.
            if (useByteIndices) {
                state.size = byteIndices!!.size
                val result = CharArray(state.size)
                state.position = 0
                while (state.position < state.size) {
                    // Indices are read back to front and shifted up by offset. For example, with
                    // size 3 and offset 10, position 0 reads byteIndices[2]; if that is 5, it
                    // takes chars[15] and subtracts seed.
                    result[state.position] =
                        (chars!![byteIndices[state.size - 1 - state.position] + offset].code - seed).toChar()
                    // Advances the decode position.
                    invokeCached(
                        -1584789702, 1597, 19, 0,
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state
                    )
                }
                return String(result)
            }
            if (useCharIndices) {
                state.size = charIndices!!.size
                val result = CharArray(state.size)
                state.position = 0
                while (state.position < state.size) {
                    result[state.position] =
                        (chars!![charIndices[state.size - 1 - state.position].code - offset].code - seed).toChar()
                    // Advances the decode position.
                    invokeCached(
                        -1584789702, 1597, 19, 0,
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state
                    )
                }
                return String(result)
            }
            state.size = indices!!.size
            val result = CharArray(state.size)
            state.position = 0
            while (state.position < state.size) {
                // Here the position advances directly instead of through the helper.
                result[state.position] = (chars!![indices[state.size - 1 - state.position] - offset].code - seed).toChar()
                state.position++
            }
            return String(result)
        }

        // Looks up (and caches) a static helper method by reflection and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            key: Int,
            classArg: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed by key alone, so the class and method are looked up only on
                // the first call for each key.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', classArg, classLength) as Class<*>
                    method = type.getMethod(decodeName(0, 0, nameSeed), *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exceptions in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, or the original one
                // when there is no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Each output byte starts at valueSeed + 97, and each later byte adds the next NAME_BYTES
         * entry. With the zero seeds passed here, the length is 1, so one character is returned
         * without reading NAME_BYTES.
         */
        private fun decodeName(offsetSeed: Byte, lengthSeed: Int, valueSeed: Int): String {
            val source = NAME_BYTES
            var value = valueSeed + 97
            var sourceIndex = 3 - offsetSeed * 3
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // The & 0xff mask maps signed bytes to 0..255, so byte -56 becomes character
                    // code 200.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                sourceIndex++
                value += source[sourceIndex]
                index++
            }
        }
    }
}
