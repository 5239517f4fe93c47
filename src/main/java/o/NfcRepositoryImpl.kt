/*
 * Implements the NFC repository by handing each request to a method on getNetworkBinding() inside
 * SHA384OldSHA384.RemoteActionCompatParcelizer, which returns a Flow of removeStep results. Two
 * methods use SHA384OldSHA384.IconCompatParcelizer instead, and one uses SHA384OldSHA384.write.
 * Most methods only forward their argument, and Kotlin picks between the many same-named overloads
 * by parameter type. The shared state is the timestamp store returned by
 * addOnContextAvailableListener(). The document write stores a rate-limit time in it through
 * writeDelay, write(enableRateLimitRetry) compares it with the clock, and a successful document
 * import sets its values to 0.
 */
package o

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no fields of its own. Both the network binding and the timestamp store come from
 * getNetworkBinding() and addOnContextAvailableListener() on the supertype, so every method here
 * uses the same instances.
 */
class NfcRepositoryImpl @CapturePresenterstartLivenessProcessing2 constructor() : KeccakDigest288(), BaseAlgorithmParameterGeneratorSpi {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is the only method here that passes mapReachedRateLimit. An OnfidoApiError is turned
     * into an NFC error for the request's intent. Any other exception first records a delay and
     * then becomes one of two validation errors, chosen by document type.
     */
    override fun write(
        nfcDocumentRequest: NfcDocumentRequest
    ): Flow<removeStep<NfcDocumentResponse>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().read(nfcDocumentRequest)
        },
        mapReachedRateLimit = { exception ->
            (exception as? OnfidoApiError)?.toNfcError(nfcDocumentRequest.intent) ?: run {
                // Register delay
                val resetsIn = addOnContextAvailableListener().RemoteActionCompatParcelizer()
                // A reset time of 0 means none was given, so nothing is stored. Otherwise
                // exception.retryIn is used as writeDelay's attempt in seconds. For example,
                // resetsIn 1_000_000 and retryIn 30 store 1_030_000 if the stored value was below
                // 1_000_000.
                if (resetsIn != 0L) writeDelay(resetsIn, exception.retryIn)

                val nfcDocumentType = nfcDocumentRequest.intent.read()
                // Mobile-handoff documents get OmitVideoCapture, built from the intent. Every
                // other type gets UserNfcDataLimitReached with the retry delta.
                if (nfcDocumentType == NfcDocumentType.AUT_MOBILE_HANDOFF) {
                    NfcSdkValidationError.OmitVideoCapture(nfcDocumentRequest.intent.IconCompatParcelizer)
                } else {
                    // If HttpTransportSE50 yields null for the type, an empty string is passed, so
                    // the error is still built.
                    NfcSdkValidationError.UserNfcDataLimitReached(
                        HttpTransportSE50.IconCompatParcelizer(nfcDocumentType) ?: "", delta = exception.retryIn
                    )
                }
            }
        }
    )

    /**
     * Same name as the method above, but the NfcCreateRequest type selects this overload. No
     * rate-limit mapping is given, so no delay is recorded on failure.
     */
    override fun write(
        nfcCreateRequest: NfcCreateRequest
    ): Flow<removeStep<NfcCreateResponse>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().write(nfcCreateRequest)
        }
    )

    override fun IconCompatParcelizer(): Flow<removeStep<NfcLockResponse>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().onRequestPermissionsResult()
        }
    )

    /**
     * This is not an override and uses the IconCompatParcelizer wrapper. It does not call the
     * binding directly: it builds a ViewTreeOwnersCollector from this repository, the signed data,
     * the id and a null fourth argument, and passes that to invokeSuspendchangeCameraState.
     */
    fun IconCompatParcelizer(
        dgDataWithSignatures: String,
        id: Int
    ): Flow<removeStep<Unit>> = SHA384OldSHA384.IconCompatParcelizer(
        networkCall = {
            invokeSuspendchangeCameraState.RemoteActionCompatParcelizer(
                ViewTreeOwnersCollector(
                    this@NfcRepositoryImpl,
                    dgDataWithSignatures,
                    id, null
                )
            )
        }
    )

    /**
     * Binding RemoteActionCompatParcelizer is overloaded. The upload request here and the lock
     * request below reach different binding methods only through their argument types.
     */
    override fun RemoteActionCompatParcelizer(
        nfcDocumentUploadRequest: NfcDocumentUploadRequest
    ): Flow<removeStep<Void>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().RemoteActionCompatParcelizer(nfcDocumentUploadRequest)
        }
    )

    override fun read(nfcLockRequest: NfcLockRequest): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().RemoteActionCompatParcelizer(nfcLockRequest)
            }
        )

    /**
     * Both the string and the media type are forwarded unchanged, in this order.
     */
    override fun ActivityViewModelLazyKt(
        base64String: String,
        id: NfcMediaType
    ): Flow<removeStep<Void>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().RemoteActionCompatParcelizer(
                base64String,
                id
            )
        }
    )

    /**
     * Takes no arguments and returns a list. The one-argument RemoteActionCompatParcelizer(key)
     * further down calls invoke(key) on the binding instead.
     */
    override fun RemoteActionCompatParcelizer(): Flow<removeStep<List<BuiltInArrayDeserializer>>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().invoke()
            }
        )

    override fun ActivityViewModelLazyKt(): Flow<removeStep<List<AddressLiveDataListener.NfcLockListener>>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().initViewTreeOwners()
            }
        )

    override fun read(imageSubmitRequest: ImageSubmitRequest): Flow<removeStep<NfcHostViewModel>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().ActivityViewModelLazyKt(imageSubmitRequest)
            }
        )

    override fun read(nfcFailureRequest: NfcFailureRequest): Flow<removeStep<List<NfcHostFragmentNfcHostResultExitOnfidoFlow>>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().read(nfcFailureRequest)
            }
        )

    override fun ActivityViewModelLazyKt(id: String): Flow<removeStep<List<retriesAttempts>>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().removeOnPictureInPictureModeChangedListener(id)
            }
        )

    override fun write(): Flow<removeStep<List<NfcPassportVerificationsResponse>>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().ActivityViewModelLazyKtviewModelsfactoryPromise1()
            }
        )

    /**
     * The same NfcUpdateRequest type also goes to read below. This overload forwards the whole
     * request to binding ActivityViewModelLazyKt, while read splits it into a string plus the
     * request.
     */
    override fun ActivityViewModelLazyKt(
        nfcUpdateRequest: NfcUpdateRequest
    ): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().ActivityViewModelLazyKt(nfcUpdateRequest)
            }
        )

    /**
     * A null from nfcUpdateRequest.ActivityViewModelLazyKt() is replaced by an empty string, so
     * the binding's write always gets a non-null first argument.
     */
    override fun read(
        nfcUpdateRequest: NfcUpdateRequest
    ): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().write(
                    nfcUpdateRequest.ActivityViewModelLazyKt()
                        ?: "", nfcUpdateRequest
                )
            }
        )

    override fun RemoteActionCompatParcelizer(key: String): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().invoke(key)
            }
        )

    /**
     * The device identity string and status are forwarded in this order; swapping them would
     * change which binding overload applies.
     */
    override fun IconCompatParcelizer(
        nfcDeviceIdentityRequest: String,
        status: getNfcTrackeronfido_capture_sdk_core_release
    ): Flow<removeStep<setNfcViewModelFactoryonfido_capture_sdk_core_release>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().ActivityViewModelLazyKt(
                    nfcDeviceIdentityRequest, status
                )
            }
        )

    override fun IconCompatParcelizer(
        onfidoDocumentType: NfcDocumentType
    ): Flow<removeStep<List<NfcHostFragmentCompanion>>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().read(
                onfidoDocumentType
            )
        }
    )

    override fun IconCompatParcelizer(
        type: NfcDeviceNotSupportedFragment_MembersInjector
    ): Flow<removeStep<NfcDeviceNotSupportedFragmentLifecycleAwareLifecycleListener>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().read(
                    type
                )
            }
        )

    override fun IconCompatParcelizer(nfcSubscriptionRequest: NfcSubscriptionRequest): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().read(nfcSubscriptionRequest)
            }
        )

    override fun IconCompatParcelizer(nfcLockListenerRequest: NfcLockListenerRequest): Flow<removeStep<List<AddressLiveDataListener.NfcLockListener>>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().IconCompatParcelizer(
                    nfcLockListenerRequest
                )
            }
        )

    /**
     * The clock, the token and the stored timestamp are read once here, when the method is called,
     * not inside the lambdas. A later change to the store does not alter shouldFetch for this
     * flow. For example, stored 5_000 and now 9_000 give shouldFetch true even when
     * enableRateLimitRetry is false.
     */
    override fun write(enableRateLimitRetry: Boolean): Flow<removeStep<BehaviorSubject>> {
        val now = Calendar.getInstance().timeInMillis
        val jwtToken = BCRSAPrivateCrtKey.read.ActivityViewModelLazyKt()
        // Fetch again once the stored limit has passed, or when forced
        val shouldFetch = addOnContextAvailableListener().initDelegate() < now || enableRateLimitRetry

        return SHA384OldSHA384.write(
            {
                // The first source reads through onPictureInPictureModeChanged() with the token
                // captured above, not through the network binding.
                onPictureInPictureModeChanged().lambdanew1androidxactivityComponentActivity()
                    .IconCompatParcelizer(jwtToken)
            },
            {
                // The second source is the network binding.
                getNetworkBinding().initializeViewTreeOwners()
            },
            { _ ->
                writeDelay(now, attempt = 0)
                // This handler ignores its argument and records now with zero extra seconds. That
                // moves the stored time up to now if it was earlier, then yields null as its
                // result.
                null
            },
            filterReachedRateLimit = { shouldFetch }
        )
    }

    /**
     * Only ever moves the stored time forward. It writes only when the stored value is below
     * reachedTimeStamp, and then adds attempt seconds. Example: stored 5_000, reached 10_000,
     * attempt 3 gives 13_000. A stored value of 12_000 stays unchanged.
     */
    private fun writeDelay(reachedTimeStamp: Long, attempt: Int) {
        if (addOnContextAvailableListener().initDelegate() < reachedTimeStamp) {
            addOnContextAvailableListener().ComponentActivity(reachedTimeStamp + TimeUnit.SECONDS.toMillis(attempt.toLong()))
        }
    }

    override fun RemoteActionCompatParcelizer(
        nfcEligibility: NfcEligibility
    ): Flow<removeStep<PoaDocumentSubmissionFragmentspecialinlinedviewModelsdefault2>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().ActivityViewModelLazyKt(
                    nfcEligibility
                )
            }
        )

    /**
     * onSuccess runs only for a successful import. It sets three values in the timestamp store to
     * 0, including the one written by writeDelay through ComponentActivity.
     */
    override fun ActivityViewModelLazyKt(
        importDocumentRequest: ImportDocumentRequest
    ): Flow<removeStep<Void>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().read(
                importDocumentRequest
            )
        },
        onSuccess = {
            // Reset the stored timestamps
            addOnContextAvailableListener().ComponentActivity(0L)
            addOnContextAvailableListener().createFullyDrawnExecutor(0L)
            addOnContextAvailableListener().IconCompatParcelizer(0L)
        }
    )

    override fun RemoteActionCompatParcelizer(nfcViewModel: NfcViewModel): Flow<removeStep<NfcHostViewModel>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().ActivityViewModelLazyKt(nfcViewModel)
            }
        )

    /**
     * Binding IconCompatParcelizer is overloaded, so this call and the lock-listener and config
     * calls reach different endpoints by argument type.
     */
    override fun RemoteActionCompatParcelizer(idVerificationRequest: IdVerificationRequest): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().IconCompatParcelizer(
                    idVerificationRequest
                )
            }
        )

    override fun write(nfcEsignResponseRequest: NfcEsignResponseRequest): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().RemoteActionCompatParcelizer(
                    nfcEsignResponseRequest
                )
            }
        )

    /**
     * The pin is forwarded as given, with no checks here for empty or malformed values.
     */
    override fun write(pin: String): Flow<removeStep<NfcEsignResponseResponse>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().getLastCustomNonConfigurationInstance(pin)
            }
        )

    /**
     * One String id, unlike the (String, Int) overload above, which builds a collector instead of
     * calling the binding.
     */
    override fun IconCompatParcelizer(
        id: String
    ): Flow<removeStep<Void>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().viewModelsdefault(
                id
            )
        }
    )

    override fun read(
        nfcOmitNfcVideoRequest: NfcOmitNfcVideoRequest
    ): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().write(nfcOmitNfcVideoRequest)
            }
        )

    override fun ActivityViewModelLazyKt(
        nfcConfigRequest: NfcConfigRequest
    ): Flow<removeStep<NfcHostFragment_MembersInjector>> = SHA384OldSHA384.RemoteActionCompatParcelizer(
        networkCall = {
            getNetworkBinding().IconCompatParcelizer(nfcConfigRequest)
        }
    )

    override fun RemoteActionCompatParcelizer(
        nfcHealthRequest: NfcHealthRequest
    ): Flow<removeStep<Void>> =
        SHA384OldSHA384.RemoteActionCompatParcelizer(
            networkCall = {
                getNetworkBinding().ActivityViewModelLazyKt(
                    nfcHealthRequest
                )
            }
        )

    /**
     * Uses the IconCompatParcelizer wrapper and, like the first source in
     * write(enableRateLimitRetry), goes through onPictureInPictureModeChanged() rather than
     * getNetworkBinding(). It passes the verification id through Cancellable().
     */
    override fun read(idVerificationId: String): Flow<removeStep<_ro_fenbeto_p2p_viewmodel_AddMoneySelectAccountViewModel_HiltModules_KeyModule>> =
        SHA384OldSHA384.IconCompatParcelizer(
            networkCall = {
                onPictureInPictureModeChanged().Cancellable()
                    .RemoteActionCompatParcelizer(idVerificationId)
            }
        )
}
