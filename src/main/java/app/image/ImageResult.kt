package app.image

import android.graphics.drawable.Drawable

/** Result of an image load: the drawable together with its flag. */
data class ImageResult(val drawable: Drawable, val fromCache: Boolean)
