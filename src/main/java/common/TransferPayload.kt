package common

/** The transfer payload that the p2p transfer details screen loads; its filter reads none of its members. */
class TransferPayload
