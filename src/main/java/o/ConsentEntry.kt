package o

/** An entry of the consent lists that o/UserConsentRepository.kt keeps (displayed list, one-time transaction types). No caller reads a member of it. */
interface ConsentEntry
