/*
 * Builds an onboarding screen on top of BiometricTokenEncryptionResponse and turns incoming events
 * into forwarded values. The screen body reads its state from the view model returned by
 * access100(), cast to checkStatus. It then hands those values in a fixed order to ScreenContent,
 * which shows a scaffold with a top bar and a loading flag. InfoRow and formatAddress are
 * composable helpers for row layout and address text. The companion object turns slices of a char
 * table into strings through static methods that are looked up by reflection once and then reused
 * from the map in getDg9.addOnMultiWindowModeChangedListener.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method
import java.nio.ByteBuffer
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel

class MacCFBBlockCipher : BiometricTokenEncryptionResponse() {

    /**
     * Every event is cast to gHASHBlock.ActivityViewModelLazyKt before handling, so an event of
     * any other type fails here with a ClassCastException.
     */
    override suspend fun write(e: checkForMLKitDownloadError) = handleEvent(e as gHASHBlock.ActivityViewModelLazyKt)

    /**
     * Lets the base class handle the event first, then forwards the data of a
     * [gHASHBlock.ActivityViewModelLazyKt.RemoteActionCompatParcelizer] event to the event handler.
     */
    suspend fun handleEvent(e: gHASHBlock.ActivityViewModelLazyKt) {
        super.write(e)
        // Events of other subtypes reach only the base class handling above and are not forwarded.
        when (e) {
            is gHASHBlock.ActivityViewModelLazyKt.RemoteActionCompatParcelizer -> {
                // A new ComponentActivity() is created for each forwarded event and invoked with
                // one value built from the event's three fields, in the order
                // IconCompatParcelizer(), write(), read().
                ComponentActivity().invoke(
                    gHASHBlock.ActivityViewModelLazyKt.read.write(
                        e.IconCompatParcelizer(),
                        e.write(),
                        e.read()
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Shows a dedicated error screen when there is no internet connection,
     * otherwise falls back to the default error screen.
     */
    @Composable
    override fun IconCompatParcelizer(
        error: ErrorException?,
        write: () -> Unit,
        read: () -> Unit
    ) {
        if (error is NoInternetConnectionError) {
            // Keyed on this screen instance, so recompositions reuse the same closure until the
            // instance changes. The closure gets a function object from
            // BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1, casts it to
            // (Any?) -> Unit and calls it with the ActivityViewModelLazyKt_2.IconCompatParcelizer
            // value.
            val onClose: () -> Unit = remember(this) {
                {
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any>(this),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(this)
                    ) as (Any?) -> Unit).invoke(gHASHBlock.ActivityViewModelLazyKt.read.ActivityViewModelLazyKt_2.IconCompatParcelizer)
                }
            }
            // In this branch the caller's read callback is not passed on; the third argument is
            // built with read = false instead.
            this.write(onClose, write, setShadowResourceRight(read = false))
        } else {
            // Any other error, including null, goes to the base implementation with both callbacks
            // unchanged.
            super.IconCompatParcelizer(error, write, read)
        }
    }

    /**
     * Reads the current values from the view model and shows the screen.
     */
    @Composable
    override fun IconCompatParcelizer() {
        // Arguments are positional and must match the parameter order of ScreenContent. Each one
        // calls access100() again and casts it to checkStatus. Most values are read through
        // write() and cast to the expected type, so a mismatched state type throws
        // ClassCastException. Only the HomeAddressModel and ApplicantBranchModel casts allow null.
        ScreenContent(
            (access100() as checkStatus).ActivityViewModelLazyKt(),
            (access100() as checkStatus).let {
                (checkStatus.write(arrayOf<Any>(it), -2124951112, 2124951113, System.identityHashCode(it))
                        as isOnlyOneDocAvailable<*>).write() as String
            },
            (access100() as checkStatus).ActivityViewModelLazyKtviewModels1().write() as G3413CFBBlockCipher,
            (access100() as checkStatus).viewModelsdefault().write() as HomeAddressModel?,
            (access100() as checkStatus).viewModels().write() as String,
            (access100() as checkStatus).IconCompatParcelizer().write() as ApplicantBranchModel?,
            (access100() as checkStatus).let {
                (checkStatus.write(arrayOf<Any>(it), -1351867991, 1351867991, System.identityHashCode(it))
                        as isOnlyOneDocAvailable<*>).write() as String
            },
            (access100() as checkStatus).ActivityViewModelLazyKtviewModelsfactoryPromise1().write() as Boolean,
            (access100() as checkStatus).ActivityViewModelLazyKtviewModels3().write() as Boolean,
            (access100() as checkStatus).ActivityViewModelLazyKtviewModelsfactoryPromise2().write() as String,
            (access100() as checkStatus).invoke().write() as String,
            (access100() as checkStatus).ActivityViewModelLazyKtviewModels2().write() as Boolean
        )
    }

    @Composable
    fun ScreenContent(
        partyState: isOnlyOneDocAvailable<String>,
        select: String,
        details: G3413CFBBlockCipher,
        homeAddress: HomeAddressModel?,
        addressLabel: String,
        homeBranch: ApplicantBranchModel?,
        currentBranch: String,
        choseBranchError: Boolean,
        shouldUpdateCorrectification: Boolean,
        newName: String,
        taxResidenceChanged: String,
        isTaxResidenceStatementAccepted: Boolean
    ) {
        // The value from partyState.invoke() is used only as the scaffold's loading flag.
        val isLoading = partyState.invoke()

        // Scaffold call with the top bar as its only non-empty slot.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            topBar = {
                val onNavigationClick: () -> Unit = remember(this@MacCFBBlockCipher) {
                    {
                        // Sends the same ActivityViewModelLazyKt_2.IconCompatParcelizer value that
                        // the no-internet close action sends, here through a fresh
                        // ComponentActivity() instead of the function from the base class.
                        ComponentActivity().invoke(gHASHBlock.ActivityViewModelLazyKt.read.ActivityViewModelLazyKt_2.IconCompatParcelizer)
                    }
                }
                WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(
                    ro.fenbeto.pay.R.string.onboarding_it_issue_card_title,
                    onNavigationClick = onNavigationClick,
                    actions = {}
                )
            },
            content = {},
            bottomBar = {},
            isLoading = isLoading
        )
    }

    /**
     * Clickable row showing [title] and [caption] on top and [value] below,
     * with an edit icon when both [isEnabled] and [showEditIcon] are set.
     *
     * @param isEnabled Whether the row reacts to clicks.
     * @param onClick Listener for row click.
     */
    @Composable
    fun InfoRow(
        isEnabled: Boolean,
        onClick: () -> Unit,
        title: String,
        value: String,
        caption: String,
        showEditIcon: Boolean = true
    ) {
        // Base modifier derived from Modifier, used both for the whole row and for the title line
        // below.
        val fullWidth = accessmergedWriteObserver.write(Modifier)
        val shape = getValue.write(10.dp)
        // Both branches call the same color source and differ only in the accessor:
        // onBackPressed() when enabled, invoke() when disabled.
        val backgroundColor = if (isEnabled) {
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt
            ).onBackPressed()
        } else {
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt
            ).invoke()
        }

        // The modifier is built from the inside out. First the base modifier gets the background
        // color and shape, then that result is combined with isEnabled and onClick, and finally
        // 20.dp and 10.dp are applied to the outcome.
        Row(
            modifier = create.RemoteActionCompatParcelizer(
                StateListIterator.ActivityViewModelLazyKt(
                    removeScope.ActivityViewModelLazyKt(
                        fullWidth,
                        backgroundColor,
                        shape as toIpcFriendlyResultReceiver
                    ),
                    isEnabled,
                    ProcessLifecycleInitializer.IconCompatParcelizer.ActivityViewModelLazyKt(),
                    onClick
                ),
                20.dp,
                10.dp
            )
        ) {
            // The leading element gets the same isEnabled flag and a wrapper around onClick. The
            // wrapper is remembered with onClick as its key, so it is rebuilt only when a
            // different listener is passed.
            _ro_fenbeto_commons_viewmodel_FeedbackViewModel_HiltModules_BindsModule.read(
                isEnabled,
                create.IconCompatParcelizer(
                    Modifier.align(CredentialProviderCreatePasswordController.read.invoke()),
                    end = 10.dp
                ),
                remember(onClick) { { onClick() } }
            )

            // Two stacked rows: title and caption on top, the value and optional edit icon below.
            Column {
                Row(
                    modifier = accessmergedWriteObserver.write(Modifier),
                    verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
                ) {
                    getBridge.IconCompatParcelizer(
                        text = title,
                        color = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt
                        ).read(),
                        style = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                    )

                    // The element with weight(1f) takes the width left over in the Row, so the
                    // caption after it is placed at the far end.
                    accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(Modifier.weight(1f))

                    // The caption always gets a four-character suffix from decode before it is
                    // shown, even when caption is empty.
                    getBridge.IconCompatParcelizer(
                        text = caption + decode(4, '\u1b59', 499).intern(),
                        color = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt
                        ).read(),
                        style = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                    )
                }

                // Second line, offset 5.dp from the first, using the same base modifier.
                Row(
                    modifier = create.IconCompatParcelizer(accessmergedWriteObserver.write(Modifier), top = 5.dp),
                    verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
                ) {
                    // The value text has weight(1f), so it fills the row and the edit icon, when
                    // shown, stays at the end.
                    getBridge.IconCompatParcelizer(
                        text = value,
                        modifier = Modifier.weight(1f),
                        color = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt
                        ).ActivityViewModelLazyKtviewModels3(),
                        textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer(),
                        style = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
                    )

                    // Passing showEditIcon = false hides the icon even on an enabled row; a
                    // disabled row never shows it.
                    if (isEnabled && showEditIcon) {
                        advanceruntime_release.write(
                            hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_edit_button),
                            null,
                            create.IconCompatParcelizer(Modifier, 10.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the address text shown for [model], or the add-address label when there is none.
     *
     * @param model [HomeAddressModel] object
     * @return String to display as address.
     */
    @Composable
    fun formatAddress(
        model: HomeAddressModel?
    ): String {
        // Only null leads to the add-address label; a model whose fields are all empty still goes
        // through the formatting branch.
        return if (model == null) {
            val addAddress = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.onboarding_add_address)
            addAddress
        } else {
            // County and city are always formatted, even when empty. Each of the seven optional
            // fields becomes "" when empty, so the list always has nine entries. For example, a
            // model with only county and city filled gives two formatted strings followed by seven
            // "" values.
            val authenticateSDK = listOf(
                observeForever.RemoteActionCompatParcelizer(
                    ro.fenbeto.pay.R.string.onboarding_address_county,
                    model.county
                ),
                observeForever.RemoteActionCompatParcelizer(
                    ro.fenbeto.pay.R.string.onboarding_address_city,
                    model.city
                ),
                if (model.district.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_district_label_info,
                        model.district
                    )
                } else {
                    ""
                },
                if (model.street.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_street,
                        model.street
                    ).let { decode(1, '\ua1f6', 943).intern() + it }
                } else {
                    ""
                },
                if (model.streetNumber.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_street_number,
                        model.streetNumber
                    )
                } else {
                    ""
                },
                if (model.zipCode.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_code,
                        model.zipCode
                    ).let { decode(1, '\ua1f6', 943).intern() + it }
                } else {
                    ""
                },
                if (model.building.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_building,
                        model.building
                    )
                } else {
                    ""
                },
                if (model.entrance.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_entrance,
                        model.entrance
                    )
                } else {
                    ""
                },
                if (model.floor.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_floor,
                        model.floor
                    )
                } else {
                    ""
                },
                if (model.apartment.isNotEmpty()) {
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.onboarding_address_apartment,
                        model.apartment
                    )
                } else {
                    ""
                }
            )

            authenticateSDK
                .filter {
                    (accesschangeCameraState.read(
                        arrayOf<Any>(it),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString().isNotEmpty()
                }
                .joinToString(decode(2, '\u0000', 944).intern())
        }
    }

    companion object {

        /**
         * Source for the method names rebuilt in decodeName; decode and advance read it from index
         * 0.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * Char table read by decode. Each call reads the slice that starts at its offset and has
         * its length.
         */
        private val encodedChars: CharArray
        /**
         * Passed unchanged as the third argument to the second decoding step for every character.
         */
        private const val DECODE_KEY = 2608086120718686666L

        init {
            val cs = CharArray(993)
            // asCharBuffer builds each char from two consecutive bytes in ByteBuffer's default
            // big-endian order. ISO-8859-1 turns each char of the literal into one byte.
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 993)
            encodedChars = cs
        }

        /**
         * Decodes [length] characters of [encodedChars], starting at [offset], with [key].
         * The decoding steps are looked up reflectively and cached.
         */
        private fun decode(length: Int, key: Char, offset: Int): String {
            // One counter object serves as the index for both loops below. It is reset to 0 before
            // each loop and moved forward only by advance().
            val counter = getCom()
            val values = LongArray(length)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                val index = counter.ActivityViewModelLazyKt
                val c = encodedChars[counter.ActivityViewModelLazyKt + offset]
                val scrambled = try {
                    // Looks up the cached Method by a fixed int key. Only the first call resolves
                    // it through getMethod with a name from decodeName; later calls reuse the
                    // stored instance.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val first = keyBytes[0]
                        val second = keyBytes[0]
                        method = type.getMethod(
                            decodeName(first.toShort(), (first + 1).toByte().toInt(), second),
                            Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                val position = counter.ActivityViewModelLazyKt.toLong()
                // The second step is a static method that takes (long, long, long, int). It
                // receives the first step's result, the character position, DECODE_KEY and the
                // code of the key char.
                val decoded = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, scrambled, position, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results are kept as longs so the conversion to chars can run in a separate pass.
                values[index] = decoded
                advance(counter)
            }

            val chars = CharArray(values.size)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes 65601
                // and then the char 0x0041.
                chars[counter.ActivityViewModelLazyKt] = values[counter.ActivityViewModelLazyKt].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        /** Moves [counter] to the next position through the reflectively resolved step. */
        private fun advance(counter: getCom) {
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                if (method == null) {
                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    val first = keyBytes[0]
                    method = type.getMethod(
                        decodeName(first.toShort(), first.toInt(), first),
                        Any::class.java,
                        Any::class.java
                    )
                    getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                // Same unwrapping as in decode, so the caller sees the exception thrown inside the
                // target method.
                throw e.cause ?: e
            }
        }

        /** Rebuilds a method name from [keyBytes]. */
        private fun decodeName(length: Short, start: Int, offset: Byte): String {
            val source: ByteArray? = keyBytes
            var position = 3 - offset * 4
            val size = length * 4 + 1
            var value = 116 - start * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last - position
            }
            while (true) {
                // Only the low eight bits of value are stored in each byte.
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor puts 0 in the high byte of each char, so every byte
                    // becomes a char from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                // position is advanced before the read, so the first byte used is one past the
                // start position.
                position++
                val delta = source!![position]
                index++
                value += -delta
            }
        }
    }

}
