/*
 * Checks three small facts: the suspend name constant prints as kotlin.suspend, ContextualList
 * returns for a null argument the same type object it was built with, and the switch map gives
 * SEALED the value 4.
 */
package app.descriptors;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;
import types.TypeModel;

public class SuspendNameAndContextualListTest {
    @Test
    public void suspendNameAndListType() {
        assertEquals("kotlin.suspend", SuspendNames.SUSPEND_FQ_NAME.toString());
        TypeModel type = new TypeModel();
        assertSame(type, new ContextualList(new ArrayList(), type).getType(null));
        assertEquals(4, SwitchMappings.$SwitchMap$descriptors$Modality[descriptors.Modality.SEALED.ordinal()]);
    }
}
