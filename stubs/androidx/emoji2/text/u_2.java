// Stand-in for emoji2's MarkExclusionCallback (kind 0): marks the emoji that spans exactly the exclusion text.
package androidx.emoji2.text;

public class u_2 implements s_2 {
  private final String exclusion;

  public u_2(String exclusion, int kind) { this.exclusion = exclusion; }

  public boolean b(CharSequence text, int start, int end, d0_2 data) {
    if (!text.subSequence(start, end).toString().equals(exclusion)) return true;
    data.c |= 4;
    return false;
  }

  public Object a() { return this; }
}
