package domain

/** A yes or no answer that the transfer details screen loads. */
class TransferFlag
