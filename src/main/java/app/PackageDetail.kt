package app

/** An element of PackageOffer.packageDetails. Nothing in the app reads one of its fields, so it declares none. */
class PackageDetail
