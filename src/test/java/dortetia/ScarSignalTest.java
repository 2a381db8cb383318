package dortetia;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.p0_2;
import codec.DescriptorBuilder;
import formats.ScarAdFormat;
import org.junit.Test;
import signals.SignalRequestHandler;

public class ScarSignalTest {
    int done;

    @Test
    public void requestsSignalsAndReportsFailures() {
        DorteTiaProvider provider = new DorteTiaProvider();
        for (ScarAdFormat format : ScarAdFormat.values()) {
            DescriptorBuilder result = new DescriptorBuilder();
            provider.requestSignal(null, "unit", format, new p0_2(1, () -> done++), result);
            assertTrue(((String) result.properties.get("unit")).startsWith(format.name() + ":"));
        }
        assertEquals(3, done);
        DescriptorBuilder failed = new DescriptorBuilder();
        p0_2 group = new p0_2(2, () -> done++);
        new QueryInfoCallback("unit", new SignalRequestHandler(group, null, failed), 0).onFailure("no fill");
        assertEquals("no fill", failed.name);
        provider.requestSignalWithoutPlacement(null, ScarAdFormat.BANNER, group, failed);
        assertEquals("Operation Not supported: GMA v2000 - SCAR signal retrieval without a placementId not relevant.",
                failed.name);
        assertEquals(4, done);
    }
}
