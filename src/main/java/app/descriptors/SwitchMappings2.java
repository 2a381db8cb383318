package app.descriptors;

import enums.IntEnums;

import proto.MemberKindProto;
import proto.VisibilityProto;

/**
 * Ordinal-to-case tables for MemberKindProto and VisibilityProto. 0 marks an ordinal with no case.
 */
public abstract class SwitchMappings2 {
    public static final int[] $SwitchMap$proto$MemberKindProto;
    public static final int[] $SwitchMap$proto$VisibilityProto;

    static {
        int[] is = new int[MemberKindProto.values().length];
        is[0] = 1;
        is[1] = 2;
        is[2] = 3;
        is[3] = 4;
        $SwitchMap$proto$MemberKindProto = is;
        int[] is1 = new int[IntEnums.values(4).length];
        is1[0] = 1;
        is1[1] = 2;
        is1[2] = 3;
        is1[3] = 4;
        int[] is2 = new int[VisibilityProto.values().length];
        is2[0] = 1;
        is2[1] = 2;
        // VisibilityProto ordinals are not in declaration order: ordinal 4 is case 3 and ordinal 2
        // is case 4.
        is2[4] = 3;
        is2[2] = 4;
        is2[3] = 5;
        is2[5] = 6;
        $SwitchMap$proto$VisibilityProto = is2;
    }
}
