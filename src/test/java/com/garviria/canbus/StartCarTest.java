package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.tool.ToolClass;
import com.garviria.set.CanSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The launcher opens the car's screen; CanSetActivity chooses protocol, company and car. */
@RunWith(RobolectricTestRunner.class)
public class StartCarTest {

	static void tapRow(ListView list, int position) {
		shadowOf(list).populateItems();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.add(String.valueOf(list.getAdapter().getItem(i)));
		return out;
	}

	static List<Integer> changes() {
		List<Integer> out = new ArrayList<Integer>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("canbus.intent.action.change".equals(i.getAction()))
				out.add(i.getIntExtra("canset_choose_value", -1));
		return out;
	}

	@Test
	public void launcherStartsServiceAndOpensTheCarsScreen() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		assertNotNull(unit.service);
		assertTrue(CanbusService.getServiceRun());
		assertTrue(unit.screens.get(0) instanceof MainActivity);
		assertTrue(unit.screens.get(0).isFinishing());
		assertEquals(com.garviria.canbus.toyota.ToyotaOriginal.class, unit.top().getClass());
		// A second launch finds the service running and does not ask for it again.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(shadowOf(HeadUnit.app()).getNextStartedService());
	}

	@Test
	public void climateMainScreenOpensBeforeAnyFrameIsStored() throws Exception {
		HeadUnit unit = new HeadUnit().start(6001004); // Bagoo Crown 13: nothing saved under "aircondata" yet
		assertEquals(CanbusAirconContral.class, unit.top().getClass());
		assertFalse(unit.top().isFinishing());
	}

	@Test
	public void unhandledCarNumberShowsTheLayoutAndClosesAfter4s() throws Exception {
		HeadUnit unit = new HeadUnit().start(1099099); // start runs 3 s
		assertEquals(1, unit.screens.size());
		assertFalse(unit.top().isFinishing());
		unit.run(900);
		assertFalse(unit.top().isFinishing());
		unit.run(200);
		assertTrue(unit.top().isFinishing());
	}

	@Test
	public void chooseProtocolCompanyCarSavesAndServiceSwitches() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		CanSetActivity set = Robolectric.buildActivity(CanSetActivity.class).setup().get();
		assertEquals("1001001", text(set, R.id.tv_number));
		assertEquals("Raise -- Dasauto -- Car 1", text(set, R.id.tv_car));
		ListView left = (ListView) set.findViewById(R.id.left_listView);
		ListView right = (ListView) set.findViewById(R.id.right_listView);
		assertEquals(24, left.getAdapter().getCount());
		tapRow(left, 1); // Raise
		assertEquals("Toyota", rows(right).get(1));
		tapRow(right, 1); // Toyota, company 2
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView cars = (ListView) dialog.findViewById(R.id.listview);
		assertEquals("Toyota", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		assertTrue(cars.getAdapter().getCount() >= 17); // 1002017 is the highest Raise Toyota the code handles
		tapRow(cars, 0);
		dialog.findViewById(R.id.save).performClick();
		unit.run(100);
		assertEquals("1002001", text(set, R.id.tv_number));
		assertEquals(1002001, ToolClass.getPvCansetValue());
		assertTrue(changes().contains(121));
		assertEquals(1002001, CanbusService.mCanbusUser);
		// The box's version reply (Raise 2e 69, type 0x86) is shown on the screen.
		int[] ver = new int[19];
		ver[0] = 0x86;
		byte[] txt = "RZC-TOYOTA-V1.2.3 ".getBytes("ascii");
		for (int i = 0; i < txt.length; i++)
			ver[1 + i] = txt[i];
		unit.feed(raise(0x69, ver));
		assertEquals("RZC-TOYOTA-V1.2.3", text(set, R.id.rzcapi).trim());
	}

	@Test
	public void noCanbusRowAsksFirstThenSavesZero() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		CanSetActivity set = Robolectric.buildActivity(CanSetActivity.class).setup().get();
		tapRow((ListView) set.findViewById(R.id.left_listView), 0);
		tapRow((ListView) set.findViewById(R.id.right_listView), 0);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(1002001, ToolClass.getPvCansetValue()); // nothing saved before the answer
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		unit.run(100);
		assertEquals(0, ToolClass.getPvCansetValue());
		assertTrue(changes().contains(0));
		assertEquals("00000", text(set, R.id.tv_number));
		assertEquals(0, CanbusService.mCanbusUser);
	}
}
