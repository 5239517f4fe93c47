/*
 * Static helper that hands the random source to the factory's write method and does nothing more.
 */
package o;

public final class addExtraArgs implements ZoomImageViewZoomVariables<SubjectPublicKeyInfoFactory> {
    public static void write(SubjectPublicKeyInfoFactory subjectPublicKeyInfoFactory, JournalingSecureRandom journalingSecureRandom) {
        subjectPublicKeyInfoFactory.write(journalingSecureRandom);
    }
}
