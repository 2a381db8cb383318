package com.dordevex.player.ui.screens.home

import java.nio.file.Files
import java.nio.file.Path

/** Folders first, then by file name, ignoring case. */
class PathComparator : Comparator<Path> {
    /**
     * false sorts before true, so folders, whose negated flag is false, come first, and ties go to
     * the lowercased name.
     */
    override fun compare(a: Path, b: Path): Int = compareBy<Path>({ !Files.isDirectory(it) }, { it.fileName.toString().lowercase() }).compare(a, b)
}
