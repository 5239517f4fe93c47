/*
 * Static helpers in the companion object forward calls to instance members such as
 * showConfiguration, renderText, renderItem, renderLambda, createCallback and toFeaturePair.
 * Around each forwarded call, one shared counter is set to the other counter plus a constant,
 * modulo 128, and the parity of that sum chooses a branch. dispatch unpacks a positional argument
 * array and routes it using an arithmetic mix of three selector ints.
 */
package o

import androidx.compose.runtime.Composer

class DocumentTypeSelectionStateNoCountrySelected :
    BiometricTokenEncryptionResponse<FinalScreenPresenter, DocumentTypeUIModel.Action, DocumentTypeUIModel.State, DocumentTypeUIModel.State.Effect>() {

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
        private val stringBytes: ByteArray = byteArrayOf()
        private val stringSeed: Int = 152
        private var auxCounterA = 0
        private var auxCounterB = 1

        // Rolling counters whose parity picks between branches
        private var counterA = 0
        /**
         * Both counters start non-negative, and every update is a non-negative sum modulo 128, so
         * each counter stays between 0 and 127.
         */
        private var counterB = 1
        private var charTableA: CharArray = charArrayOf()
        private var charTableB: CharArray = charArrayOf()
        private var charKey: Long = -668958206137575044L

        // Routes a packed call to a member chosen by the three selector values
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val result: Any?
            when (first * 530 + 1058 + second * 530 + ((third.inv() or first).inv() or (first or second).inv()) * 529 + (second.inv() or (first or third).inv()) * 529) {
                // Case 1 expects args[0] to be the instance and args[1] to be a FeatureOption, and
                // it returns what toFeaturePair yields.
                1 -> {
                    val selected = args[0] as DocumentTypeSelectionStateNoCountrySelected
                    val feature = args[1] as FeatureOption
                    // With counterB at its initial value of 1, step is 120, so counterA becomes
                    // 120.
                    val step = counterB + 119
                    counterA = step % 128
                    if (step % 2 != 0) {}
                    result = selected.toFeaturePair(feature)
                    val nextStep = counterB + 21
                    counterA = nextStep % 128
                    if (nextStep % 2 != 0) {}
                }
                else -> result = invokeRenderText(args)
            }
            return result
        }

        @JvmStatic
        fun invokeShowConfiguration(
            selected: DocumentTypeSelectionStateNoCountrySelected,
            configuration: SdkConfigurationCameraXConfigurationserializer,
            text: String,
            flag: Boolean,
            onAction: () -> Unit,
            composer: Composer?,
            changed: Int
        ) {
            // Here counterB is derived from counterA, the reverse of the dispatch path. With
            // counterA at 0, step is 97, which is odd, so branch 1 runs and only forwards the
            // call.
            val step = counterA + 97
            counterB = step % 128
            when (if (step % 2 == 0) 0 else 1) {
                1 -> selected.showConfiguration(configuration, text, flag, onAction, composer, changed)
                else -> {
                    selected.showConfiguration(configuration, text, flag, onAction, composer, changed)
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
            }
            // This step again reads counterA, so counterB ends as counterA plus 77 modulo 128 and
            // replaces the value written before the call.
            val nextStep = counterA + 77
            counterB = nextStep % 128
            when (if (nextStep % 2 == 0) 15 else 35) {
                35 -> {}
                else -> try {
                    (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        /**
         * The argument array must hold the instance, the text, a nullable Composer and a Number
         * carrying the changed flags, which is narrowed with toInt. The method returns null, so
         * dispatch yields null on this path.
         */
        private fun invokeRenderText(args: Array<Any?>): Any? {
            val selected = args[0] as DocumentTypeSelectionStateNoCountrySelected
            val text = args[1] as String
            val composer = args[2] as Composer?
            val changed = (args[3] as Number).toInt()
            val step = counterB + 119
            counterA = step % 128
            when (if (step % 2 != 0) 80 else 56) {
                80 -> {
                    selected.renderText(text, composer, changed)
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                else -> selected.renderText(text, composer, changed)
            }
            val nextStep = counterA + 9
            counterB = nextStep % 128
            when (if (nextStep % 2 == 0) 80 else 73) {
                73 -> {}
                else -> try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
            return null
        }

        /**
         * The callback from createCallback is returned unchanged. Of the two writes to counterA,
         * from counterB plus 49 and then plus 1, only the second remains.
         */
        @JvmStatic
        fun invokeCreateCallback(selected: DocumentTypeSelectionStateNoCountrySelected): OnfidoActivityExternalSyntheticLambda12 {
            val step = counterB + 49
            counterA = step % 128
            if (step % 2 != 0) {}
            val callback = selected.createCallback()
            val nextStep = counterB + 1
            counterA = nextStep % 128
            if (nextStep % 2 != 0) {}
            return callback
        }

        @JvmStatic
        fun invokeRenderItem(selected: DocumentTypeSelectionStateNoCountrySelected, item: ItemModel, composer: Composer?, changed: Int) {
            // With counterA at 0, step is 17, which is odd, so the else branch forwards to
            // renderItem once.
            val step = counterA + 17
            counterB = step % 128
            when (if (step % 2 == 0) 28 else 60) {
                28 -> {
                    selected.renderItem(item, composer, changed)
                    try {
                        (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                else -> selected.renderItem(item, composer, changed)
            }
        }

        @JvmStatic
        fun invokeRenderLambda(
            selected: DocumentTypeSelectionStateNoCountrySelected,
            lambda: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            // The branch depends on the parity of counterA plus 33. With counterA at 0 the sum is
            // 33, which is odd, so the else branch passes lambda, composer, changed and defaults
            // to renderLambda.
            val step = counterA + 33
            counterB = step % 128
            when (if (step % 2 == 0) 35 else 17) {
                35 -> {
                    selected.renderLambda(lambda, composer, changed, defaults)
                    try {
                        53 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                else -> selected.renderLambda(lambda, composer, changed, defaults)
            }
            // Both writes in this method read counterA, so counterB ends as counterA plus 61
            // modulo 128.
            val nextStep = counterA + 61
            counterB = nextStep % 128
            when (if (nextStep % 2 == 0) 91 else 48) {
                48 -> {}
                else -> try {
                    (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }
    }
}
