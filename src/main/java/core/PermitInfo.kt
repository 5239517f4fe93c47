package core

/** A field of core/PhoneNumberDetails.kt (a class, as that model's fields may be read from JSON); no caller reads a member of it. */
class PermitInfo
