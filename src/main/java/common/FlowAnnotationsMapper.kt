/*
 * Builds FlowAnnotations from a flow, using zero when the retry count is null.
 */
package common

import java.math.BigDecimal

fun NfcHostFragment.Flow.createAnnotations(): FlowAnnotations =
    FlowAnnotations(
        documentType,
        retryCount ?: BigDecimal.ZERO,
        allowSkippingLiveness,
        friendlyName,
        issuingCountryCode
    )
