package o

import android.graphics.Camera
import android.graphics.Matrix
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * An animation that rotates the view in 3D around the X or the Y axis.
 */
class FlipAnimation(
    private val fromValue: Float,
    private val toValue: Float,
    private val pivotX: Float,
    private val pivotY: Float
) : Animation() {

    private var camera: Camera? = null

    // 0 rotates around the X axis, any other value around the Y axis
    private var axis: Int = 1

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val degrees: Float = fromValue + (toValue - fromValue) * interpolatedTime
        val centerX = pivotX
        val centerY = pivotY
        val camera: Camera? = this.camera

        val matrix: Matrix = t.matrix

        camera?.save()
        camera?.setLocation(0f, 0f, -100f)
        if (this.axis == 0)
            camera?.rotateX(degrees)
        else
            camera?.rotateY(degrees)
        camera?.getMatrix(matrix)
        camera?.restore()

        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)

    }

    fun setAxis(axis: Int) {
        this.axis = axis
    }

    companion object
}
