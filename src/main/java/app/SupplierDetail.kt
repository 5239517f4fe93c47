package app

/** An element of SupplierDetails.supplierDetails. Nothing in the app reads one of its fields, so it declares none. */
class SupplierDetail
