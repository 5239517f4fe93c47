package domain

/** The number of bills that each subscription plan lets the user pay. */
interface BillLimitProvider {
    fun freePlanBillLimit(): Int

    fun premiumPlanBillLimit(): Int
}
