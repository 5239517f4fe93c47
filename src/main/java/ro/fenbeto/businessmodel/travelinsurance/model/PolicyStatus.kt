package ro.fenbeto.businessmodel.travelinsurance.model

/** The status of a travel insurance policy, named as the server sends it. */
enum class PolicyStatus {
    ACTIVE,
    UNKNOWN
}
