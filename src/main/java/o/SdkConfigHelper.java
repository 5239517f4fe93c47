package o;

public interface SdkConfigHelper extends IxsafenNavigationExternalSyntheticLambda0 {
}
