// Stand-in for datatransport's TransportContext: backend name, extras and priority, and its builder.
package fb;
public class TransportContext {
  public String backendName; public byte[] extras; public Object priority;
  public static Builder builder() { return new Builder(); }
  public static class Builder {
    final TransportContext c = new TransportContext();
    public Builder setBackendName(String name) { c.backendName = name; return this; }
    public Builder setPriority(Object priority) { c.priority = priority; return this; }
    public Builder setExtras(byte[] extras) { c.extras = extras; return this; }
    /**
     * No required-field check, unlike datatransport, whose build throws when the backend name is
     * missing.
     */
    public TransportContext build() { return c; }
  }
}
