/*
 * Shows a loading screen while a parent's authorization of a child (Kiddo) account is checked, and
 * routes the user based on the view model's state. onCreate requests the SCA status and marks the
 * flow as initiated. Each later state goes through render: an error code in the authorization
 * result goes to handleChildCheckError, an authorization answer leads to an enrollment check or
 * back to the dashboard, and an enrollment status opens card presentment or the completion screen.
 * Every exit records an ScaState before navigating and finishing. Companion helpers rebuild
 * strings from character and byte tables through reflected methods that are cached by integer key.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.commons.ui.activity.ReinstallAppActivity
import ro.fenbeto.pay.R

class KiddoAuthorizationInProgressActivity :
    BaseMvvmActivity<KiddoAuthorizationViewModel, KiddoAuthorizationState, ActivityKiddoAuthorizationInProgressBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_kiddo_authorization_in_progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status request is issued first and the INITIATED state is recorded right after it;
        // later transitions overwrite that state from render.
        getViewModel().getScaStatus()
        getViewModel().setScaState(ScaState.KIDDO_AUTHORIZATION_INITIATED)
    }

    override fun render(
        state: KiddoAuthorizationState,
        event: ViewEvent,
        binding: ActivityKiddoAuthorizationInProgressBinding
    ) {
        // decodeString delivers its result through a one-slot array, so the tag and the message
        // each get their own holder; only the message is decoded with reverse set to true.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, tagOut)
        val tag = (tagOut[0] as String).intern()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), true, messageOut)
        AppLogger.d(tag, (messageOut[0] as String).intern())

        // A result whose error carries a code is routed to error handling; a result without an
        // error code makes render ask the view model for the authorization again.
        state.kiddoAuthorizationResult?.let { result ->
            val response = result.data
            if (response.error?.code != null) {
                // The earlier check read a non-null code from error, so error itself is non-null
                // here; the property is read again, which is why !! is used.
                handleChildCheckError(response.error!!)
            } else {
                getViewModel().getKiddoAuthorization()
            }
        }

        // A null value means no answer yet, so nothing happens and the screen keeps loading until
        // a later state arrives.
        when (state.isAuthorized) {
            true -> {
                getViewModel().checkChildCardEnrollmentStatus()
            }

            false -> {
                getViewModel().setScaState(ScaState.KIDDO_AUTHORIZATION_REJECTED)
                // A rejection sends the user back to the dashboard with default launch arguments
                // and closes this screen.
                Navigator.from(this)
                    .dashboard(LaunchArguments.create())
                    .start()
                finish()
            }

            null -> {}
        }

        // Any other status, including null, leaves the loading screen in place.
        when (state.enrollmentStatus) {
            KiddoAuthorizationState.EnrollmentStatus.PRESENTMENT_REQUIRED -> {
                getViewModel().setScaState(ScaState.CARD_PRESENTMENT_STEP)
                navigateToCardPresentment()
            }

            KiddoAuthorizationState.EnrollmentStatus.ENROLLMENT_COMPLETED -> {
                getViewModel().setScaState(ScaState.KIDDO_AUTHORIZATION_ACCEPTED)
                navigateOnEnrollmentCompleted()
            }
            else -> {}
        }
    }

    private fun navigateOnEnrollmentCompleted() {
        // NEW_TASK together with CLEAR_TASK makes the completion screen the only activity in its
        // task, so back navigation cannot return to this flow.
        Navigator.from(this)
            .enrollmentCompleted(false)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            .start()
        finish()
    }

    private fun navigateToCardPresentment() {
        // Same task-clearing launch as the completion route, so this loading screen is removed
        // from the stack.
        Navigator.from(this)
            .cardPresentment()
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            .start()
        finish()
    }

    private fun handleChildCheckError(error: BaseResponse.Error) {
        val errorCode = error.code

        // The four known codes each record their own failed ScaState, show the verification-failed
        // screen with the server message and close this activity; each branch does this in the
        // same order.
        when (errorCode) {
            ScaErrorCode.SCA_PARENT_CHILD_FAIL.code -> {
                getViewModel().setScaState(ScaState.SCA_PARENT_CHILD_FAILED)
                showVerificationFailed(error)
                finish()
            }

            ScaErrorCode.SCA_CHILD_MAP_FAIL.code -> {
                getViewModel().setScaState(ScaState.SCA_CHILD_MAP_FAILED)
                showVerificationFailed(error)
                finish()
            }

            ScaErrorCode.SCA_PARENT_CHILD_MINIM_AGE_FAIL.code -> {
                getViewModel().setScaState(ScaState.SCA_PARENT_CHILD_MINIM_AGE_FAIL)
                showVerificationFailed(error)
                finish()
            }

            ScaErrorCode.SCA_PARENT_CHILD_PHONE_FAIL.code -> {
                getViewModel().setScaState(ScaState.SCA_PARENT_CHILD_PHONE_FAIL)
                showVerificationFailed(error)
                finish()
            }
            else -> {
                // An unknown error code shows the common error, and its handler calls
                // finishAffinity, which closes this activity and the ones below it in the task.
                showError(commonsErrorHandler = {
                    finishAffinity()
                })
            }
        }
    }

    private fun showVerificationFailed(error: BaseResponse.Error) {
        val navigator = Navigator.from(this)
        val title = getString(R.string.sca_child_verification_failed_title)
        // A missing server message becomes an empty subtitle rather than null.
        val subtitle = error.message.orEmpty()
        navigator.reinstallApp(
            ReinstallAppActivity.ReinstallAppConfiguration(
                false,
                R.drawable.ic_reinstall_app,
                title,
                subtitle,
                true
            )
        ).start()
    }

    override fun onBindingCreated(binding: ActivityKiddoAuthorizationInProgressBinding) {
        super.onBindingCreated(binding)
        // The binding passed in is not used; the animation is set on the view reached through
        // getBinding, loading the loader.json asset.
        getBinding().loadingAnimation.setAnimation("loader.json")
    }

    override fun onBackPressed() {
        // Back does not return to the previous screen; finishAffinity closes this activity and the
        // ones below it in the same task.
        finishAffinity()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Returning null means this screen shows no toolbar.
     */
    override fun getToolbar(): Toolbar? = null

    companion object {
        /**
         * Byte deltas read by decodeName; its size is also passed as the bias in one decodeName
         * call.
         */
        private val nameTable = byteArrayOf()
        /**
         * Source characters for decodeString; when it is not null, every character is first mapped
         * through a reflected method before slicing.
         */
        private val charTable: CharArray? = charArrayOf()

        // Rebuilds a string from the encoded character table; the result is stored in out[0].
        private fun decodeString(mask: ByteArray?, keys: IntArray, reverse: Boolean, out: Array<Any?>) {
            val holder = IndexHolder()
            // keys holds four ints in fixed order: start offset into the table, result length, a
            // value subtracted from every character, and a rotation count.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]

            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        // The reflected method is looked up once and stored in
                        // DynamicLoader.methodCache under its integer key, so later characters and
                        // later calls reuse it.
                        var method = DynamicLoader.methodCache[26989468]
                        if (method == null) {
                            val owner = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target, so the
                        // underlying cause is rethrown when there is one, otherwise the caught
                        // throwable itself.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            var chars = CharArray(length)
            // Only the slice [offset, offset + length) of the mapped table is decoded; for example
            // offset 4 and length 3 take table entries 4, 5 and 6.
            System.arraycopy(table, offset, chars, 0, length)

            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    // The mask byte picks one of two reflected two-argument methods for this
                    // position: any value other than 1 uses the first, 1 uses the second.
                    if (mask[holder.index] != 1.toByte()) {
                        decoded[position] = try {
                            var method = DynamicLoader.methodCache[253592377]
                            if (method == null) {
                                val owner = DynamicLoader.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 3, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = DynamicLoader.methodCache[1317125068]
                            if (method == null) {
                                val owner = DynamicLoader.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, nameTable.size.toByte(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The freshly decoded character becomes the second argument for the next
                    // position; it is read before holder.index moves on.
                    previous = decoded[holder.index]
                    // Advances holder.index.
                    try {
                        var method = DynamicLoader.methodCache[-1571968791]
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Left rotation by rotation places: with length 5, rotation 2 and "abcde", entries 2
            // to 4 move to the front and the first two go to the end, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // Reversal runs after rotation, so "cdeab" from the rotation example becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }

            // keys[2] is the same value as shift; subtracting it from each character with shift 3
            // turns 'd' into 'a' and 'f' into 'c'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - keys[2]
                    holder.index++
                }
            }

            out[0] = String(chars)
        }

        // Builds a reflective method name from the name table; the result is stored in out[0].
        private fun decodeName(seed: Byte, start: Byte, bias: Byte, out: Array<Any?>) {
            // The result length is 1 - 2·seed, so seed 0 gives one character and seed -1 gives
            // three.
            val length = 1 - seed * 2
            // The first byte is 111 minus bias; each following byte is the previous one minus the
            // next table entry.
            var value = 111 - bias
            val table = nameTable
            // Reading starts at start + 5, because position is incremented before each read; with
            // start -1 the first entry used is index 4, and with length 1 the method returns
            // before reading the table at all.
            var position = start + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == length) {
                    // Masking with 0xff turns each byte into a character in the 0 to 255 range
                    // instead of a negative value.
                    out[0] = String(CharArray(length) { Char(bytes[it].toInt() and 0xff) })
                    return
                }
                value -= table[position]
            }
        }
    }
}
