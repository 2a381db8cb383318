/*
 * List constant value that keeps its type model and also passes it, with 1, to a
 * FixedTypeProvider.
 */
package app.descriptors;

import java.util.ArrayList;

import constants.FixedTypeProvider;
import constants.ListValue;

import types.TypeModel;

public final class ContextualList extends ListValue {
    public final TypeModel context;

    public ContextualList(ArrayList list, TypeModel context) {
        super(list, new FixedTypeProvider(context, 1));
        this.context = context;
    }
}
