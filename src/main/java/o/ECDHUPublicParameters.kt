/*
 * Holds seventeen constructor values as read-only properties, mixing decimals, strings and
 * parameter objects.
 */
package o

import java.math.BigDecimal

/**
 * Nine values are public; the other eight stay private.
 */
class ECDHUPublicParameters(val first: BigDecimal, val second: BigDecimal, val third: BigDecimal, private val fourth: BigDecimal, val fifth: BigDecimal, val sixth: BigDecimal, val seventh: BigDecimal, private val eighth: IndexParameters, private val ninth: BigDecimal, private val tenth: BigDecimal, private val eleventh: ModuleParameters, private val twelfth: String, private val thirteenth: BigDecimal, private val label: String, val secondaryLabel: String?, val domainParameters: ECDomainParameters, val privateParameters: DSAPrivateKeyParameters)
