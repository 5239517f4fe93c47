package app

/** Base of the app's transfer and transaction models; it adds no member of its own. */
abstract class BaseModel
