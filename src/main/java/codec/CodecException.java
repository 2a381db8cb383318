package codec;

/**
 * Unchecked exception raised by the codec.
 */
@SuppressWarnings("serial")
public final class CodecException extends RuntimeException {
    
    /**
     * Unchecked, so codec methods can throw it without declaring it.
     */
    public CodecException(String msg) {
        super(msg);
    }

    /**
     * Keeps the cause so the underlying failure stays in the stack trace.
     */
    public CodecException(String msg, Throwable cause) {
        super(msg, cause);
    }	
}
