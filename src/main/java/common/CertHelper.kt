package common

/** The certificate that the transfer screen loads before it goes on; the screen reads none of its members. */
class CertHelper
