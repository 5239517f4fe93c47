/*
 * Extends X509SignatureUtil with six lookups whose results all come wrapped in
 * shouldShowLivenessIntroVideo. Most take one String. One takes two ints and a String and yields a
 * list of matchesResourceIdName.
 */
package o;

public interface GOST3411HashMac extends X509SignatureUtil {
    shouldShowLivenessIntroVideo<Boolean> ActivityViewModelLazyKt();

    shouldShowLivenessIntroVideo<java.util.List<matchesResourceIdName>> ActivityViewModelLazyKt(int i, int j, String str);

    shouldShowLivenessIntroVideo<getSubtitleStringResource> IconCompatParcelizer(String str);

    shouldShowLivenessIntroVideo<PoaDocumentSubmissionFragmentExternalSyntheticLambda1> RemoteActionCompatParcelizer(String str);

    shouldShowLivenessIntroVideo<Boolean> invoke(String str);

    shouldShowLivenessIntroVideo<matchesResourceIdName> viewModels(String str);
}
