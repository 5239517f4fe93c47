package o

/** The request that the repository sends to fetch the given items. */
class ItemsRequest(val items: List<Item>)
