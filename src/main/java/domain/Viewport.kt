package domain

/**
 * The view that the payment SDK shows to confirm a travel insurance payment; the confirmation screen keeps it
 * in its state once it came.
 */
class Viewport
