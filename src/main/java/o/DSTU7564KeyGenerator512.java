/*
 * Declares card operations around a MatrixHCE client, each returning a Flow of ResultWrapper
 * values, plus static helpers that fill in a dispatcher.
 */
package o;

import core.RecordItem;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCECard;
import java.util.Map;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public interface DSTU7564KeyGenerator512 {

    /**
     * Always passes DispatcherProvider.defaultDispatcher(), so this helper never lets the caller
     * choose the dispatcher.
     */
    static Flow lookupCard$default(DSTU7564KeyGenerator512 generator, String cardId) {
        return generator.lookupCard(cardId, DispatcherProvider.defaultDispatcher());
    }

    /**
     * Passes a null id list, and bit 2 of mask picks the default dispatcher over the argument;
     * e.g. mask 2 or 3 uses the default, while mask 0 or 1 keeps the given dispatcher.
     */
    static Flow fetchCardsDefault(DSTU7564KeyGenerator512 generator, CoroutineDispatcher dispatcher, int mask) {
        return generator.fetchCards((java.util.List) null, (mask & 2) != 0 ? DispatcherProvider.defaultDispatcher() : dispatcher);
    }

    /**
     * Applies the same mask rule as fetchCardsDefault, calling fetch with a null id list.
     */
    static Flow fetchAllDefault(DSTU7564KeyGenerator512 generator, CoroutineDispatcher dispatcher, int mask) {
        return generator.fetch((java.util.List) null, (mask & 2) != 0 ? DispatcherProvider.defaultDispatcher() : dispatcher);
    }

    Flow<ResultWrapper<Boolean>> checkAvailability();

    Flow<ResultWrapper<Boolean>> checkConnection();

    Flow<ResultWrapper<Boolean>> checkLimits();

    Flow<ResultWrapper<Boolean>> checkStatus();

    Flow<ResultWrapper<Boolean>> clear();

    MatrixHCE getClient();

    /**
     * Both fetch methods take an id list and the dispatcher to run on; the static helpers above
     * always pass null ids.
     */
    Flow<ResultWrapper<java.util.List<RecordItem>>> fetch(java.util.List<? extends MD4Mappings> ids, CoroutineDispatcher dispatcher);

    Flow<ResultWrapper<java.util.List<MatrixHCECard>>> fetchCards(java.util.List<? extends MD4Mappings> ids, CoroutineDispatcher dispatcher);

    Flow<ResultWrapper<RecordItem>> lookup(String id);

    Flow<ResultWrapper<MatrixHCECard>> lookupCard(String cardId, CoroutineDispatcher dispatcher);

    Flow<ResultWrapper<Pair<Boolean, Boolean>>> getPair();

    Flow<ResultWrapper<String>> getToken();

    Flow<ResultWrapper<Boolean>> refresh();

    Flow<ResultWrapper<Boolean>> store(MatrixHCECard card, Map<String, ? extends java.util.List<String>> headers);

    Flow<ResultWrapper<Boolean>> update(MatrixHCECard card, boolean keepData, boolean forceCloudRefresh);
}
