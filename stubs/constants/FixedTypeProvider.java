// Stand-in for Kotlin's lambda returning a fixed type.
package constants;
public final class FixedTypeProvider {
  private final types.TypeModel type;
  public FixedTypeProvider(types.TypeModel type, int lambdaId) { this.type = type; }
  public types.TypeModel invoke(Object module) { return type; }
}
