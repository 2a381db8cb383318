// Stand-in for Guava's ImmutableList.Itr: walks an ElementList by index.
package app.collections;

public final class ElementListIterator extends IndexedIterator {
    private final ElementList list;

    public ElementListIterator(ElementList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    protected Object get(int i) {
        return list.get(i);
    }
}
