package o

/** An entry of the fund list that [NFCAdapterArgumentsCAN] holds; its callers read no member of it. */
class NfcScanFailFragmentspecialinlinedviewModelsdefault4
