// Stand-in for emoji2's TypefaceEmojiRasterizer: one emoji's code points, its metadata table and the cached glyph/exclusion bits (c).
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class d0_2 {
  public int c;
  final int[] codepoints;
  final boolean defaultEmoji;
  private final Item item = new Item();

  public d0_2(int[] codepoints, boolean defaultEmoji, short sdkAdded) {
    this.codepoints = codepoints;
    this.defaultEmoji = defaultEmoji;
    // A flatbuffer table at 12 whose vtable (at 0: size 10, table size 8) puts field 2, sdkAdded, at +4.
    item.bb = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putShort(0, (short) 10).putShort(2, (short) 8)
        .putShort(8, (short) 4).putInt(12, 12).putShort(16, sdkAdded);
    item.bb_pos = 12;
  }

  public Item c() { return item; }

  public static final class Item {
    public ByteBuffer bb;
    public int bb_pos;

    public int __offset(int field) {
      int vtable = bb_pos - bb.getInt(bb_pos);
      return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }
  }
}
