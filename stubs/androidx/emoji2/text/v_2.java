// Stand-in for emoji2's ProcessorSm: the trie walk state (a: 1 idle / 2 walking, c: current node, d: flushed node, e: last code point, f: depth).
package androidx.emoji2.text;

import java.util.Arrays;

public class v_2 {
  public int a = 1, e, f;
  public a0_2 c, d;
  private final a0_2 root;
  private final boolean useEmojiAsDefault;
  private final int[] exceptions;

  public v_2(a0_2 root, boolean useEmojiAsDefault, int[] exceptions) {
    this.root = c = root;
    this.useEmojiAsDefault = useEmojiAsDefault;
    this.exceptions = exceptions;
  }

  public void a() {
    a = 1;
    c = root;
    f = 0;
  }

  /** Whether a one-code-point match is shown as an emoji. */
  public boolean b() {
    d0_2 data = c.b;
    if (data.defaultEmoji || e == 0xFE0F) return true;
    return useEmojiAsDefault && (exceptions == null || Arrays.binarySearch(exceptions, data.codepoints[0]) < 0);
  }
}
