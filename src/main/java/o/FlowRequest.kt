package o

/** The request of the travel insurance policy details: the id of the policy. */
data class FlowRequest(val policyId: String)
