// Stand-in for datatransport's Transformer: turns a payload into bytes.
package cb;
public interface e_2<A, B> { B apply(A a); }
