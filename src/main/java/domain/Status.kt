package domain

/** The status of a fund operation as the asset management screens load it. */
class Status
