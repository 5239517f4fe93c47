package app

/** The item model of [BulletWithTextView]; its layout binds no field of it. */
class BulletWithTextItem
