package common

/** Data model of the overdraft card details screen, which its view model fills and the screen reads. */
class OverdraftCardDetailsView
