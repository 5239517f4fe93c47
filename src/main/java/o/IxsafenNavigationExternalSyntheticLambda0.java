package o;

public interface IxsafenNavigationExternalSyntheticLambda0 {
    Kind getKind();

    boolean isEnabled();
}
