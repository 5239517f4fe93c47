package o;

public interface DHUPublicParameters {
    void applyParameters(DHUPrivateParameters parameters);
}
