package o

import app.pago.rca.data.dto.UserProfileDto
import app.pago.rca.domain.models.UserProfileModel
import app.pago.rca.domain.models.consent.ConsentStatus

/**
 * The stored consent of the Pago RCA user, as [ConsentRepository] keeps it: [status] is the name of a
 * [ConsentStatus] (null when none is known), [deletedData] whether the user's data was deleted and [seePolicy]
 * whether the user sees the policy.
 */
data class ConsentRecord(
    var deletedData: Boolean = false,
    var status: String? = null,
    var seePolicy: Boolean? = null,
) {
    /** The consent of a profile sent by the server (rca/users); a missing deletedData counts as not deleted. */
    constructor(dto: UserProfileDto) : this(
        deletedData = dto.deletedData ?: false,
        status = dto.userConsentStatus?.status,
        seePolicy = dto.seePolicy,
    )

    companion object {
        /** A record with no consent status, no deleted data and no policy flag. */
        @JvmStatic
        fun empty(): ConsentRecord = ConsentRecord()
    }
}

/** The value a [ConsentRecord] stores for this status: its name. */
val ConsentStatus.status: String
    get() = name

/**
 * The profile of a stored consent. A missing record, or one whose status is unknown, reads as a new user who has not
 * answered yet ([ConsentStatus.UNDECIDED_NEW]).
 */
fun UserProfileModel(record: ConsentRecord?): UserProfileModel {
    val status = ConsentStatus.values().firstOrNull { it.status == record?.status } ?: ConsentStatus.UNDECIDED_NEW
    return UserProfileModel(
        consentStatus = status,
        deletedData = record?.deletedData ?: false,
        seePolicy = record?.seePolicy,
    )
}
