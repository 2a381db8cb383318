// Stand-in for the encoder's property key.
package fieldprops;
public interface PropertyKind {}
