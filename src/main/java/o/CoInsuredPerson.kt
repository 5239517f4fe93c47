package o

/** A person insured together with the policy owner under a travel insurance policy. */
class CoInsuredPerson(
    val firstName: String,
    val lastName: String,
    val id: Long,
)
