/*
 * Uses reflection over the generated R class to check that every resource constant resolves to a
 * loaded resource of the matching type and name. It also checks that each string array holds
 * "name,code" items that start with the letter at the end of the array's name.
 */
package com.allenix.DriveExam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantOfRNamesALoadedResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R constants are static ints, so no instance is needed to read them.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // Throws and fails the test when the id has no loaded resource, before any of the
                // name checks run.
                resources.getValue(id, new TypedValue(), true);
                assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
                // Dots in resource names become underscores in R field names, so the style
                // UnityThemeSelector.Translucent matches the field UnityThemeSelector_Translucent.
                assertEquals(name, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                switch (type.getSimpleName()) {
                    case "string":
                        assertFalse(name, resources.getString(id).trim().isEmpty());
                        break;
                    case "array":
                        assertNotNull(name, resources.getStringArray(id));
                        break;
                    case "drawable":
                        assertNotNull(name, resources.getDrawable(id, null));
                        break;
                    // Applying a style fails if the style or one of its parents cannot be
                    // resolved.
                    case "style":
                        resources.newTheme().applyStyle(id, true);
                        break;
                }
            }
        }
    }

    @Test
    public void countryGroupsHoldNameAndCallingCodeByInitial() throws Exception {
        assertTrue(Arrays.asList(resources.getStringArray(R.array.smssdk_country_group_c)).contains("China,86"));
        for (Field field : R.array.class.getFields()) {
            // Every array in R must end with its initial: for smssdk_country_group_c the letter is
            // "C".
            String letter = field.getName().substring(field.getName().length() - 1).toUpperCase();
            for (String item : resources.getStringArray(field.getInt(null))) {
                // With letter "C", "China,86" passes because it starts with C and has one comma
                // followed only by digits.
                assertTrue(item, item.startsWith(letter) && item.matches("[^,]+,\\d+"));
            }
        }
    }
}
