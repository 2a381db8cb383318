package codec;

import java.io.IOException;

/**
 * Writer of field values.
 */
public interface ValueWriter {

    /**
     * Writes an object value for the given field.
     * @param fieldDescriptor the field descriptor
     */
    ValueWriter writeObject(FieldDescriptor fieldDescriptor, Object object) throws IOException;

    /**
     * Writes an int value for the given field.
     * @param fieldDescriptor the field descriptor
     */
    ValueWriter writeInt(FieldDescriptor fieldDescriptor, int intValue) throws IOException;

    /**
     * Writes a long value for the given field.
     * @param fieldDescriptor the field descriptor
     */
    ValueWriter writeLong(FieldDescriptor fieldDescriptor, long longValue) throws IOException;
}
