package o;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface KeyFactory {
    Flow<RequestResult<Unit>> remove(String key, boolean flag);

    Flow<RequestResult<List<LoadedEntry>>> load(String key, ClientInfo clientInfo, boolean flag);
}
