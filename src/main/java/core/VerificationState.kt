package core

/** State of the identity verification screen: the value that the verification returned. */
data class VerificationState(
    val value: Resource<String> = Resource(),
)
