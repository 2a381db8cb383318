/*
 * Pairs a RandomAccessFile with its descriptor, read once at construction.
 */
package app.ads3

import java.io.FileDescriptor
import java.io.RandomAccessFile

class FileDescriptorHolder(val randomAccessFile: RandomAccessFile) {
    val fileDescriptor: FileDescriptor = randomAccessFile.fd
}
