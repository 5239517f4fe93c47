/*
 * Pairs one PagoCarEntity with a mutable list of RcaPolicyEntity records.
 */
package app

import o.PagoCarEntity
import o.RcaPolicyEntity

public data class CarWithPolicyEntity(
    val car: PagoCarEntity,
    val policyList: MutableList<RcaPolicyEntity>
) {
}
