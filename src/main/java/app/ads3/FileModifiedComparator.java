/*
 * Raw Comparator that sorts File objects by last-modified time, oldest first. A file whose time
 * can't be read reports 0 and sorts first.
 */
package app.ads3;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        return Long.valueOf(file1.lastModified()).compareTo(file2.lastModified());
    }
}
