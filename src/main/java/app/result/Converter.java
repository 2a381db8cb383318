/*
 * Contract for turning an InputElement into a MappedElement.
 */
package app.result;

import descriptors.MappedElement;

import elements.InputElement;

public abstract interface Converter {

    MappedElement convert(InputElement element);
}
