package o

/** The value that [WatermarkView] holds (scrollToPosition and PhotoDetectionProcessingResultCompanion hold it too); its callers read no member of it. */
class ShadowedNestedScrollView
