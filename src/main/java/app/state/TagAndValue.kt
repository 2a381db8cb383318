/*
 * Holds a tag with an optional label; it has no behavior.
 */
package app.state

internal class TagAndValue(val tag: String, val label: String?)
