package app

/**
 * Returns the anchor for the given offset.
 */
public fun TextLayoutState.anchorAt(i: Int): TextAnchor {
  return resolveAnchor(i)
}

/**
 * Uses the edge anchor when the offset is at a line edge, the inner anchor otherwise.
 */
private fun TextLayoutState.resolveAnchor(i0: Int): TextAnchor {
    var i = i0
    if (isAtLineEdge(i)) {
        return invoke(i)
    } else {
        return innerAnchor(i)
    }
}

/**
 * Returns true if the text is empty or the offset is both the first and the last
 * one of its line.
 */
private fun TextLayoutState.isAtLineEdge(i: Int): Boolean {
    if (content().text().isEmpty()) {
      return true
    }
    val prevIndex = lineIndexAt(i)
    if (i == 0 || prevIndex != lineIndexAt(i - 1)) {
      if (i == content().text().length) {
        return true
      }
      if (prevIndex != lineIndexAt(i + 1)) {
        return true
      }
    }
    return false
  }

/**
 * Builds the layout for a single text; without a selection when
 * isHighLatencyManagedReplica is set.
 */
fun TextLayoutState.createSelectionLayout(
    rotation: Int,
    width: Int,
    height: Int,
    timestamp: Long,
    isHighLatencyManagedReplica: Boolean,
    isPairedReadHit: Boolean
): TextSelectionLayout {
  val replicaImage = if (isHighLatencyManagedReplica) {
    null
  } else {
    val replicaImageProvider = resolveAnchor(PackedRange.start(timestamp))
    val replicaProcessedImage = TextSelection.Endpoint(
      replicaImageProvider,
      PackedRange.start(timestamp),
      1L
    )
    val pairedReadImageProvider =
      resolveAnchor(
        PackedRange.dispatch(
          arrayOf<Any?>(timestamp), 5105064, -5105063, System.currentTimeMillis().toInt()) as Int)
    val pairedReadProcessedImage = TextSelection.Endpoint(
      pairedReadImageProvider,
      PackedRange.dispatch(
        arrayOf<Any?>(timestamp), 5105064, -5105063, System.currentTimeMillis().toInt()) as Int,
      1L
    )
    TextSelection(
      replicaProcessedImage,
      pairedReadProcessedImage,
      PackedRange.isReversed(timestamp)
    )
  }
  val mainProcessedImage = TextLayoutEntry(rotation, width, height, this)
  val imageMetadata = SingleTextSelectionLayout(
    isPairedReadHit,
    replicaImage,
    mainProcessedImage
  )
  return imageMetadata
}

public fun isCollapsed(replicaImage: TextSelection?, cachedImageMetadata: TextSelectionLayout?): Boolean {
    var isValidReplica = false
    if (replicaImage == null) {
      isValidReplica = true
    } else if (cachedImageMetadata == null) {
      isValidReplica = true
    } else if (replicaImage.start().selectableId() == replicaImage.end().selectableId()) {
      if (replicaImage.start().offset() == replicaImage.end().offset()) {
        isValidReplica = true
      }
    } else if ((if (replicaImage.isReversed()) replicaImage.start() else replicaImage.end()).offset() == 0) {
      val otherEndpoint = if (replicaImage.isReversed()) replicaImage.end() else replicaImage.start()
      if (cachedImageMetadata.currentEntry().invoke() == otherEndpoint.offset()) {
        var collapsed = true
        // Clears the flag for an entry with text; not invoked here.
        val markNotCollapsed: (TextLayoutEntry) -> Unit = { entry ->
          if (entry.text().length > 0) {
            collapsed = false
          }
        }
        isValidReplica = collapsed
      }
    }
  return isValidReplica
}
