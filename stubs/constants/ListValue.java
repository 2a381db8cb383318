// Stand-in for Kotlin's typed list constant.
package constants;
public class ListValue extends ConstantValue {
  private final FixedTypeProvider type;
  public ListValue(java.util.ArrayList value, FixedTypeProvider type) { this.type = type; }
  public Object getType(Object module) { return type.invoke(module); }
}
