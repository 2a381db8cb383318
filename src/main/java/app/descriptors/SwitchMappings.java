/*
 * Tables indexed by an enum's position in values(), each giving a 1-based case number so a switch
 * can branch on a plain int. Positions never assigned keep Java's default 0. The static blocks
 * build tables for several proto and descriptor enums; ModalityProto, Modality, MemberKindProto
 * and VisibilityProto are kept in fields.
 */
package app.descriptors;

import descriptors.Modality;

import enums.IntEnums;

import proto.ClassKindProto;
import proto.MemberKindProto;
import proto.ModalityProto;
import proto.ProjectionProto;
import proto.VarianceProto;
import proto.VisibilityProto;

import types.Variance;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$proto$ModalityProto;
    public static final int[] $SwitchMap$descriptors$Modality;
    public static final int[] $SwitchMap$proto$MemberKindProto;
    public static final int[] $SwitchMap$proto$VisibilityProto;

    static {
        // Modality proto positions map in order: 0 to case 1 up to 3 to case 4.
        int[] is = new int[ModalityProto.values().length];
        is[0] = 1;
        is[1] = 2;
        is[2] = 3;
        is[3] = 4;
        $SwitchMap$proto$ModalityProto = is;
        // Modality is not in order: position 1 gets case 4, after positions 2 and 3.
        int[] is1 = new int[Modality.values().length];
        is1[0] = 1;
        is1[2] = 2;
        is1[3] = 3;
        is1[1] = 4;
        // Visibility order: position 4 is case 3, ahead of positions 2 and 3.
        int[] is2 = new int[VisibilityProto.values().length];
        is2[0] = 1;
        is2[1] = 2;
        is2[4] = 3;
        is2[2] = 4;
        is2[3] = 5;
        is2[5] = 6;
        int[] is3 = new int[ClassKindProto.values().length];
        is3[0] = 1;
        is3[1] = 2;
        is3[2] = 3;
        is3[3] = 4;
        is3[4] = 5;
        is3[5] = 6;
        is3[6] = 7;
        $SwitchMap$descriptors$Modality = is1;
        // Sized by the length of the IntEnums values array for 6.
        int[] is4 = new int[IntEnums.values(6).length];
        is4[0] = 1;
        is4[1] = 2;
        is4[2] = 3;
        is4[3] = 4;
        is4[4] = 5;
        is4[5] = 6;
        int[] is5 = new int[VarianceProto.values().length];
        is5[0] = 1;
        is5[1] = 2;
        is5[2] = 3;
        int[] is6 = new int[ProjectionProto.values().length];
        is6[0] = 1;
        is6[1] = 2;
        is6[2] = 3;
        is6[3] = 4;
        // Variance sends position 0 to the last case, 3.
        int[] is7 = new int[Variance.values().length];
        is7[1] = 1;
        is7[2] = 2;
        is7[0] = 3;
    }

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
        // Same visibility ordering as the first block; this copy is the one stored in the field.
        int[] is2 = new int[VisibilityProto.values().length];
        is2[0] = 1;
        is2[1] = 2;
        is2[4] = 3;
        is2[2] = 4;
        is2[3] = 5;
        is2[5] = 6;
        $SwitchMap$proto$VisibilityProto = is2;
    }
}
