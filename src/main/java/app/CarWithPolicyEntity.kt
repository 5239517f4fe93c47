package app

/**
 * copy() is shallow, so copies share one mutable policyList instance.
 */
public data class CarWithPolicyEntity(
    val car: Car,
    val policyList: MutableList<Policy>
) {
}
