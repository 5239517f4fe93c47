/*
 * Maps a catalog colour-space name to a platform android.graphics.ColorSpace. Each predefined name
 * is checked by equality and resolves to the matching built-in ColorSpace.Named instance. A
 * ColorSpaceSpec instead has a new RGB space built from its primaries, white point and transfer
 * description. Any other name falls back to sRGB.
 */
package app

import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

internal object NamedColorSpaceResolver {
    @JvmStatic
    fun resolveNamedColorSpace(name: ColorSpaceName?): ColorSpace = when {
        name == ColorSpaceCatalog.Predefined.srgb() -> ColorSpace.get(ColorSpace.Named.SRGB)
        name == ColorSpaceCatalog.Predefined.aces() -> ColorSpace.get(ColorSpace.Named.ACES)
        name == ColorSpaceCatalog.Predefined.acescg() -> ColorSpace.get(ColorSpace.Named.ACESCG)
        name == ColorSpaceCatalog.Predefined.adobeRgb() -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        name == ColorSpaceCatalog.Predefined.bt2020() -> ColorSpace.get(ColorSpace.Named.BT2020)
        name == ColorSpaceCatalog.Predefined.bt709() -> ColorSpace.get(ColorSpace.Named.BT709)
        name == ColorSpaceCatalog.Predefined.cieLab() -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
        name == ColorSpaceCatalog.Predefined.cieXyz() -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        name == ColorSpaceCatalog.Predefined.dciP3() -> ColorSpace.get(ColorSpace.Named.DCI_P3)
        name == ColorSpaceCatalog.Predefined.displayP3() -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        name == ColorSpaceCatalog.Predefined.extendedSrgb() -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        name == ColorSpaceCatalog.Predefined.linearExtendedSrgb() -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        name == ColorSpaceCatalog.Predefined.linearSrgb() -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        name == ColorSpaceCatalog.Predefined.ntsc1953() -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
        name == ColorSpaceCatalog.Predefined.proPhotoRgb() -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        name == ColorSpaceCatalog.Predefined.smpteC() -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
        // This check comes after the predefined comparisons, so a spec equal to a predefined name
        // gets the shared platform instance instead of a newly built one.
        name is ColorSpaceSpec -> buildColorSpaceSpecSafely(name)
        else -> ColorSpace.get(ColorSpace.Named.SRGB)
    }

    private fun buildColorSpaceSpecSafely(colorSpaceSpec: ColorSpaceSpec): ColorSpace.Rgb {
        // The white point is converted to the array form that the platform constructors take.
        val whitePoint = colorSpaceSpec.whitePoint().toArray()
        // The seven coefficients map in order to the platform's a to g parametric
        // transfer-function parameters.
        val transferParameters = colorSpaceSpec.transferParameters()?.let { f: TransferFunctionParams ->
            ColorSpace.Rgb.TransferParameters(
                f.coefficientA(),
                f.coefficientB(),
                f.coefficientC(),
                f.coefficientD(),
                f.coefficientE(),
                f.coefficientF(),
                f.coefficientG()
            )
        }
        // Parametric parameters take precedence. The OETF and EOTF functions are consulted only
        // when no parameters are supplied.
        return if (transferParameters != null) {
            ColorSpace.Rgb(
                colorSpaceSpec.name(),
                colorSpaceSpec.primaries(),
                whitePoint,
                transferParameters
            )
        } else {
            val oetf = colorSpaceSpec.oetf()
            val eotf = colorSpaceSpec.eotf()
            // The functional constructor also needs a value range, which is taken from component 0
            // and applies to all channels. The platform rejects a minimum that is not below the
            // maximum.
            ColorSpace.Rgb(
                colorSpaceSpec.name(),
                colorSpaceSpec.primaries(),
                whitePoint,
                DoubleUnaryOperator { oetf(it) },
                DoubleUnaryOperator { eotf(it) },
                colorSpaceSpec.minValue(0),
                colorSpaceSpec.maxValue(0)
            )
        }
    }
}
