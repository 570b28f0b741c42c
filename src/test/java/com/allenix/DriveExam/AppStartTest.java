/*
 * Checks under Robolectric that the app loaded from its manifest has the expected label and
 * application theme, and that the translucent variant of that theme really makes windows
 * translucent.
 */
package com.allenix.DriveExam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsFromItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("DriveExam", app.getPackageManager().getApplicationLabel(info).toString());
        // The application theme comes from the manifest, so it must hold the same resource id as
        // the generated style constant.
        assertEquals(R.style.UnityThemeSelector, info.theme);

        Resources.Theme theme = app.getResources().newTheme();
        // A fresh theme holds only this style and its parents, so the attribute below can only
        // come from that chain.
        theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        TypedValue translucent = new TypedValue();
        // resolveAttribute returns false when no style in the chain defines the attribute, so this
        // fails if the variant never sets it.
        assertTrue(theme.resolveAttribute(android.R.attr.windowIsTranslucent, translucent, true));
        // A boolean attribute resolves to nonzero data when true and to zero when false.
        assertTrue(translucent.data != 0);
    }
}
