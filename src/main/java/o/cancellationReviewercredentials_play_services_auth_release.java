package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Single-method interface whose updateScope receives a Compose content lambda taking a Composer
 * and an Integer.
 */
public interface cancellationReviewercredentials_play_services_auth_release {
    void updateScope(Function2<? super Composer, ? super Integer, Unit> content);
}
