package app

/**
 * One line of a subscription's summary, as the subscriptions of DeliveryCostInfo carry them (Subscription.summaryItems).
 * No file reads a field of it, so it holds none.
 */
class SummaryItem
