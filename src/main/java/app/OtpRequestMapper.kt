/*
 * Maps an OtpRequest into an OtpRequestDetails, reading most fields through getters and the
 * max-attempts value through OtpRequest.dispatch; a null expiry becomes zero.
 */
package app

import java.math.BigDecimal

public object OtpRequestMapper {

    @JvmStatic
    public fun create(response: OtpRequest): OtpRequestDetails {
        val id: String = response.id()
        val type: String = response.type()
        val config1: BigDecimal = response.amount()
        val passwordLength: List<OtpRequestItem> = response.items()
        val identityHash = System.identityHashCode(response)
        // The result is cast to BigDecimal, so any other return type from dispatch throws
        // ClassCastException.
        val userOtpMaxAttempts: BigDecimal = OtpRequest.dispatch(arrayOf<Any>(response), -1889034859, 1889034859, identityHash) as BigDecimal
        val config3: Boolean = response.isEnabled()
        val userOtpExpiry: BigDecimal = response.expiry() ?: BigDecimal.ZERO
        // The amount goes first here even though it is read third, so the argument order follows
        // the constructor, not the reads.
        return OtpRequestDetails(config1,
                id,
                type,
                passwordLength,
                userOtpMaxAttempts,
                config3,
                userOtpExpiry)
    }
}
