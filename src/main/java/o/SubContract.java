package o;

public interface SubContract extends BaseContract {
}
