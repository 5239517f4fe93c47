package app

/** An item of app/RenderState.kt, read from JSON (a class, so that Gson can make it). No caller reads a member of it. */
class ImprovedBulletSpanCompanion
