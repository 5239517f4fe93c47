package core

/** A merchant of the card-on-file or subscription lists of [MerchantLists]. */
class MerchantEntry
