/*
 * Converts four kinds of lists to and from JSON, writing with JsonUtils and reading with a new
 * Gson and the matching TypeToken for each element type. A null list becomes a null string, and
 * null JSON becomes an empty list. The SingleEmitter and NoWhenBranchMatched readers also turn a
 * null parse result into an empty list; the Timed and KotlinNullPointer readers return that null.
 */
package o;

import domain.JsonUtils;

import com.google.gson.Gson;

import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.KotlinNullPointerException;
import kotlin.NoWhenBranchMatchedException;

public final class ListJsonConverter {
  public final String timedListToJson( List<Timed> value) {
    return (value != null) ? JsonUtils.toJson(value) : null;
  }

  public final List<Timed> jsonToTimedList( String json) {
    if (json == null) return kotlin.collections.CollectionsKt.emptyList();
    // A JSON literal null parses to null here rather than to an empty list.
    return (List) new Gson().fromJson(json, new TimedListTypeToken().getType());
  }

  public final String knpeListToJson(List<KotlinNullPointerException> value) {
    return (value != null) ? JsonUtils.toJson(value) : null;
  }

  public final List<KotlinNullPointerException> jsonToKnpeList( String json) {
    if (json == null) return kotlin.collections.CollectionsKt.emptyList();
    return (List) new Gson().fromJson(json, new KotlinNullPointerListTypeToken().getType());
  }

  public final String singleEmitterListToJson( List<SingleEmitter> value) {
    return (value != null) ? JsonUtils.toJson(value) : null;
  }

  public final List<SingleEmitter> jsonToSingleEmitterList( String json) {
    if (json != null) {
      // A fresh Gson is built per call, and the token's getType carries the element type past
      // erasure.
      List list = (List) new Gson().fromJson(json, new SingleEmitterListTypeToken().getType());
      if (list != null) {
        return list;
      }
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }

  public final String noWhenListToJson( List<NoWhenBranchMatchedException> value) {
    return (value != null) ? JsonUtils.toJson(value) : null;
  }

  public final List<NoWhenBranchMatchedException> jsonToNoWhenList( String json) {
    if (json != null) {
      List list = (List) new Gson().fromJson(json, new NoWhenBranchMatchedListTypeToken().getType());
      if (list != null) {
        return list;
      }
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }
}
