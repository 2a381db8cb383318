/*
 * Maps the first 13 ValueTypeProto positions to cases 1 to 13 in order, so position i gets i + 1;
 * any further positions keep the default 0.
 */
package app.descriptors;

import proto.ValueTypeProto;

public abstract class TypeSwitchMappings {
    public static final int[] $SwitchMap$proto$ValueTypeProto;

    static {
        int[] is = new int[ValueTypeProto.values().length];
        is[0] = 1;
        is[1] = 2;
        is[2] = 3;
        is[3] = 4;
        is[4] = 5;
        is[5] = 6;
        is[6] = 7;
        is[7] = 8;
        is[8] = 9;
        is[9] = 10;
        is[10] = 11;
        is[11] = 12;
        is[12] = 13;
        $SwitchMap$proto$ValueTypeProto = is;
    }
}
