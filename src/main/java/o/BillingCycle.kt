package o

// How often a subscription offer is billed: the tree's subscription payment frequency (MONTHLY, YEARLY).
typealias BillingCycle = shared.Frequency
