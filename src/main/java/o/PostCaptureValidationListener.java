/*
 * Callback that receives a post-capture validation result through one method.
 */
package o;

public interface PostCaptureValidationListener {
    void onPostCaptureValidation(PostCaptureValidationResult result);
}
