/*
 * Hosts an authentication flow in an activity: it reads its launch extras, uses translated
 * defaults for any that are missing or empty, and then takes one of two paths depending on the
 * auth manager's reported method. For a device PIN with weak biometrics it launches a
 * device-credential screen for a result. Otherwise it hands the extras and a set of callbacks to
 * the auth manager's entry point. Extra keys and other texts are rebuilt at run time by the
 * decoders in DialogStrings and the companion object, and those decoders call helper methods found
 * by reflection and cached by numeric id in invokeCached. Errors reported by the auth manager lead
 * to blocked, maintenance or no-connection handling. Foreground state is sent to ForegroundTracker
 * on resume and on destroy.
 */
package ro.fenbeto.commons.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.telreno.network.error.ErrorException
import com.telreno.network.error.MaintenanceError
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.BlackListedMobileAppVersionErrorException
import ro.fenbeto.repository.error.api.BlacklistedDeviceErrorException
import support.ActivityDialog
import support.ActivityNavigation
import support.AppResources
import domain.AuthenticationMethod
import support.BackPressCallback
import support.BackPressCallbacks
import o.WorkflowComponentHostActivity as BaseActivity
import support.BlockCipherState
import support.BlockedScreens
import support.CaptureVariant
import support.CaptureVariantParser
import support.ContextWrapping
import support.DeviceCredentialScreen
import support.DialogBuilder
import support.DialogView
import support.ForegroundTracker
import o.Injected
import support.LocaleContexts
import support.LongCipherState
import support.MaintenanceScreen
import support.PairCipherState
import support.ReflectionCache
import support.ResultContracts
import support.Translations

class AuthHolderActivity : BaseActivity() {

