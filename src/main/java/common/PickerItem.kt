package common

/** The picker item that its callers hand on; they read none of its members. */
class PickerItem
