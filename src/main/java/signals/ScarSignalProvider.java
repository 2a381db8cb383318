/*
 * Requests ad query signals for a placement. It builds a default AdRequest and hands
 * QueryInfo.generate a callback that wraps the caller's DispatchGroup, the stored SignalsStorage
 * and the request builder. Without a placement, no request is made. An unsupported-operation
 * message is reported at once through the same builder-and-group path that failures use.
 */
package signals;

import codec.DescriptorBuilder;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.state.SignalRetriever;

import formats.ScarAdFormat;

/**
 * Scar request signal provider
 */
public final class ScarSignalProvider extends SignalRetriever {

    /**
     * Passed into each SignalRequestHandler that requestSignal creates, so it must be set before
     * signals are requested.
     */
    public SignalsStorage adManager;

    @Override
    public final void requestSignal(Context context, String adUnitId, ScarAdFormat adFormat,
                            DispatchGroup listener,
                            DescriptorBuilder requestParams) {
        // A default request with no extras, built anew on each call.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The action code is fixed at 0; QueryInfoCallback handles every code the same way.
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(adUnitId,
                new SignalRequestHandler(listener, adManager, requestParams), 0);

        // The format is chosen by ordinal: 0 maps to interstitial, 1 to rewarded, and 2 or any
        // later ordinal to banner. Reordering the ScarAdFormat constants would change which format
        // is requested.
        switch (adFormat.ordinal()) {
            case 0:
                QueryInfo.generate(context, AdFormat.INTERSTITIAL, adRequest, queryInfoCallback);
                break;
            case 1:
                QueryInfo.generate(context, AdFormat.REWARDED, adRequest, queryInfoCallback);
                break;
            case 2:
            default:
                QueryInfo.generate(context, AdFormat.BANNER, adRequest, queryInfoCallback);
                break;
        }
    }

    @Override
    public final void requestSignalWithoutPlacement(Context context, ScarAdFormat adFormat,
                            DispatchGroup listener,
                            DescriptorBuilder requestParams) {
        // No QueryInfo is requested; the failure goes back the same way QueryInfoCallback reports
        // errors, through name and then leave(). requestParams must be non-null.
        String message = String.format("Operation Not supported: %s.",
                "GMA v2000 - SCAR signal retrieval without a placementId not relevant");
        requestParams.name = message;
        listener.leave();
    }
}
