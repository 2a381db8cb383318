/*
 * Casts the first list element to a HyprMX Ad and returns whatever bq.r produces for it.
 */
package ads.bridge;

import com.hyprmx.android.sdk.api.data.Ad;
import com.ironsource.adqualitysdk.sdk.i.bq;
import com.ironsource.adqualitysdk.sdk.i.ch_2;

import java.util.List;

public final class HyprMxAdAction implements BridgeAction {
    @Override
    public final Object invoke(List<Object> list, ch_2 adUnit) {
        return bq.r((Ad) list.get(0));
    }
}
