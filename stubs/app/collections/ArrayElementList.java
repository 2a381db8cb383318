// Stand-in for Guava's RegularImmutableList: an ElementList over an array.
package app.collections;

public final class ArrayElementList extends ElementList {
    public static final ArrayElementList EMPTY = new ArrayElementList(new Object[0]);
    private final Object[] array;

    public ArrayElementList(Object[] array) {
        this.array = array;
    }

    public int size() {
        return array.length;
    }

    public Object get(int i) {
        return array[i];
    }

    public int copyInto(Object[] dst, int offset) {
        System.arraycopy(array, 0, dst, offset, array.length);
        return offset + array.length;
    }

    public Object[] internalArray() {
        return array;
    }

    public int getOffset() {
        return 0;
    }

    public int getEndOffset() {
        return array.length;
    }

    public boolean isPartialView() {
        return false;
    }
}
