/*
 * Shows a support-contact screen: onCreate asks the view model to load details, and
 * handleChatBotSession applies each RecordState it receives to the data binding. When a contact
 * model arrives, it is bound and the view model is asked to recheck call-center chat and chatbot
 * availability. An error is compared with two strings built at run time. Depending on that match,
 * the app lock is launched directly or after a device-unlock dialog whose answer returns through
 * onActivityResult. Click handlers read values from the binding and start intents built through
 * IntentFactory, while the companion object holds the tables and keys that decryptString and
 * decodeName turn into strings.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R
import ro.fenbeto.settings.viewmodel.ContactDetailsViewModel
import java.lang.reflect.Method

/**
 * The type arguments bind this screen to ContactDetailsViewModel, its generated binding class and
 * RecordState as the state type passed to handleChatBotSession.
 */
class ContactDetailsActivity : InjectableMvvmActivityCcm<ContactDetailsViewModel, ActivityContactDetailsBindingCcm, RecordState>() {

    override val layoutId: Int  = R.layout.activity_contact_details

    /**
     * Read through the binding on every access, so it is only usable once the binding has been
     * created.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Each nullable field of the state is applied only when set, so a state that carries some
     * fields leaves the other binding values as they were.
     */
    override fun handleChatBotSession(recordState: RecordState, selection: RenderContext, dataBinding: ActivityContactDetailsBindingCcm) {
        recordState.callCenterChatActive?.let {
            binding.callCenterChatActive = it
        }

        recordState.callCenterChatVisible?.let {
            binding.callCenterChatVisible = it
        }

        // bindContact writes false to both chat flags, so a state that carries callCenterChat
        // overrides any flag values applied just above in the same call; the two checks then let
        // the view model report fresh values in later states.
        recordState.callCenterChat?.let {
            bindContact(it)
            viewModel.checkForCallCenterChatActive()
            viewModel.checkForChatbotActive()
        }

        // The error goes on to the device-security check only when it equals one of the two built
        // strings; any other error launches the app lock and returns at once.
        recordState.error?.let { error ->
            val firstError = arrayOfNulls<Any>(1)
            // decryptString returns its text through the one-slot array, so the cast reads
            // firstError[0] after the call.
            decryptString(0, 4, 0, 1098312646, -141672283, firstError)
            if (error != (firstError[0] as String).intern()) {
                val secondError = arrayOfNulls<Any>(1)
                decryptString(0, 14, 0, 1098312652, -141672269, secondError)
                if (error != (secondError[0] as String).intern()) {
                    launchAppLock()
                    return
                }
            }

            // Resolved by reflection; decides between the unlock prompt and the app lock
            val securityHolder = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            // Both methods are looked up once and cached in ClassResolver.methodCache under fixed
            // keys. The catch rethrows the cause, so an exception thrown inside the invoked method
            // surfaces as itself rather than wrapped.
            val deviceSecure = try {
                var getManager = ClassResolver.methodCache.get(1846808193)
                if (getManager == null) {
                    getManager = (ClassResolver.resolveClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ClassResolver.methodCache.put(1846808193, getManager)
                }
                // The first method is invoked on securityHolder; its result becomes the receiver
                // of the second, whose return is cast to Boolean.
                val manager = (getManager as Method).invoke(securityHolder)
                var isSecure = ClassResolver.methodCache.get(1518491198)
                if (isSecure == null) {
                    isSecure = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>).getMethod("setExpandActivityOverflowButtonDrawable")
                    ClassResolver.methodCache.put(1518491198, isSecure)
                }
                (isSecure as Method).invoke(manager) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // When true, the dialog uses RESULT_CODE_AUTHENTICATION, and onActivityResult launches
            // the app lock only if that request ends with RESULT_OK; when false, the app lock
            // starts directly.
            if (deviceSecure) {
                showMessageDialog(
                        title = StringResources.getString(R.string.authentication_required),
                        description = StringResources.getString(R.string.device_unlock_required_desc),
                        requestCode = RESULT_CODE_AUTHENTICATION)
            } else
                launchAppLock()
        }
    }


    /**
     * Loading starts on every creation of the activity, including when the system recreates it
     * after a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadContactDetails()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_CODE_AUTHENTICATION is handled; any other request code is left to the base
        // class.
        when(requestCode) {
            RESULT_CODE_AUTHENTICATION ->
                if (resultCode == Activity.RESULT_OK)
                    launchAppLock()
        }
    }

    override fun setupToolbar(supportActionBar: ActionBar) {
        supportActionBar.apply {
            ActivityViewModelLazyKt(true)
            read(true)
        }
    }

    /**
     * Does nothing when the binding has no phone. The factory comes from route with this activity,
     * and dispatch turns it and the phone into an IntentAction; unlike the other handlers, no
     * resolveActivity check runs before dispatching.
     */
    fun onCallClick(v: View) {
        binding.phone?.let {
            val factoryCompanion = IntentFactory.Companion
            val factory = IntentFactory.Companion.route(arrayOf<Any?>(factoryCompanion, this@ContactDetailsActivity), 457363630, -457363630, System.identityHashCode(factoryCompanion)) as IntentFactory
            IntentAction.dispatch(arrayOf<Any?>(IntentFactory.dispatch(arrayOf<Any?>(factory, it), -1101020110, 1101020137, System.identityHashCode(factory)) as IntentAction), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        }
    }

    /**
     * Builds the action from the appointment value with forUri and starts it only when some
     * activity can handle its intent; otherwise the click has no visible effect.
     */
    fun onOnlineAppointmentClick(v: View) {
        binding.onlineAppointment?.let {
            val factoryCompanion = IntentFactory.Companion
            (IntentFactory.Companion.route(arrayOf<Any?>(factoryCompanion, this@ContactDetailsActivity), 457363630, -457363630, System.identityHashCode(factoryCompanion)) as IntentFactory).forUri(it).let { action ->
                if (action.toIntent().resolveActivity(packageManager) == null) {
                    // Because let is inline, this return leaves onOnlineAppointmentClick itself.
                    return
                }
                IntentAction.dispatch(arrayOf<Any?>(action), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
        }
    }

    /**
     * Follows the same path as onOnlineAppointmentClick, but passes the bound email value to
     * forUri.
     */
    fun onWriteUsClick(v: View) {
        binding.email?.let {
            val factoryCompanion = IntentFactory.Companion
            (IntentFactory.Companion.route(arrayOf<Any?>(factoryCompanion, this@ContactDetailsActivity), 457363630, -457363630, System.identityHashCode(factoryCompanion)) as IntentFactory).forUri(it).let { action ->
                if (action.toIntent().resolveActivity(packageManager) == null) {
                    return
                }
                IntentAction.dispatch(arrayOf<Any?>(action), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
        }
    }

    fun onChatbotClick(v: View) {
        viewModel.getChatbotSession()
    }

    /**
     * Called from the error branch of handleChatBotSession and after a successful unlock in
     * onActivityResult; it returns silently when no activity resolves the intent.
     */
    fun launchAppLock() {
        val factoryCompanion = IntentFactory.Companion
        val factory = IntentFactory.Companion.route(arrayOf<Any?>(factoryCompanion, this@ContactDetailsActivity), 457363630, -457363630, System.identityHashCode(factoryCompanion)) as IntentFactory
        (IntentFactory.dispatch(arrayOf<Any?>(factory), 72697151, -72697122, System.identityHashCode(factory)) as IntentAction).let {
            if (it.toIntent().resolveActivity(packageManager) == null) {
                return
            }

            IntentAction.dispatch(arrayOf<Any?>(it), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        }
    }

    /**
     * Writes every contact field into the binding in one apply block, so the layout sees the
     * values together.
     */
    private fun bindContact(contact: CallCenterChatUiModel) {
        binding.apply {
            title = contact.title
            instructions = contact.instructions
            phone = contact.phone
            email = contact.email
            titleImage = StringResources.getString(R.string.about_chabot_title)
            phoneIconBackground = DrawableResources.getDrawable(this@ContactDetailsActivity, R.drawable.ic_contact_phone)
            emailIconBackground = DrawableResources.getDrawable(this@ContactDetailsActivity, R.drawable.icon_chatbot_circle)
            callCenterChatVisible = false
            callCenterChatActive = false
            // The extra row shows only when both values are non-empty; for example, an empty
            // onlineAppointment hides it even if chatbotUrl is set.
            mailAvailableVisible = contact.onlineAppointment.isNotEmpty() && contact.chatbotUrl.isNotEmpty()
            mailAvailableIconBackground = DrawableResources.getDrawable(this@ContactDetailsActivity, R.drawable.ic_calendar_time)
            onlineAppointment = contact.onlineAppointment
            chatbotUrl = contact.chatbotUrl
        }
    }

    companion object {

        /**
         * Shared by showMessageDialog and onActivityResult, so the two must keep using the same
         * value.
         */
        private const val RESULT_CODE_AUTHENTICATION = 159

        /**
         * Every table entry and key is XORed with this value before use; after toInt, toShort or
         * toByte, only the low 32, 16 or 8 bits of it affect the result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val nameTable = byteArrayOf()

        /**
         * Nullable and mutable; when null, decryptString reads shortTable instead.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        private var shortTable: ShortArray? = null

        private var offsetKey = 1272396644

        private var lengthKey = -178376867

        private var charKey = -47214338

        // Decodes an obfuscated string into out[0]
        private fun decryptString(value: Byte, nibbleIndex: Int, bitShift: Short, seedOffset: Int, keyIndex: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            var length: Int = try {
                val args = arrayOf<Any?>(nibbleIndex, lengthSeed)
                var method = ClassResolver.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = nameTable.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameLength, (nameLength - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // -1 is the value that switches length lookup to the tables and adds one to the start
            // index further down.
            val useTable = length == -1
            if (useTable) {
                // Each byte passes through a reflective single-argument method; the results go
                // into a new array, and byteTable itself is not changed.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val raw = bytes[i]
                        decoded[i] = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ClassResolver.methodCache.get(26780931)
                            if (method == null) {
                                val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (second - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val offsetSeed = offsetKey
                    // The table position comes from the same cached two-int method used for the
                    // length, this time called with seedOffset and offsetKey.
                    val position = try {
                        val args = arrayOf<Any?>(seedOffset, offsetSeed)
                        var method = ClassResolver.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = nameTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameLength, (nameLength - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so a length read here falls in -128..127,
                    // and only positive values produce text.
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + seedOffset].toLong() xor XOR_KEY).toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // For example, with seedOffset 10, length 5 and key term k, start is 13 + k, and
                // the index becomes 14 + k on the table path.
                val start = seedOffset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val shift = if (useTable) 1 else 0
                state.index = shift + start
                val charSeed = charKey
                val result = try {
                    val args = arrayOf<Any?>(state, keyIndex, charSeed, builder)
                    var method = ClassResolver.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassResolver.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    val size = bytes.size
                    decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                // decoded is only checked for null; the loop below reads byteTable or shortTable
                // directly, not the decoded copy.
                val useBytes = decoded != null

                state.position = 1
                // Runs length - 1 times after the first character, so the output has exactly
                // length characters. state.index is post-decremented, so the table is read
                // backwards.
                while (state.position < length) {
                    if (useBytes) {
                        // Each character is the table term plus bitShift, XORed with value, plus
                        // the previous character's code; for example, with a term of 2, value 0
                        // and a previous code of 65, the new code is 67.
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + bitShift).toByte().toInt() xor value.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + bitShift).toShort().toInt() xor value.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }

            out[0] = builder.toString()
        }

        // Builds the reflective member names used by decryptString
        private fun decodeName(length: Short, start: Byte, offset: Byte, out: Array<Any?>) {
            val size = 1 - length * 2
            var current = 110 - start * 2
            val table = nameTable
            var position = 4 - offset * 2
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                current += -position
                position++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // This String constructor builds each char from a zero high byte and the
                    // byte's low eight bits, so bytes map to characters 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += -table[position]
                position++
            }
        }

    }

}
