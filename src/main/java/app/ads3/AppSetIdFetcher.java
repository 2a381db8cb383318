/*
 * Coroutine body that asks the app set client for its ID info through the owner's context and
 * registers a success listener on the returned task. It then stores the result of
 * owner.fetchAppSetId in the owner's shared atomic reference and clears owner.job. Failures while
 * getting the client or adding the listener are only logged and do not stop the final store.
 */
package app.ads3;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.listeners.ListenerAdapter;

public final class AppSetIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSetContext owner;

    public AppSetIdFetcher(AppSetContext owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AppSetIdFetcher(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the same owner and runs its body at once with Unit as
        // the resumed value.
        return ((AppSetIdFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work begins.
        ResultKt.throwOnFailure(result);
        Context context = owner.context;
        try {
            owner.settings.getClass();
            Task<AppSetIdInfo> task = null;
            try {
                AppSetIdClient client = AppSet.getClient(context);
                task = client.getAppSetIdInfo();
            } catch (Exception e) {
                Log.e("CBAndroid", "Cannot retrieve appSetId client: " + e);
            }
            // The task stays null when getting the client threw, and in that case no listener is
            // registered.
            if (task != null) {
                AppSetResultHandler handler = new AppSetResultHandler(owner, 2);
                task.addOnSuccessListener(new ListenerAdapter(handler, 18));
            }
        } catch (Exception e) {
            Log.e(ErrorTags.TAG, "Error requesting AppSetId: " + e);
        }
        ((AtomicReference) owner.idState.getValue()).set(owner.fetchAppSetId(context));
        // Cleared last, so the job is reset only after the reference has been set.
        owner.job = null;
        return Unit.INSTANCE;
    }
}
