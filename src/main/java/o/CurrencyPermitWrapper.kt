package o

/** The body that `BEROutputStream` holds and hands back (`getWrite`); no caller reads its members. */
class CurrencyPermitWrapper
