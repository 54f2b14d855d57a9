package com.lanvaria.wagandroid554504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lanvaria.wagandroid554504.databinding.ActivityAccountSettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt links from the app and its libraries, as the app's own binding classes use them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Layouts are inflated with the app theme, as the app's own activities would inflate them.
     */
    private Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void numericIdsWrittenInTheCodeKeepTheirDrawables() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // These ids are written as numbers in the app's code, so they must still name drawables
        // once aapt links the resources.
        assertEquals("drawable", res.getResourceTypeName(2131231585));
        assertEquals("drawable", res.getResourceTypeName(2131231108));
        assertNotNull(res.getDrawable(2131231585, null));
        assertNotNull(res.getDrawable(2131231108, null));
    }

    @Test
    public void bindingInflatesItsLayoutWithEachViewAndTheIncludedToolbar() {
        ActivityAccountSettingsBinding binding = ActivityAccountSettingsBinding.inflate(LayoutInflater.from(themed()));
        // The view and the included toolbar's title sit in the one tree that was inflated.
        assertSame(binding.getRoot(), binding.deactivateMyAccount.getRootView());
        assertEquals(R.id.deactivateMyAccount, binding.deactivateMyAccount.getId());
        assertSame(binding.getRoot(), binding.toolbar.wagToolbarTitleTextView.getRootView());
    }

    @Test
    public void bindingOfALayoutWithoutItsViewsNamesTheMissingOne() {
        FrameLayout empty = new FrameLayout(themed());
        // The empty FrameLayout lacks every view, and the exception's message names the missing
        // one as "barrier".
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityAccountSettingsBinding.bind(empty));
        assertTrue(e.getMessage(), e.getMessage().contains("barrier"));
    }
}
