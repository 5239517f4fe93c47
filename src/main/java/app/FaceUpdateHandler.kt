/*
 * Pushes a face's glare value, cut to an Int, into the shared DSTU7564HashMac512 instance and
 * posts GlareChanged only when the value differs; a null glare does nothing.
 */
package app

internal object FaceUpdateHandler : Function1<Face, Unit> {

    override fun invoke(face: Face) {
        val savedGlareValue = face.glareValue ?: return
        val glareValue = savedGlareValue.toInt()
        if (glareValue != DSTU7564HashMac512.getInstance().glareValue) {
            DSTU7564HashMac512.getInstance().updateGlareValue(glareValue)
            EventDispatcher.post(ActivityRetainedComponentManagerLifecycleModule.Event.GlareChanged)
        }
    }
}
