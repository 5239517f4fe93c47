/*
 * Drives the travel insurance policy details screen by turning incoming events into copied state
 * values and one navigation effect. On creation it copies two flags and an optional policy id from
 * navigation data into state, and it fires the load event itself when the id is present. Each
 * use-case call first sets isLoading, and the reducers handed to the use case clear it or emit the
 * effect once a result stops loading. The lookup keys for navigation data come from a companion
 * helper that rewrites characters through reflected methods that it caches.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.DataState
import o.FlowRequest
import domain.GetTravelInsuranceCurrentStepUseCase
import domain.GetTravelInsurancePolicyDetailsUseCase
import domain.ReflectionCache
import domain.StringCipher
import domain.TravelInsurancePolicyDetailsContract
import domain.TravelInsurancePolicyDetailsState
import domain.TravelInsuranceStep
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import javax.inject.Inject

class TravelInsurancePolicyDetailsViewModel @Inject constructor(
  private var getTravelInsurancePolicyDetailsUseCase: GetTravelInsurancePolicyDetailsUseCase,
  private var getTravelInsuranceCurrentStepUseCase: GetTravelInsuranceCurrentStepUseCase
) : ComposeViewModel<TravelInsurancePolicyDetailsState, TravelInsurancePolicyDetailsContract.Event, TravelInsurancePolicyDetailsContract.Effect>() {

  override fun setInitialState() = TravelInsurancePolicyDetailsState()

  /**
   * State is set before handleEvent, so the policy id is already in accessSSEDocumentResult when
   * the details request starts.
   */
  override fun onCreate() {
    super.onCreate()
    navData.getBoolean(decryptString(charArrayOf(), 1).intern()).let { shouldDisplayPolicyWillExpireSoonFlag ->
      setState { copy(shouldDisplayPolicyWillExpireSoonFlag = DataState(shouldDisplayPolicyWillExpireSoonFlag)) }
    }
    navData.getBoolean(decryptString(charArrayOf(), 1).intern()).let { hasUnfinishedPolicy ->
      setState { copy(hasUnfinishedPolicy = DataState(hasUnfinishedPolicy)) }
    }
    // A missing id skips both the state update and the load, so policyDetails keeps its initial
    // value.
    navData.getString(decryptString(charArrayOf(), 1).intern())?.let { policyId ->
      setState { copy(accessSSEDocumentResult = DataState(policyId)) }
      handleEvent(TravelInsurancePolicyDetailsContract.Event.LoadPolicyDetails(policyId))
    }
  }

  /**
   * super.handleEvent runs first, then exactly one branch matches the event type; the four Enable
   * and Disable events only toggle availability flags.
   */
  override fun handleEvent(parcelizer: TravelInsurancePolicyDetailsContract.Event) {
    super.handleEvent(parcelizer)
    when (parcelizer) {

      is TravelInsurancePolicyDetailsContract.Event.ContinueToCurrentStep -> {
        // Loading is shown before the call, and only the error lambda below clears it on this
        // path.
        setState { copy(isLoading = DataState(true)) }
        // stepReducer waits until the result is no longer loading, and eventReducer falls back to
        // ELIGIBILITY_STEP when the returned step is null.
        getTravelInsuranceCurrentStepUseCase.invoke(
            viewModel = this,
            failureReducer = { result ->
              !result.isLoading && !(DataState.dispatch(arrayOf<Any>(result), 324526967, -324526966,
                  System.identityHashCode(result)) as Boolean)
            },
            stepReducer = { result ->
              !result.isLoading
            },
            eventReducer = { result ->
              TravelInsurancePolicyDetailsContract.Effect.NavigateToCurrentStep(
                  result.data.step ?: TravelInsuranceStep.ELIGIBILITY_STEP)
            },
            error = { _ ->
              copy(isLoading = DataState(false))
            }
        )
      }

      is TravelInsurancePolicyDetailsContract.Event.LoadPolicyDetails -> {
        setState { copy(isLoading = DataState(true)) }
        // The policy id carried by the event is wrapped in a FlowRequest for the use case.
        getTravelInsurancePolicyDetailsUseCase.invoke(
            viewModel = this,
            navData = FlowRequest(parcelizer.result),
            requestReducer = { result -> !result.isLoading },
            reducer = { result ->
              // The dispatched check decides whether the loaded details are kept
              val failed = DataState.dispatch(arrayOf<Any>(result), 324526967, -324526966,
                  System.identityHashCode(result)) as Boolean
              if (!failed) {
                // Both branches clear isLoading, so the spinner stops whether or not the details
                // are stored.
                copy(
                    isLoading = DataState(false),
                    policyDetails = DataState(result.data)
                )
              } else {
                // Any earlier policyDetails value stays as it was.
                copy(isLoading = DataState(false))
              }
            }
        )
      }
      is TravelInsurancePolicyDetailsContract.Event.EnableAccessSSE -> {
        setState { copy(accessSSEIsAvailable = DataState(true)) }
      }
      is TravelInsurancePolicyDetailsContract.Event.DisableAccessSSE -> {
        setState { copy(accessSSEIsAvailable = DataState(false)) }
      }
      is TravelInsurancePolicyDetailsContract.Event.EnableAccessDrivingLicence -> {
        setState { copy(accessDrivingLicenceIsAvailable = DataState(true)) }
      }
      is TravelInsurancePolicyDetailsContract.Event.DisableAccessDrivingLicence -> {
        setState { copy(accessDrivingLicenceIsAvailable = DataState(false)) }
      }
    }
  }

  companion object {
    /**
     * Used twice: xored with a constant to derive the decode key, and passed as the third argument
     * of every character transform.
     */
    private val cipherKey = 7516898105042364031L

    // Decodes an obfuscated string; each character is transformed by a method looked up through reflection
    private fun decryptString(chars: CharArray, seed: Int): String {
      val cipher = StringCipher()
      val decoded = StringCipher.decode(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, seed)
      // The first four decoded characters form a repeating mask and are not part of the result; at
      // index 6, for example, decoded[6] is mixed with decoded[2] and offset is 2.
      cipher.index = 4
      while (cipher.index < decoded.size) {
        cipher.offset = cipher.index - 4
        val position = cipher.index
        val mixed = (decoded[cipher.index].code xor decoded[cipher.index % 4].code).toLong()
        val offset = cipher.offset.toLong()
        try {
          // Each reflected Method is cached under a fixed integer, so the class load and lookup
          // happen only on a cache miss.
          var transform = ReflectionCache.methodCache.get(-1783642377)
          if (transform == null) {
            transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1783642377, transform)
          }
          decoded[position] = (transform as Method).invoke(null, mixed, offset, cipherKey) as Char
        } catch (e: Throwable) {
          // The underlying cause is rethrown in place of the reflection wrapper when one exists.
          throw e.cause ?: e
        }
        try {
          // Nothing else in the loop changes cipher.index, so this call is what moves the loop
          // forward and lets it end.
          var advance = ReflectionCache.methodCache.get(-551961777)
          if (advance == null) {
            advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-551961777, advance)
          }
          (advance as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The four-character mask prefix is dropped from the returned string.
      return String(decoded, 4, decoded.size - 4)
    }
  }

}
