/*
 * Adapts the Google Mobile Ads query-info callback to a SignalRequestHandler for one ad unit. On
 * success it passes the ad unit id, the query string and the QueryInfo object to the handler's
 * onSignalReady. On failure it writes the error message into the handler's result builder and then
 * leaves the handler's DispatchGroup, so a waiter on that group is released either way.
 */
package signals;

import codec.DescriptorBuilder;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * QueryInfo callback.
 */
public final class QueryInfoCallback extends QueryInfoGenerationCallback
{
    public final String adUnitId;
    public final SignalRequestHandler listener;
    /**
     * Selects a switch branch, but 0, 1 and any other value lead to the same calls in both
     * callbacks.
     */
    public final int action;

    public QueryInfoCallback(String adUnitId, SignalRequestHandler listener, int action) {
        this.action = action;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(QueryInfo retrievedQueryInfo) {
        // retrievedQueryInfo must be non-null, because getQuery is called on it before the
        // listener runs.
        switch (action) {
            case 0:
                this.listener.onSignalReady(this.adUnitId,
                        retrievedQueryInfo.getQuery(),
                        retrievedQueryInfo);
                break;
            case 1:
            default:
                this.listener.onSignalReady(this.adUnitId,
                        retrievedQueryInfo.getQuery(),
                        retrievedQueryInfo);
                break;
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        // The listener's result must be a DescriptorBuilder and its completion a DispatchGroup, or the
        // casts throw ClassCastException. The message is stored before leave() is invoked.
        switch (action) {
            case 0:
                ((DescriptorBuilder) this.listener.result).name = errorMessage;
                ((DispatchGroup) this.listener.completion).leave();
                break;
            case 1:
            default:
                ((DescriptorBuilder) this.listener.result).name = errorMessage;
                ((DispatchGroup) this.listener.completion).leave();
                break;
        }
    }
}
