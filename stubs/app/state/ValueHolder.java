// Stand-in for OMID's last-state holder.
package app.state;
public class ValueHolder { public Object value; }
