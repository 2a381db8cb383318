// Stand-in for coil's BitmapFactoryDecoder decode step (kind 9): decodes the loader's source with BitmapFactory.
package i2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import app.image.DecoderPolicy
import app.image.ImageResult
import app.image.ThrottledImageLoader

class ManagerFactory(private val loader: ThrottledImageLoader, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val bytes = loader.source.getSource().stream.readBytes()
        val o = loader.options
        val b = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = o.sampleSize })
            ?: throw IllegalStateException("BitmapFactory returned a null bitmap")
        // Maps only orientations 6, 3 and 8 to turns; coil also mirrors flipped EXIF orientations,
        // which this stub leaves unflipped.
        val turn = if (loader.policy == DecoderPolicy.IGNORE) 0 else
            when (ExifInterface(bytes.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) { 6 -> 90; 3 -> 180; 8 -> 270; else -> 0 }
        val out = if (turn == 0) b else Bitmap.createBitmap(b, 0, 0, b.width, b.height, Matrix().apply { setRotate(turn.toFloat()) }, true)
        return ImageResult(BitmapDrawable(o.context.resources, out), o.sampleSize > 1)
    }
}
