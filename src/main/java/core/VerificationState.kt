package core

/** State of the identity verification screen: the value that the verification returned and whether it failed. */
data class VerificationState(
    val value: Resource<String> = Resource(),
    val error: shared.Resource<Boolean> = shared.Resource(false),
)
