// Stand-in for Compose's pinned-item list of a lazy layout: type only.
package lazylayout

class ItemList
