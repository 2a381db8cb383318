// Stand-in for Compose's composer implementation (internal in the library): the runtime's Composer under this name.
package p0

typealias ComposerImpl = androidx.compose.runtime.Composer

fun ComposerImpl.isSkipping() = skipping
