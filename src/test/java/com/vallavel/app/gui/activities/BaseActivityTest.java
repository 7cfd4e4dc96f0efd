package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * BaseActivity for an activity that uses no toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends AppTestSupport {

    /** An activity with no toolbar, as getDefaultToolbar allows. */
    public static class ToolbarlessActivity extends BaseActivity {
        @Override
        protected int getLayoutResId() {
            // Any layout serves, because this class is only here to return no toolbar.
            return R.layout.rad_fragment_text;
        }

        @Override
        protected void injectDependencies(Intent intent) {
        }

        @Override
        protected Toolbar getDefaultToolbar() {
            // Null is the case under test: BaseActivity has to work without a toolbar.
            return null;
        }
    }

    /** Without a toolbar, setTitle sets the window title only. */
    @Test
    public void setTitleWithoutToolbarSetsWindowTitle() {
        final BaseActivity activity = Robolectric.buildActivity(ToolbarlessActivity.class).setup().get();
        activity.setTitle("x");
        assertEquals("x", activity.getTitle().toString());
        // With getDefaultToolbar giving none, the main toolbar stays null and the title goes to
        // the window alone.
        assertNull(activity.getMainToolBar());
    }
}
