/*
 * Robolectric tests that read each public int field of an R resource class by reflection, check it
 * resolves to its own package, type and field name and that no resource follows the highest id,
 * then load every drawable or open every raw stream.
 */
package com.dorvero.Rocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** The ids of a class of R, each naming its own entry, with none after the last. */
    private int[] ids(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = fields[i].getInt(null);
            // getSimpleName gives the nested class name, so R.drawable fields are expected under
            // the drawable type.
            assertEquals("com.dorvero.Rocket:" + type.getSimpleName() + "/" + fields[i].getName(),
                    res.getResourceName(ids[i]));
        }
        // An R class with no fields makes getAsInt throw, failing the test; ids 0x7f080000 and
        // 0x7f080001 give next 0x7f080002.
        int next = Arrays.stream(ids).max().getAsInt() + 1;
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(next));
        return ids;
    }

    @Test
    public void drawablesLoad() throws Exception {
        for (int id : ids(R.drawable.class)) {
            assertNotNull(res.getDrawable(id, null));
        }
    }

    @Test
    public void rawResourcesOpen() throws Exception {
        for (int id : ids(R.raw.class)) {
            // Opening throws for a missing resource; closing releases the stream before the next
            // id.
            res.openRawResource(id).close();
        }
    }
}
