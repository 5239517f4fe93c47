/*
 * Shows the details of bills passed to this screen in its launch intent. The base class drives
 * setup through initBinding and bindArguments, which this activity casts to its own binding and
 * argument types before handing on to initBillDetails and bindScreenArgs. initBillDetails derives
 * the intent extra's key with the companion's block decoder. It then reads a BillModel under that
 * key, binds its mapped details and asks the view model for the provider's icon. The companion
 * holds the decoder's state: four round-key characters, a name byte table and reflective helpers
 * cached in ReflectionCache.
 */
package app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.pay.R

class MultipleBillsDetailsActivity : BaseActivity() {

    /**
     * Casts to the activity's own binding type; a binding of any other type throws
     * ClassCastException here.
     */
    override fun initBinding(binding: LayoutBinding) {
        initBillDetails(binding as ActivityMultipleBillsDetailsBinding)
    }

    /**
     * Both casts throw ClassCastException if the base class passes arguments or a binding of
     * another type.
     */
    override fun bindArguments(args: Any, options: ScreenOptions, binding: LayoutBinding) {
        bindScreenArgs(args as BillsScreenArgs, options, binding as ActivityMultipleBillsDetailsBinding)
    }

    override fun provideToolbar(): Toolbar {
        return (getBinding() as ActivityMultipleBillsDetailsBinding).toolbar
    }

    override fun layoutResId(): Int {
        return R.layout.activity_multiple_bills_details
    }

    /**
     * The title is bound through getBinding(), not through the binding parameter; with a null
     * title nothing is bound and any existing title stays.
     */
    fun bindScreenArgs(args: BillsScreenArgs, options: ScreenOptions, binding: ActivityMultipleBillsDetailsBinding) {
        val title = args.screenTitle()
        if (title != null) {
            (getBinding() as ActivityMultipleBillsDetailsBinding).bindTitle(title)
        }
    }

    /**
     * Calls the base initBinding first so the base setup is in place before bill data is bound.
     */
    fun initBillDetails(binding: ActivityMultipleBillsDetailsBinding) {
        super.initBinding(binding)
        // The extra's key is decoded at run time; its length comes from a resource string.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.biometrics_otp_validation_description).substring(0, 4).length + 12
        // The derived length is 4 + 12 = 16 when the resource string has at least four characters;
        // a shorter string makes substring throw. The one-element array is an out-parameter that
        // decode fills.
        val key = arrayOfNulls<Any>(1)
        decode(charArrayOf(), keyLength, key)
        // intern() returns the pooled instance of the decoded key; if the extra is missing the
        // model is null and neither the bills nor the icon request below happen.
        val model = IntentExtras.getParcelable(intent, (key[0] as String).intern()) as BillModel?
        if (model != null) {
            binding.bindBills(BillDetailsMapper.map(model))
            val viewModel = getViewModel() as MultipleBillsDetailsViewModel
            // The icon request passes the model's provider together with a default location label
            // read from resources.
            viewModel.requestProviderIcon(model.provider, getString(R.string.pago_location_label_default_value))
        }
    }

    /**
     * This and the lifecycle overrides below only call the superclass and add no behaviour.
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

    companion object {
        private val nameData = byteArrayOf()
        /**
         * Round-key characters: keyC and keyD feed the first half of each decode round, keyA and
         * keyB the second half.
         */
        private var keyA: Char = '\u8a57'
        private var keyB: Char = '\u36ed'
        private var keyC: Char = '\uf4aa'
        private var keyD: Char = '\u91dd'

        // Decodes [encoded] in two-character blocks over 16 rounds each; the round step and the
        // cursor advance are looked up reflectively and cached.
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Only the reflectively looked-up helper advances the cursor, receiving it as both
            // arguments; decode itself never changes position after resetting it.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)

            // Each pass reads two characters, so an encoded array of odd length would index one
            // past its end.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // Every block restarts from the same round sum, which drops by 40503 each round:
                // round 0 uses 58224, round 1 uses 17721, round 2 uses -22782.
                var sum = 58224

                for (round in 0 until 16) {
                    val right = block[1]
                    // The left character, shifted and offset by keyC XOR a constant truncated to
                    // 16 bits, is mixed with the round sum; these values, the right character and
                    // keyD go to a cached helper whose result becomes the new right character.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        // The helper Method is cached under a fixed integer id, so later rounds
                        // reuse it without loading the class or calling getMethod again.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the helper in
                        // InvocationTargetException; rethrowing the cause surfaces the helper's
                        // own exception, and a throwable without a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }

                    // The second half mirrors the first, using the freshly updated right character
                    // with keyA and keyB to produce the new left character.
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    sum -= 40503
                }

                // Results go to a separate buffer at the same indices, so the encoded input is
                // left unchanged.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]

                try {
                    // The cursor-advance helper is cached under its own id; its name is built by
                    // decodeName only on the first lookup.
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length characters become the result, so length must not exceed the
            // encoded size; the string is returned through out[0].
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name byte by byte from [nameData], starting at [seed] * 2 + 72.
        private fun decodeName(seed: Int, count: Int, offset: Int, out: Array<Any?>) {
            val data = nameData
            var index = -1
            // With count 0, size is 1, so the loop writes one byte and returns at once, giving a
            // single-byte name built from the starting value alone.
            val size = count * 4 + 1
            var position = offset + 4
            var value = seed * 2 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The check runs right after each write, so exactly size bytes are written and the
                // last table index read is offset + 4 + size - 1.
                if (index == last) {
                    // ISO-8859-1 maps every byte value to exactly one character, so the name has
                    // one character per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next table byte; position is
                // incremented before the read, so the first byte read is data[offset + 5].
                position++
                value += -data[position]
            }
        }
    }
}
