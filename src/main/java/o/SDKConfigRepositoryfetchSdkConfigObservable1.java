package o;

public interface SDKConfigRepositoryfetchSdkConfigObservable1 extends IxsafenNavigationExternalSyntheticLambda0 {
}
