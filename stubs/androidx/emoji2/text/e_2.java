// Stand-in for emoji2's DefaultGlyphChecker: the measuring paint (text size 10) and the shared string builder.
package androidx.emoji2.text;

import android.text.TextPaint;

public class e_2 {
  public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
  public final TextPaint a = new TextPaint();

  public e_2() { a.setTextSize(10); }
}