    /**
     * Used as the reflection target and as an argument in onCreate, so it must be injected before
     * onCreate runs; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var mAuthManager: Any

    public override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped after being localized with the app's locale tag, so
        // resources follow that tag rather than the system locale.
        super.attachBaseContext(ContextWrapping.instance.wrap(LocaleContexts.localized(newBase, CommonApp.getInstance().appLocaleTag())) as Context)
        // The localized configuration is also set as an override configuration; the locale context
        // is built a second time here from the same tag.
        super.applyOverrideConfiguration(LocaleContexts.localized(newBase, CommonApp.getInstance().appLocaleTag()).resources.configuration)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_holder)

        // An extra is used only when it is non-null and non-empty, so an extra holding "" falls
        // back to the translated primary text, just like a missing one.
        val url = intent.getStringExtra(blockText(intArrayOf(), 5).intern()).takeIf { it.isNullOrEmpty().not() } ?: Translations.text(AppResources.Strings.primaryText)
        val originalUrl = intent.getStringExtra(pairText(8, charArrayOf(), 78).intern()).takeIf { it.isNullOrEmpty().not() } ?: Translations.text(AppResources.Strings.secondaryText)
        val displayUrl = intent.getStringExtra(blockText(intArrayOf(), 11).intern()).takeIf { it.isNullOrEmpty().not() } ?: Translations.text(AppResources.Strings.tertiaryText)
        // The raw extra is passed wrapped in an array, and the result is cast to CaptureVariant,
        // so any other return type throws ClassCastException here.
        val motionCaptureConfig = CaptureVariantParser.parse(
            arrayOf<Any?>(intent.getStringExtra(pairText(8, charArrayOf(), 86).intern())),
            574446343,
            -574446343,
            System.currentTimeMillis().toInt()
        ) as CaptureVariant
        val autoFinishOnSuccess = intent.getBooleanExtra(blockText(intArrayOf(), 17).intern(), false)
        // Defaults to 0 when absent; the same decoded key is used later to echo this value back in
        // the result intent.
        val requestCode = intent.getIntExtra(pairText(23, charArrayOf(), 64).intern(), 0)

        // Shared by back press, onError and the credential result; with autoFinishOnSuccess it
        // finishes every activity in the task affinity, otherwise only this one.
        val navigateBack = {
            if (autoFinishOnSuccess) {
                this.finishAffinity()
            } else {
                finish()
            }
            Unit
        }
        // Replaces the default back handling, so back always goes through navigateBack instead of
        // simply popping this activity.
        BackPressCallbacks.add(onBackPressedDispatcher, this) { _: BackPressCallback ->
            navigateBack()
        }

        // The authentication method is read from the auth manager through reflection
        val authenticationMethod = invokeCached(-31892110, mAuthManager) {
            (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("write")
        }
        // Only this method value takes the device-credential path, and the early return below
        // keeps the auth manager's entry point from being called as well.
        if (authenticationMethod == AuthenticationMethod.DEVICE_PIN_WITH_WEAK_BIOMETRICS) {
            // Registered inside onCreate, as AndroidX requires registration before the activity is
            // started. Traced cases: without auto-finish the result is forwarded with the request
            // code and navigateBack finishes this activity; with auto-finish and RESULT_OK it is
            // forwarded and only this activity finishes; with auto-finish and any other code the
            // whole affinity finishes with no result set.
            val authResultLauncher = registerForActivityResult(ResultContracts.StartForResult()) { result: ActivityResult ->
                if (!autoFinishOnSuccess) {
                    setResult(result.resultCode, Intent().apply {
                        this.putExtra(pairText(23, charArrayOf(), 64).intern(), requestCode)
                    })
                    navigateBack()
                } else if (result.resultCode == RESULT_OK) {
                    setResult(result.resultCode, Intent().apply {
                        this.putExtra(pairText(23, charArrayOf(), 64).intern(), requestCode)
                    })
                    finish()
                } else {
                    finishAffinity()
                }
            }
            // The screen is created from the shared factory together with this activity. Its title
            // is always the translated secondary text, not the extra that was read into
            // originalUrl.
            val screenFactory = DeviceCredentialScreen.factory
            authResultLauncher.launch(
                DeviceCredentialScreen.withTitle(
                    DeviceCredentialScreen.Factory.create(
                        arrayOf<Any?>(screenFactory, this),
                        457363630,
                        -457363630,
                        System.identityHashCode(screenFactory)
                    ) as DeviceCredentialScreen,
                    Translations.text(AppResources.Strings.secondaryText)
                ).build()
            )
            return
        }

        // A cancel does nothing, so the activity stays open after it.
        val onCancel: () -> Unit = {}
        // The error code and message are ignored; any error simply navigates back.
        val onError: (Int, CharSequence) -> Unit = { _, _ ->
            navigateBack()
        }
        // The when has no else branch, so ErrorException subtypes other than these four are
        // ignored. The blocked and maintenance branches open another screen without finishing this
        // activity.
        val onException: (ErrorException) -> Unit = { exception ->
            when (exception) {
                is BlackListedMobileAppVersionErrorException -> {
                    ActivityNavigation.open(this, BlockedScreens.instance.appVersionBlocked())
                }

                is BlacklistedDeviceErrorException -> {
                    ActivityNavigation.open(this, BlockedScreens.instance.deviceBlocked())
                }

                is NoInternetConnectionError -> {
                    // A default network callback is registered on every no-connection error, and
                    // the retry dialog is shown right away. The callback shows the dialog again
                    // whenever the network is later lost.
                    registerNetworkCallback()
                    retryOnLost()
                }

                is MaintenanceError -> MaintenanceScreen.open(
                    this,
                    exception.maintenanceMessage()
                )
            }
        }

        // Starts the authentication through the auth manager's static entry point
        invokeCached(
            -340935658,
            null,
            mAuthManager,
            this,
            url,
            originalUrl,
            displayUrl,
            motionCaptureConfig,
            requestCode,
            null,
            onCancel,
            onError,
            null,
            onException,
            576,
            null
        ) {
            (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                "read",
                ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>,
                FragmentActivity::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CaptureVariant::class.java,
                Int::class.javaPrimitiveType,
                Function1::class.java,
                Function0::class.java,
                Function2::class.java,
                Function0::class.java,
                Function1::class.java,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
        }
    }

    private fun registerNetworkCallback() {
        // The service name is a decoded text; if it names a different service, the cast to
        // ConnectivityManager fails with ClassCastException.
        val cm = getSystemService(pairText(12, charArrayOf(), 74).intern()) as ConnectivityManager

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // When a network becomes available, the device-credential factory is asked to
                // refresh with this activity.
                DeviceCredentialScreen.factory.refresh(this@AuthHolderActivity)
            }

            override fun onLost(network: Network) {
                retryOnLost()
            }
        }

        // This is the platform call that needs API 24 or later and the network-state permission.
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    private fun retryOnLost() {
        val activity = this
        // The positive action starts an activity whose intent action is a decoded text, and the
        // negative action finishes the task affinity; the dialog is built and then invoked.
        DialogBuilder.negativeAction(
            DialogBuilder.positiveAction(
                ActivityDialog(activity, true, false),
                AppResources.Strings.noConnectionTitle,
                null,
                { _: DialogView ->
                    startActivity(Intent(DialogStrings.text(25, '\u0000', 0).intern()))
                },
                2
            ),
            null,
            null,
            { _: DialogView ->
                finishAffinity()
            },
            3
        ).invoke()
    }

    public override fun onResume() {
        super.onResume()
        val tracker = ForegroundTracker.instance
        // Reports true on resume but nothing on pause, so the tracker stays true while the
        // activity is paused or stopped, until onDestroy reports false.
        ForegroundTracker.update(arrayOf<Any?>(tracker, true), 2115533471, -2115533471, System.identityHashCode(tracker))
    }

    public override fun onPause() {
        super.onPause()
        // From API 34 the close transition is overridden through the newer call; older versions
        // use the deprecated pending-transition call. In both cases passing 0 and 0 removes the
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        val tracker = ForegroundTracker.instance
        ForegroundTracker.update(arrayOf<Any?>(tracker, false), 2115533471, -2115533471, System.identityHashCode(tracker))
    }

    public override fun onStart() {
        super.onStart()
    }

    // Decodes the text launched by the no-connection dialog
    private object DialogStrings {
        /**
         * Read by lookupName, starting at position 3 - offset * 3 and stepping one entry per byte
         * after the first.
         */
        private val lookupBytes = byteArrayOf()
        /**
         * Indexed at index + offset, so it must hold at least offset + length entries for each
         * call of text.
         */
        private val symbols = charArrayOf()
        /**
         * Fed together with the caller's key and the character position into the reflected mixing
         * step for every character.
         */
        private const val SYMBOL_KEY = -1833901541641502705L

