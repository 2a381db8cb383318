/*
 * Contract for loading function and property members; functions are given a caller's output list,
 * and EMPTY_LOOKUP is a shared NoOpHandler.
 */
package app.descriptors;

import java.util.ArrayList;

import descriptors.MemberNode;

import impl.ClassNode;

public abstract interface CallableLoader {
    NoOpHandler EMPTY_LOOKUP = new NoOpHandler();

    void loadFunctions(ClassNode fd, ArrayList output);

    void loadProperties(MemberNode pd);
}
