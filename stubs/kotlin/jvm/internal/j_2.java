// Stand-in for Compose's compiled pointer-change helpers: p = changedToDownIgnoreConsumed, R = positionChangeInternal.
package kotlin.jvm.internal;

import geometry.Offsets;
import pointer.PointerChange;

public final class j_2 {
  public static boolean p(PointerChange c) { return !c.previousPressed && c.pressed; }

  public static long R(PointerChange c, boolean ignoreConsumed) {
    if (!ignoreConsumed && c.isConsumed()) return Offsets.ZERO;
    return Offsets.pack(Offsets.x(c.position) - Offsets.x(c.previousPosition), Offsets.y(c.position) - Offsets.y(c.previousPosition));
  }
}
