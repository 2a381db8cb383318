package codec;

import java.io.IOException;

/**
 * Writer of single primitive values.
 */
public interface PrimitiveWriter {

    /**
     * Returns a PrimitiveWriter, which lets writes be chained.
     */
    PrimitiveWriter writeString(String value) throws IOException;

    PrimitiveWriter writeBoolean(boolean b) throws IOException;
}
