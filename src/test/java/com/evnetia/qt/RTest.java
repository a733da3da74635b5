/*
 * Robolectric tests check that the generated id classes of two packages match the runtime resource
 * table, and that two layouts inflate with views of the expected kinds. Both id tests share one
 * helper that walks every nested class of an R class.
 */
package com.evnetia.qt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
    /**
     * Every public field must be a static int; for a field such as layout.webview, its id must
     * resolve to type name "layout" and entry name "webview".
     */
    private static void assertEveryIdNamesItsResource(Class<?> r) throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : r.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void everyIdNamesItsResource() throws IllegalAccessException {
        assertEveryIdNamesItsResource(R.class);
    }

    @Test
    public void everyResourcesIdNamesItsResource() throws IllegalAccessException {
        assertEveryIdNamesItsResource(com.evnetia.qt.resources.R.class);
    }

    @Test
    public void layoutsHoldTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent returns the inflated root unattached; instanceof is false on null, so a
        // missing id also fails.
        assertTrue(inflater.inflate(R.layout.qk_game_view_loading, null).findViewById(R.id.qk_img_loading) instanceof ImageView);
        assertTrue(inflater.inflate(R.layout.webview, null).findViewById(R.id.webview) instanceof WebView);
    }
}
