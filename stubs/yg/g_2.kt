// Stand-in for a compiled kotlin.Lazy.
package yg

interface g_2<T> : Lazy<T>
