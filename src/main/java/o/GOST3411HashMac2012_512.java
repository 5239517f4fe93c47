/*
 * read yields a string pair and RemoteActionCompatParcelizer maps a pair to a toBitmap, both
 * wrapped in shouldShowLivenessIntroVideo.
 */
package o;

public interface GOST3411HashMac2012_512 {
    shouldShowLivenessIntroVideo<toBitmap> RemoteActionCompatParcelizer(kotlin.Pair<String, String> pair);

    shouldShowLivenessIntroVideo<kotlin.Pair<String, String>> read();
}
