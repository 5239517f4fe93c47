package o;

public interface onShowLoading extends accessgetLivenessControlButtonp {
}
