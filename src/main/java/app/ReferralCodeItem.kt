package app

/** The item model of [ReferralCodeView]; its layout binds no field of it. */
class ReferralCodeItem
