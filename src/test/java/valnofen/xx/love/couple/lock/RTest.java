/*
 * Uses reflection to check the ids in R. Each id outside styleable must be unique, have package
 * byte 0x7f, and share one type byte with the rest of its nested class, and no other class may use
 * that byte. The second test checks each styleable index field against its array and the matching
 * attr id.
 */
package valnofen.xx.love.couple.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void eachResourceHasItsOwnIdWithOneTypeByteForEachType() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and small index values rather than ids, so getInt would
            // throw on its array fields.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                String other = owners.put(id, name);
                assertTrue(name + " shares its id with " + other, other == null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f030001 gives 0x03.
                int tt = (id >>> 16) & 0xff;
                // The class's first field fixes its type byte, and recording it in typeBytes makes
                // any later class with the same byte fail.
                if (typeByte == null) {
                    typeByte = tt;
                    String before = typeBytes.put(tt, type.getSimpleName());
                    assertTrue(type.getSimpleName() + " shares its type byte with " + before, before == null);
                }
                assertEquals(name + " type byte", (int) typeByte, tt);
            }
        }
    }

    @Test
    public void eachStyleableIndexPointsAtItsAttr() throws Exception {
        for (Field array : R.styleable.class.getDeclaredFields()) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) array.get(null);
            String prefix = array.getName() + "_";
            int indexes = 0;
            for (Field index : R.styleable.class.getDeclaredFields()) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                indexes++;
                int i = index.getInt(null);
                assertTrue(index.getName() + " out of range", i >= 0 && i < attrs.length);
                String attr = index.getName().substring(prefix.length());
                // getField throws NoSuchFieldException when the name after the prefix names no
                // attr, which fails the test.
                assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[i]);
            }
            // Matching the count catches array slots that have no index field.
            assertEquals(array.getName() + " index fields", attrs.length, indexes);
        }
    }
}
