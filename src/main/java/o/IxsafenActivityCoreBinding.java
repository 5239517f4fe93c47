package o;

public interface IxsafenActivityCoreBinding extends PagoListEmptyScreenConfig {
}
