/*
 * Checks ScarSignalProvider: each ScarAdFormat request writes a value that starts with "<format>:"
 * under the unit key, then leaves its DispatchGroup, whose completion runs done++. A
 * QueryInfoCallback failure and a request made without a placement each put their message in the
 * builder's name.
 */
package signals;

import static org.junit.Assert.*;

import codec.DescriptorBuilder;
import formats.ScarAdFormat;
import org.junit.Test;
import signals.SignalRequestHandler;

public class ScarSignalTest {
    int done;

    @Test
    public void requestsSignalsAndReportsFailures() {
        ScarSignalProvider provider = new ScarSignalProvider();
        for (ScarAdFormat format : ScarAdFormat.values()) {
            DescriptorBuilder result = new DescriptorBuilder();
            // Each group expects one leave, so each request that completes raises done by one.
            provider.requestSignal(null, "unit", format, new DispatchGroup(1, () -> done++), result);
            assertTrue(((String) result.properties.get("unit")).startsWith(format.name() + ":"));
        }
        assertEquals(3, done);
        DescriptorBuilder failed = new DescriptorBuilder();
        // This group needs two leaves, from the failure and from the unsupported request, before
        // it raises done from 3 to 4.
        DispatchGroup group = new DispatchGroup(2, () -> done++);
        new QueryInfoCallback("unit", new SignalRequestHandler(group, null, failed), 0).onFailure("no fill");
        assertEquals("no fill", failed.name);
        provider.requestSignalWithoutPlacement(null, ScarAdFormat.BANNER, group, failed);
        assertEquals("Operation Not supported: GMA v2000 - SCAR signal retrieval without a placementId not relevant.",
                failed.name);
        assertEquals(4, done);
    }
}
