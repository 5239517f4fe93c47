package common

/** The location alias list item that its callers hand on; they read none of its members. */
class LocationAliasListItem
