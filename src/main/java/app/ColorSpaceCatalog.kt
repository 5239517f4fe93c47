/*
 * Keeps one ColorSpaceName for each predefined colour space. They are built once, when Predefined
 * is first used, and every call returns that same instance. ColorSpaceName does not override
 * equals, so callers tell spaces apart by identity, and that only works because each accessor
 * hands out the shared object.
 */
package app

/** The colour spaces known by name. */
object ColorSpaceCatalog {
    /** The predefined colour spaces, each a single shared instance. */
    object Predefined {
        /**
         * Each string is what the space reports through name() and toString(). It plays no part in
         * matching: two entries with the same text would still be different spaces.
         */
        private val SRGB = ColorSpaceName("sRGB IEC61966-2.1")
        private val ACES = ColorSpaceName("SMPTE ST 2065-1:2012 ACES")
        private val ACESCG = ColorSpaceName("Academy S-2014-004 ACEScg")
        private val ADOBE_RGB = ColorSpaceName("Adobe RGB (1998)")
        private val BT2020 = ColorSpaceName("Rec. ITU-R BT.2020-1")
        private val BT709 = ColorSpaceName("Rec. ITU-R BT.709-5")
        private val CIE_LAB = ColorSpaceName("Generic L*a*b*")
        private val CIE_XYZ = ColorSpaceName("Generic XYZ")
        private val DCI_P3 = ColorSpaceName("SMPTE RP 431-2-2007 DCI (P3)")
        private val DISPLAY_P3 = ColorSpaceName("Display P3")
        private val EXTENDED_SRGB = ColorSpaceName("scRGB-nl IEC 61966-2-2:2003")
        private val LINEAR_EXTENDED_SRGB = ColorSpaceName("scRGB IEC 61966-2-2:2003")
        private val LINEAR_SRGB = ColorSpaceName("sRGB IEC61966-2.1 (Linear)")
        private val NTSC_1953 = ColorSpaceName("NTSC (1953)")
        private val PRO_PHOTO_RGB = ColorSpaceName("ROMM RGB ISO 22028-2:2013")
        private val SMPTE_C = ColorSpaceName("SMPTE-C RGB")

        /**
         * The accessor returns the stored field rather than a new ColorSpaceName. A fresh instance
         * with the same name would never match the predefined one, so adding a space means adding
         * both a field and an accessor that returns it.
         */
        fun srgb(): ColorSpaceName = SRGB
        fun aces(): ColorSpaceName = ACES
        fun acescg(): ColorSpaceName = ACESCG
        fun adobeRgb(): ColorSpaceName = ADOBE_RGB
        fun bt2020(): ColorSpaceName = BT2020
        fun bt709(): ColorSpaceName = BT709
        fun cieLab(): ColorSpaceName = CIE_LAB
        fun cieXyz(): ColorSpaceName = CIE_XYZ
        fun dciP3(): ColorSpaceName = DCI_P3
        fun displayP3(): ColorSpaceName = DISPLAY_P3
        fun extendedSrgb(): ColorSpaceName = EXTENDED_SRGB
        fun linearExtendedSrgb(): ColorSpaceName = LINEAR_EXTENDED_SRGB
        fun linearSrgb(): ColorSpaceName = LINEAR_SRGB
        fun ntsc1953(): ColorSpaceName = NTSC_1953
        fun proPhotoRgb(): ColorSpaceName = PRO_PHOTO_RGB
        fun smpteC(): ColorSpaceName = SMPTE_C
    }
}
