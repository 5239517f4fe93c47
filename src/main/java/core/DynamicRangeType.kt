package core

/**
 * The dynamic-range kinds that DynamicRangeProfileMap maps camera2 profile constants to.
 */
enum class DynamicRangeType {
    STANDARD,
    HLG10,
    HDR10,
    HDR10_PLUS,
    DOLBY_VISION_10_BIT,
    DOLBY_VISION_8_BIT
}
