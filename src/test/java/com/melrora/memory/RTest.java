/*
 * Uses reflection over the generated R.drawable and R.raw constants to check that each id resolves
 * back to a resource named after its field. Each drawable must load, each raw resource must yield
 * at least one byte, and the application icon must be R.drawable.icon.
 */
package com.melrora.memory;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void drawablesResolveByName() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // getInt(null) works only because R fields are static.
            int id = f.getInt(null);
            assertEquals("com.melrora.memory:drawable/" + f.getName(), res.getResourceName(id));
            assertNotNull(res.getDrawable(id, null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void rawResolveByNameWithContent() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals("com.melrora.memory:raw/" + f.getName(), res.getResourceName(id));
            try (InputStream in = res.openRawResource(id)) {
                // read() returns -1 on an empty stream, so an empty raw file fails and names its
                // field.
                assertTrue(f.getName(), in.read() >= 0);
            }
        }
    }
}
