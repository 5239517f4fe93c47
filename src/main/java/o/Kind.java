package o;

/**
 * What OnfidoNavigationExternalSyntheticLambda0.getKind() answers; no caller reads a member of it.
 */
public interface Kind {
}
