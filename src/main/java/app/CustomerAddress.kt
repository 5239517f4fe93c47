package app

/** The customer address that AddressInfo.customerAddress holds. Nothing in the app reads one of its fields, so it declares none. */
class CustomerAddress
