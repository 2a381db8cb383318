/*
 * Builds a FieldDescriptor with two anonymous FieldProperty instances and checks that properties
 * are kept by their runtime class. It also checks that properties count in equality, and that a
 * descriptor built without properties equals, hashes and prints like FieldDescriptor.named.
 */
package codec;

import static org.junit.Assert.*;

import fieldprops.FieldProperty;
import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void buildsComparesAndPrints() {
        // Each anonymous subclass has its own class, so both properties survive as separate map
        // keys.
        FieldProperty p = new FieldProperty() {};
        FieldProperty q = new FieldProperty() {};
        DescriptorBuilder b = FieldDescriptor.builderNamed("id");
        b.putProperty(p);
        b.putProperty(q);
        FieldDescriptor d = b.build();
        assertEquals("id", d.name);
        assertSame(p, d.properties.get(p.getClass()));
        assertSame(q, d.properties.get(q.getClass()));
        assertNotEquals(FieldDescriptor.named("id"), d);
        assertTrue(d.toString().contains("name=id") && d.toString().contains(p.toString()));
        FieldDescriptor plain = FieldDescriptor.builderNamed("x").build();
        assertEquals(FieldDescriptor.named("x"), plain);
        assertEquals(FieldDescriptor.named("x").hashCode(), plain.hashCode());
        assertEquals("FieldDescriptor{name=x, properties=[]}", plain.toString());
    }
}
