// Stand-in for Compose's lazy-layout prefetch handle: type only.
package lazylayout

interface PrefetchRequest
