// Stand-in for Compose's Density(density) with font scale 1.
package unit

class FixedPixelDensity(override val density: Float) : PixelDensity {
    override val fontScale = 1f
}
