package common

/** Chooses the side of the ID card to capture for the credit card personal data screen, which passes it on to its base. */
interface CaptureSideHelper
