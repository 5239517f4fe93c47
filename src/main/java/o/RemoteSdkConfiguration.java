package o;

public interface RemoteSdkConfiguration extends IxsafenNavigationExternalSyntheticLambda0 {
}
