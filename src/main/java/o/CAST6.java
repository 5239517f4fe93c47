package o;

public interface CAST6 {
    kotlinx.coroutines.flow.Flow<StateResult<StateSnapshot>> observe();
}
