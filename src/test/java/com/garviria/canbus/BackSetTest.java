/*
 * Runs the reverse settings screen under Robolectric, working its list and dialogs as a user
 * would. Each test first boots the service for a car code with start, then builds BackSet and
 * reads the bytes the screen stored in the metazone. The radar test also enters reverse to check
 * that the stored setting changes the overlay. The image-direction test confirms the dialog
 * without picking and checks the stored byte.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.set.BackSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The reverse settings screen (one JVM per class: CanbusService keeps statics). */
@RunWith(RobolectricTestRunner.class)
public class BackSetTest {

	@Test
	public void radarSetOffIsSavedAndKeepsTheReverseRadarHidden() throws Exception {
		HeadUnit unit = start(1002001);
		BackSet set = Robolectric.buildActivity(BackSet.class).setup().get();
		ListView list = (ListView) set.findViewById(R.id.backset_listView);
		list.performItemClick(null, 1, 1); // 雷达
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Position 2 of the radar choices is off. Picking it stores the value at once and closes
		// the dialog, as the asserts below check.
		dialog.getListView().performItemClick(null, 2, 2);
		byte[] meta = new byte[64];
		AtcMetazone.readreserved(meta, meta.length);
		// Masking with 0x38 keeps only bits 5:3, so off reads as 2 << 3 = 0x10 whatever the other
		// bits hold.
		assertEquals(2 << 3, meta[34] & 0x38); // bits 5:3 of byte 34: radar 0 auto, 1 on, 2 off
		assertFalse(dialog.isShowing());

		// Enters reverse and lets 2500 ms of scheduler time pass before a type 0x1e frame arrives.
		// Even with that frame, radar_layout must stay invisible.
		unit.box.enterOrQuitBackcar(1);
		unit.run(2500);
		unit.feed(raise(0x1e, 1, 3, 6, 0));
		View back = overlay(unit);
		assertEquals(View.INVISIBLE, back.findViewById(R.id.radar_layout).getVisibility());
	}

	@Test
	public void imageDirectionConfirmedWithoutATapKeepsTheStoredChoice() throws Exception {
		HeadUnit unit = start(1002001);
		// Written before the screen opens, so the dialog starts from that stored choice.
		AtcMetazone.writereserved_offset(new byte[] { (byte) 0x80 }, 26, 1); // choice 1
		BackSet set = Robolectric.buildActivity(BackSet.class).setup().get();
		ListView list = (ListView) set.findViewById(R.id.backset_listView);
		list.performItemClick(null, 2, 2); // 后车库视屏左右, asks for a reboot
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the work posted by the confirm run before the metazone is read back.
		unit.run(100);
		byte[] meta = new byte[64];
		AtcMetazone.readreserved(meta, meta.length);
		// Masking with 0xff turns the signed byte -128 back into 0x80 for the comparison.
		assertEquals(0x80, meta[26] & 0xff);
	}
}
