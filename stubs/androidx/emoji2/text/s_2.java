// Stand-in for emoji2's EmojiProcessCallback: b handles one emoji (false stops the scan), a gives the result.
package androidx.emoji2.text;

public interface s_2 {
  boolean b(CharSequence text, int start, int end, d0_2 data);

  Object a();
}
