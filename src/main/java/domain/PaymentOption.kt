package domain

/** A way to pay that the pay screen offers. */
class PaymentOption
