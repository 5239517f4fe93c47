package o

/** The owner of a travel insurance policy. */
class PolicyOwner
