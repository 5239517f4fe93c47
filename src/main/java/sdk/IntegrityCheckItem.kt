package sdk

/** An element of IntegrityCheckResult.Group.items. Nothing in the app reads one of its fields, so it declares none. */
class IntegrityCheckItem
