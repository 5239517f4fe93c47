package app

/** The item model of [ShareTextView]; its layout binds no field of it. */
class ShareTextItem
