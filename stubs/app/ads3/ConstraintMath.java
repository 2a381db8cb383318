// Stand-in for Compose's compiled Constraints(...) call with a defaults mask (minWidth bit 1, minHeight bit 4; max sizes unbounded).
package app.ads3;
import androidx.compose.ui.unit.ConstraintsKt;
public final class ConstraintMath {
  public static long pack(int minWidth, int minHeight, int mask) {
    // Max sizes are always unbounded here, while Compose's Constraints takes them as arguments.
    return ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth, Integer.MAX_VALUE, (mask & 4) != 0 ? 0 : minHeight, Integer.MAX_VALUE);
  }
}
