// Stand-in for an R8-merged helper class: Z0 writes a video's thumbnail into the cache folder; Q is a state check.
package c7;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;
import java.io.File;
import java.io.FileOutputStream;

public final class h0_2 {
    /** The thumbnail's file Uri, or null when the media store gives none. */
    public static Uri Z0(Context context, Uri uri, long id) {
        try {
            Bitmap thumbnail = context.getContentResolver().loadThumbnail(uri, new Size(320, 180), null);
            File file = new File(context.getCacheDir(), "thumbs/" + id + ".jpg");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            return null;
        }
    }

    public static void Q(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }
}
