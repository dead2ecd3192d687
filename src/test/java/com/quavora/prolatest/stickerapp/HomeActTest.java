/*
 * Checks that HomeAct lists the one sample pack, shows its title in the row, and that tapping the
 * row starts GallaryActivity with the whole pack, identifier and three stickers included, as the
 * "stickerPack" extra.
 */
package com.quavora.prolatest.stickerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavora.prolatest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActTest {

    @Test
    public void listsSamplePackAndTapOpensIt() {
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        ListView list = home.findViewById(R.id.pack_list);
        assertEquals(1, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, so its title can be read
        // without the list being laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Sample Shapes", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GallaryActivity.class.getName(), next.getComponent().getClassName());
        // This is the same extra key that GallaryActivityTest puts on its launch intent.
        StickerPack pack = next.getParcelableExtra("stickerPack");
        assertEquals("sample", pack.identifier);
        assertEquals(3, pack.stickers.size());
    }
}
