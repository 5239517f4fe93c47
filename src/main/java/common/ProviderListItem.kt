package common

/** The provider list item that its callers hand on; they read none of its members. */
class ProviderListItem
