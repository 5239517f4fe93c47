package core

/** The image segments found for a document; its callers hand it to the view and read no field of it. */
class ImageSegmentsResult
