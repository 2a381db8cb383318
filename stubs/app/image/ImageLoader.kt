// Stand-in for coil's Decoder: decodes an image source.
package app.image

interface ImageLoader {
    suspend fun load(): ImageResult
}
