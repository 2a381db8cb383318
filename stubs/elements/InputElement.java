// Stand-in for Kotlin's input element.
package elements;
public class InputElement {}
