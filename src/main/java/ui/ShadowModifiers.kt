/*
 * Draws a shadowed rounded rectangle behind content using the platform Paint shadow layer. read is
 * the defaults entry point: each bit of defaultsMask swaps one argument for its default, then the
 * call goes to withShadow. withShadow registers a drawBehind block. On every draw, that block
 * builds a shadow colour and a fill colour from the same colour value, sets the shadow layer on a
 * framework Paint, and draws one rounded rectangle sized to the draw area.
 */
package ui

import android.graphics.Paint

object ShadowModifiers {

    // Replaces every argument whose bit is set in defaultsMask by its default value.
    @JvmStatic
    fun read(
        modifier: UiModifier,
        color: Long,
        alpha: Float,
        shadowDx: Float,
        shadowDy: Float,
        shadowBlur: Float,
        top: Float,
        left: Float,
        defaultsMask: Int
    ): UiModifier {
        // For example, defaultsMask 0x05 sets bits 1 and 4, so color becomes the default colour
        // and shadowDx becomes 10 dp while the other arguments are kept.
        return withShadow(
            modifier,
            if ((defaultsMask and 1) != 0) ColorValue.Companion.defaultColor() else color,
            if ((defaultsMask and 2) != 0) 0.05f else alpha,
            if ((defaultsMask and 4) != 0) DpUnits.of(10.0f) else shadowDx,
            if ((defaultsMask and 8) != 0) DpUnits.of(10.0f) else shadowDy,
            if ((defaultsMask and 0x10) != 0) DpUnits.of(0.0f) else shadowBlur,
            if ((defaultsMask and 0x20) != 0) DpUnits.of(2.0f) else top,
            if ((defaultsMask and 0x40) != 0) DpUnits.of(0.0f) else left
        )
    }

    // Draws a rounded rectangle behind the content with a transparent fill whose paint casts the shadow.
    @JvmStatic
    fun withShadow(
        modifier: UiModifier,
        color: Long,
        alpha: Float,
        shadowDx: Float,
        shadowDy: Float,
        shadowBlur: Float,
        top: Float,
        left: Float
    ): UiModifier {
        return DrawModifiers.drawBehind(modifier) { scope: CanvasScope ->
            val shadowColor = ColorConversions.read(
                ColorValue.write(
                    arrayOf<Any?>(color, alpha),
                    -2048651590,
                    2048651592,
                    System.currentTimeMillis().toInt()
                ) as Long
            )
            // Built like shadowColor but with 0.0f in place of alpha; the paint fills with this
            // value while the shadow layer uses shadowColor.
            val transparentColor = ColorConversions.read(
                ColorValue.write(
                    arrayOf<Any?>(color, 0.0f),
                    -2048651590,
                    2048651592,
                    System.currentTimeMillis().toInt()
                ) as Long
            )

            val ecredentials = scope.drawContext().write()
            val lambda = PaintFactory.read()
            val paint: Paint = lambda.frameworkPaint()
            paint.setColor(transparentColor)
            // Paint.setShadowLayer takes radius, dx, dy and colour in that order, so shadowDy sets
            // the blur radius, left the horizontal offset and top the vertical offset.
            paint.setShadowLayer(
                scope.read(shadowDy),
                scope.read(left),
                scope.read(top),
                shadowColor
            )

            // The rectangle starts shadowBlur down from the top and reaches the full draw width
            // and height, with every dimension first passed through scope.read.
            ecredentials.drawRoundRect(
                0.0f,
                scope.read(shadowBlur) + 0.0f,
                SizeUnits.width(scope.drawSize()),
                SizeUnits.height(scope.drawSize()),
                scope.read(shadowDx) + scope.read(shadowBlur),
                scope.read(shadowDx),
                lambda
            )
        }
    }
}
