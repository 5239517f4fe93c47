package o;

public interface DHPrivateKeyParameters {
    void applyParameters(DHMQVPublicParameters parameters);
}
