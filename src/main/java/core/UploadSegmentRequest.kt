package core

/** One image segment to upload, with its 1-based index, the total number of segments and the hash of them all. */
data class UploadSegmentRequest(val segment: String, val segmentIndex: Int, val totalParts: Int, val hash: String)
