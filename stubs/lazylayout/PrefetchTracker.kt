// Stand-in for Compose's lazy-layout prefetch state: type only.
package lazylayout

class PrefetchTracker
