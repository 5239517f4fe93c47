package o;

public interface setDocumentCropDisabled extends IxsafenNavigationExternalSyntheticLambda0 {
}
