/*
 * Robolectric tests for the bottom sheet's MenuAdapter and AppAdapter. Each test builds a row with
 * getView under a FrameLayout parent and reads the ViewHolder kept in the row's tag. It then
 * passes the row back as convertView to check that the row is reused and its holder is refilled
 * for the next item.
 */
package com.kennyc.bottomsheet.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetAdaptersTest {

    /**
     * One shared application context and parent, so rows from both adapters inflate against the
     * same theme.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * RoboMenuItem lets a test set a title and an icon without inflating a menu; passing null
     * builds an item that has no icon.
     */
    private static MenuItem item(String title, Drawable icon) {
        RoboMenuItem item = new RoboMenuItem();
        item.setTitle(title);
        item.setIcon(icon);
        return item;
    }

    /**
     * The title's text size in pixels, as resolved from the text appearance given to the adapter.
     */
    private static float textSize(View row) {
        return ((TextView) row.findViewById(com.kennyc.bottomsheet.R.id.title)).getTextSize();
    }

    @Test
    public void menuAdapterTintsIconsHidesMissingOnesAndChoosesLayoutByGridFlag() {
        // After the items come the grid flag (false), the list appearance (Small), the grid
        // appearance (Large) and the tint 0xFF3366CC.
        MenuAdapter list = new MenuAdapter(context, Arrays.asList(item("Share", new ColorDrawable(0xFFC86432)), item("Copy", null)),
                false, android.R.style.TextAppearance_Small, android.R.style.TextAppearance_Large, 0xFF3366CC);
        View row = list.getView(0, null, parent);
        ViewHolder holder = (ViewHolder) row.getTag();
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) row).getOrientation());
        assertEquals("Share", holder.title.getText().toString());
        assertEquals(View.VISIBLE, holder.icon.getVisibility());
        // The tint is read back as the add colour of a LightingColorFilter on the icon, so it must
        // equal 0xFF3366CC exactly.
        assertEquals(0xFF3366CC, ((LightingColorFilter) holder.icon.getDrawable().getColorFilter()).getColorAdd());

        // the recycled row keeps its holder and hides the icon of an item that has none
        assertSame(row, list.getView(1, row, parent));
        // The tag still holds the first holder, so the adapter refilled it instead of building a
        // new one.
        assertSame(holder, row.getTag());
        assertEquals("Copy", holder.title.getText().toString());
        assertEquals(View.GONE, holder.icon.getVisibility());

        MenuAdapter grid = new MenuAdapter(context, Arrays.asList(item("Share", new ColorDrawable(0xFFC86432))),
                true, android.R.style.TextAppearance_Small, android.R.style.TextAppearance_Large, Integer.MIN_VALUE);
        View gridRow = grid.getView(0, null, parent);
        // With the grid flag true, the row inflates as a vertical LinearLayout instead of the
        // list's horizontal one.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) gridRow).getOrientation());
        assertNull(((ViewHolder) gridRow.getTag()).icon.getDrawable().getColorFilter());
        // the grid appearance (Large) is larger than the list one (Small)
        assertTrue(textSize(gridRow) > textSize(row));
    }

    @Test
    public void appAdapterShowsTitleAndIconAndReusesTheRecycledHolder() {
        // The two apps get distinct icons so that assertSame can tell which drawable a row holds.
        AppAdapter.AppInfo first = new AppAdapter.AppInfo();
        first.title = "Mail";
        first.icon = new ColorDrawable(0xFF00FF00);
        AppAdapter.AppInfo second = new AppAdapter.AppInfo();
        second.title = "Chat";
        second.icon = new ColorDrawable(0xFF0000FF);
        AppAdapter adapter = new AppAdapter(context, Arrays.asList(first, second), false);

        View row = adapter.getView(0, null, parent);
        ViewHolder holder = (ViewHolder) row.getTag();
        assertEquals("Mail", holder.title.getText().toString());
        // The drawable is expected to be the same instance that was given, not a tinted or wrapped
        // copy.
        assertSame(first.icon, holder.icon.getDrawable());
        // AppAdapter is given no colour, yet the title must read 0xD9000000.
        assertEquals(0xD9000000, holder.title.getCurrentTextColor());

        // Passing the row back must return the same view and rebind the same holder to the second
        // app.
        assertSame(row, adapter.getView(1, row, parent));
        assertSame(holder, row.getTag());
        assertEquals("Chat", holder.title.getText().toString());
        assertSame(second.icon, holder.icon.getDrawable());
        assertEquals(2, adapter.getCount());
    }
}
