package domain

/**
 * What the payment SDK asks of the screen before it shows its own view; the confirmation screen only tests that
 * it came to hand it on.
 */
class ViewPortRequirement
