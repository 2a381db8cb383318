// Stand-in for the lazy list beyond-bounds info holder: type only.
package app.ads4

class BoundsInfo