        /**
         * Works in two passes. The first maps each symbol through a reflected expansion and then a
         * reflected mix of that value, its position, SYMBOL_KEY and key. The second narrows each
         * Long to a Char by keeping its low 16 bits. The loops never increment the index
         * themselves, so they end only if advance moves state.index forward.
         */
        fun text(length: Int, key: Char, offset: Int): String {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The slot is taken before the reflected calls are made, and the result is written
                // to that captured position.
                val position = state.index
                val symbol = symbols[state.index + offset]
                val expanded = invokeCached(-1906896943, null, symbol.code) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(lookupName(1, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                val mixed = invokeCached(-1618389283, null, expanded, state.index.toLong(), SYMBOL_KEY, key.code) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                values[position] = mixed
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * Moves the loop index forward through a reflected call that receives the state object
         * twice; both loops in text depend on it to make progress.
         */
        private fun advance(state: LongCipherState) {
            invokeCached(-583565890, null, state, state) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(lookupName(0, 0, 0), Any::class.java, Any::class.java)
            }
        }

        /**
         * Builds count * 2 + 1 bytes. The first byte is 116 - base * 4, and each later byte
         * subtracts the next lookupBytes entry from the running value. With count 0 it returns one
         * character and never reads the table; with count 2 it makes 5 bytes, reading positions 4
         * to 7 when offset is 0.
         */
        private fun lookupName(base: Byte, count: Short, offset: Byte): String {
            var value = 116 - base * 4
            var position = 3 - offset * 3
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    return asciiString(bytes)
                }
                value += -lookupBytes[position]
                index = next
            }
        }
    }

    companion object {
        /**
         * Read by memberName in the same running-difference way that lookupBytes is read by
         * lookupName.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Every entry is transformed through blockKey, and the copy placed in roundKeys must hold
         * at least 18 keys, because rounds use indices 0 to 15 and the final step uses 16 and 17.
         */
        private val blockKeys = intArrayOf()
        private val pairAlphabet = charArrayOf()
        /**
         * After pairChar, its code is the grid width in pairText: the row stride and the modulus
         * for column wrap.
         */
        private const val PAIR_KEY = '\u54b1'

        // Decodes text stored as pairs of 32-bit blocks
        private fun blockText(data: IntArray, length: Int): String {
            // Each step consumes data[index] and data[index + 1], so data needs an even size. The
            // output array holds data.size * 2 characters, four for each pair of ints.
            val state = BlockCipherState()
            val halves = CharArray(4)
            val chars = CharArray(data.size * 2)
            val transformedKeys = IntArray(blockKeys.size) { blockKey(blockKeys[it]) }
            val roundKeys = IntArray(transformedKeys.size)
            val sourceKeys = IntArray(blockKeys.size) { blockKey(blockKeys[it]) }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Splitting an int into high and low chars and recombining restores it. For
                // 0x12345678 the halves are 0x1234 and 0x5678, and left becomes 0x12345678 again;
                // toChar drops any sign bits that shr copies in.
                halves[0] = (data[state.index] shr 16).toChar()
                halves[1] = data[state.index].toChar()
                halves[2] = (data[state.index + 1] shr 16).toChar()
                halves[3] = data[state.index + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // The keys are shuffled once before and once after the rounds of each block, so
                // the key order a block sees depends on how many blocks came before it.
                BlockCipherState.shuffle(roundKeys)
                // Sixteen Feistel rounds: left is XORed with the round key and passed through the
                // round function, a reflected call mixes that result with the state to give the
                // new right half, and the old right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val roundValue = BlockCipherState.round(state.left)
                    val mixed = invokeCached(-1961624268, null, state, roundValue, state, state) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = mixed
                }
                // Reverses the swap from the last round and XORs in the two extra keys, 16 and 17,
                // before the halves are split back into characters.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                BlockCipherState.shuffle(roundKeys)
                // The writes at index * 2 through index * 2 + 3 fill four characters per block,
                // and the reflected call below must move state.index on for the loop to end.
                chars[state.index * 2] = halves[0]
                chars[state.index * 2 + 1] = halves[1]
                chars[state.index * 2 + 2] = halves[2]
                chars[state.index * 2 + 3] = halves[3]
                invokeCached(1839068945, null, state, state) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Cuts the decoded characters to the requested length, which must not exceed data.size
            // * 2.
            return String(chars, 0, length)
        }

        /**
         * Applies a reflected Int-to-Int transform to one raw key, and the result is cast back to
         * Int.
         */
        private fun blockKey(value: Int): Int =
            invokeCached(-1907295932, null, value) {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(memberName(0, 0xf, 0), Int::class.javaPrimitiveType)
            } as Int

        // Decodes text stored as character pairs over a square alphabet
        private fun pairText(length: Int, data: CharArray, shift: Byte): String {
            // Decodes pairs over a grid whose width is the transformed PAIR_KEY code, with the
            // alphabet transformed first, one character at a time, through pairChar. Data must
            // hold at least length characters.
            val state = PairCipherState()
            val alphabet = CharArray(pairAlphabet.size) { pairChar(pairAlphabet[it]) }
            val keyChar = pairChar(PAIR_KEY)
            val chars = CharArray(length)
            var count = length
            // For an odd length the last character is handled alone, by subtracting the shift. For
            // length 5, count becomes 4, chars[4] comes from data[4], and the pairs are 0-1 and
            // 2-3.
            if (count % 2 != 0) {
                count--
                chars[count] = (data[count].code - shift).toChar()
            }
            // With length 1, count drops to 0 and the pair loop is skipped.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical pairs bypass the grid, and both characters are only shifted down.
                    if (state.first == state.second) {
                        chars[state.index] = (state.first.code - shift).toChar()
                        chars[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This reflected call receives the state object many times, and the rows
                        // and columns read afterwards come from the state, so it must fill those
                        // fields. Its return value is compared with the second column.
                        val column = invokeCached(
                            -40273166, null,
                            state, state, keyChar.code, state, state, keyChar.code,
                            state, state, keyChar.code, state, state, keyChar.code, state
                        ) {
                            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                memberName(0, 0x35, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        } as Int
                        // Same-column case: the first index comes from another reflected call,
                        // while the second is read directly from the second character's row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, null,
                                state, state, keyChar.code, keyChar.code, state, state,
                                keyChar.code, keyChar.code, state, keyChar.code, state
                            ) {
                                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    memberName(0, 0x33, 0),
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            chars[state.index] = alphabet[firstIndex]
                            chars[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves left by one and wraps. With width
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            chars[state.index] = alphabet[firstIndex]
                            chars[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle case: the rows are kept and the two columns are swapped.
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            chars[state.index] = alphabet[firstIndex]
                            chars[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR is applied to every output character, including the trailing odd one and the
            // shifted identical pairs.
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor 0x359a).toChar()
            }
            return String(chars)
        }

        /**
         * Applies a reflected Int-to-Char transform to a single character, and the result is cast
         * to Char.
         */
        private fun pairChar(value: Char): Char =
            invokeCached(592732776, null, value.code) {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(memberName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Char

        /**
         * Builds count * 4 + 1 bytes. The first byte is 118 - shift, and each later byte subtracts
         * the next nameBytes entry, read from position 3 - offset * 3 onward. With count 0 it
         * returns one character without reading the table.
         */
        private fun memberName(offset: Int, shift: Byte, count: Short): String {
            val length = count * 4 + 1
            var position = 3 - offset * 3
            var value = 118 - shift
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    return asciiString(bytes)
                }
                value += -nameBytes[position]
                index = next
            }
        }
    }
}

// Looks up a method once, caches it and invokes it, rethrowing the underlying cause of a failure
private fun invokeCached(id: Int, target: Any?, vararg args: Any?, findMethod: () -> Method): Any? {
    // The id is the cache key, so two different lookups must never share an id. findMethod runs
    // only on a cache miss, and a null target is for static methods.
    try {
        // A cached value that is not a Method makes this cast throw ClassCastException.
        val method = ReflectionCache.methods[id] as Method?
            ?: findMethod().also { ReflectionCache.methods[id] = it }
        return method.invoke(target, *args)
    } catch (e: Throwable) {
        // Reflective invoke wraps the called method's own exception, so its cause is rethrown.
        // Lookup failures such as NoSuchMethodException, which have no cause, are rethrown as they
        // are.
        throw e.cause ?: e
    }
}

// Builds a string taking each byte as an unsigned character code
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
