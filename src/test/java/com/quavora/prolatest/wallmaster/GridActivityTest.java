/*
 * Checks that GridActivity shows three wallpapers, that tapping one opens the pager at that index,
 * and that back first closes the pager and only a second back finishes the activity.
 */
package com.quavora.prolatest.wallmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.quavora.prolatest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

    @Test
    public void gridTapOpensPagerAndBackClosesIt() {
        GridActivity activity = Robolectric.buildActivity(GridActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.wall_grid);
        // A count of three means the grid has already been laid out by setup, so the child views
        // exist to be clicked.
        assertEquals(3, grid.getChildCount());
        // Position 1 is passed along with the child view, and the pager opens at that same index.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertEquals(View.VISIBLE, activity.pager.getVisibility());
        assertEquals(1, activity.pager.getCurrentItem());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.pager.getVisibility());
        // The first back only hides the pager and leaves the activity running.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
