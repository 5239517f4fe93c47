package o

/** The client address that [ScanReady] holds; its only caller reads no member of it. */
class NfcScanPresenter_Factory_Impl
