// Stand-in for the encoder's field property.
package fieldprops;
public interface FieldProperty {}
