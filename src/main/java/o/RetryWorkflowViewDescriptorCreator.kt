/*
 * Supplies PoaHostViewModelGetCountriesResponse state as a StateSource. Its flow reads stored
 * values from orientationPolicy and clears any that the policies reject, then reads pushAction and
 * emits one combined response.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetryWorkflowViewDescriptorCreator @CapturePresenterstartLivenessProcessing2 constructor(
    private val orientationPolicy: HarakaDigest256,
    private val pushAction: DSTU7564DigestDSTU7564
): StateSource<PoaHostViewModelGetCountriesResponse>() {
    override fun defaultValue() = PoaHostViewModelGetCountriesResponse()

    /**
     * Responses pass through unchanged, so no normalization happens here.
     */
    override fun normalize(response: PoaHostViewModelGetCountriesResponse) = response

    /**
     * The flow is cold, so each collection reruns the reads and clears and emits exactly one
     * update.
     */
    override fun events(): Flow<StateUpdate<PoaHostViewModelGetCountriesResponse>> = flow {
        // Сохранённая запись сбрасывается, если политика требует её отбросить
        val localSupportedOrientations = orientationPolicy.storedEntry()?.let { entry ->
            if (EntryPolicy.shouldDiscard(EntryConverter.convert(entry.rawValue()))) {
                // A rejected entry is cleared from storage and also reported as null.
                orientationPolicy.clearStoredEntry()
                null
            } else {
                entry
            }
        }

        // Сохранённый текст сбрасывается, если его не требуется сохранять
        val localPreviousAvailableOrientations = orientationPolicy.storedText()?.let { text ->
            if (!orientationPolicy.keepsStoredText()) {
                // When the text is not kept, storage is set to null and the emitted field is null
                // too.
                orientationPolicy.setStoredText(null)
                null
            } else {
                text
            }
        }

        // This value is taken without any policy check, after both clears above.
        val localPreviousNavigationEventDispatcherOnBackPressedCallback = orientationPolicy.textRepresentation()

        // invoke() is called before value(), and this order is kept.
        val navigationEventDispatcherOnBackPressedCallback = pushAction.invoke()
        val beacon = pushAction.value()

        emit(
            StateUpdates.of(
                PoaHostViewModelGetCountriesResponse(
                    localSupportedOrientations,
                    localPreviousAvailableOrientations,
                    localPreviousNavigationEventDispatcherOnBackPressedCallback,
                    navigationEventDispatcherOnBackPressedCallback,
                    beacon.isNotEmpty()
                )
            )
        )
    }
}
