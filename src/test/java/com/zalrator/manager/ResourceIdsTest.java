/*
 * Checks every field of the R class, except those under styleable, against the id that the
 * resource table gives for the same type and name. Style names that are not found with underscores
 * are looked up again with the underscores read as dots. Fields with no matching resource are
 * skipped, and the count of those checked must be over 250.
 */
package com.zalrator.manager;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every entry of the committed R.java whose resource is defined holds that resource's id. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyDefinedIdNamesItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes, not resource ids, so they are
            // left out.
            if (type.getSimpleName().equals("styleable")) {
                continue;
            }
            for (Field field : type.getFields()) {
                String kind = type.getSimpleName(), name = field.getName();
                int found = res.getIdentifier(name, kind, "com.zalrator.manager");
                if (found == 0 && kind.equals("style")) {
                    // R writes dots in style names as underscores, so the dotted form is tried
                    // when the first lookup fails.
                    found = res.getIdentifier(name.replace('_', '.'), kind, "com.zalrator.manager");
                }
                if (found != 0) {
                    // The message names the type and entry whose id differs.
                    assertEquals(kind + "/" + name, field.getInt(null), found);
                    checked++;
                }
            }
        }
        // The minimum count makes the test fail if the lookups stop finding resources, instead of
        // passing with nothing checked.
        assertTrue("ids checked: " + checked, checked > 250);
    }
}
