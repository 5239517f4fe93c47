package shared

import java.io.OutputStream

/** Params of the download of the proof of payment of the transaction [uuid] into [output]. */
data class DownloadProofParams(val uuid: String, val output: OutputStream)
