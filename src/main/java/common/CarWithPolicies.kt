package common

import androidx.room.Embedded
import androidx.room.Relation
import o.PagoCarEntity
import o.RcaPolicyEntity

/** A car row with the policy rows that carry its uuid. */
data class CarWithPolicies(
    @Embedded val car: PagoCarEntity,
    @Relation(parentColumn = "uuid", entityColumn = "carId") val policies: List<RcaPolicyEntity>,
)
