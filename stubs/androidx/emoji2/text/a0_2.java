// Stand-in for emoji2's MetadataRepo.Node: a trie node, its children by code point and the emoji that ends here.
package androidx.emoji2.text;

import android.util.SparseArray;

public class a0_2 {
  public SparseArray<a0_2> a;
  public d0_2 b;

  public void put(d0_2 data, int i) {
    if (a == null) a = new SparseArray<>(1);
    a0_2 child = a.get(data.codepoints[i]);
    if (child == null) a.put(data.codepoints[i], child = new a0_2());
    if (i + 1 < data.codepoints.length) child.put(data, i + 1);
    else child.b = data;
  }
}
