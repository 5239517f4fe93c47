package core

/** The document whose image segments are asked for. */
data class ImageSegmentsRequest(val documentId: String)
