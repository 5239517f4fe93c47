package domain

/** Asks for the details of the insurance policy [policyId]. */
data class GetPolicyDetailsParams(val policyId: String)
