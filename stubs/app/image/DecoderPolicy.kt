// Stand-in for coil's ExifOrientationPolicy.
package app.image

enum class DecoderPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }
