package o;

public interface DHKeyParameters {
    void applyParameters(DHMQVPrivateParameters parameters);
}
