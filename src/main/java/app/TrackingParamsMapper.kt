/*
 * Maps a TrackingParamsResponse to TrackingParams, replacing null text fields with empty strings.
 */
@file:JvmName("TrackingParamsMapper")

package app

fun toTrackingParams(response: TrackingParamsResponse): TrackingParams {
    return TrackingParams(
        uid = response.uid() ?: String(),
        currency = TrackingParamsResponse.currencyOf(
            arrayOf<Any?>(response),
            1246017038,
            -1246017038,
            System.identityHashCode(response)
        ) as String? ?: String(),
        lang = response.lang() ?: String(),
        productModelCode = response.productModelCode() ?: String(),
        screen = response.screen() ?: String(),
        traceId = response.traceId()
    )
}
