/*
 * Tests upgrade flows against files in temporary folders. A CAN box upgrade is driven by box
 * replies fed through HeadUnit, each reply bringing the next frame. An image is copied from a
 * folder listed in atc.storage.paths. Version and plugin files come over HTTP from a local server
 * the app reaches as its proxy. setUp makes a new root and server for each test, and tearDown
 * stops the server and clears the system properties. sentSince returns only frames queued since
 * its last call, and polling helpers wait out background threads while running the main looper.
 */
package com.garviria.set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.HeadUnit;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.metazoneActivity;
import com.garviria.canbus.tool.metazoneupdata;
import com.garviria.canbus.update.DownloadService;
import com.garviria.download.CanBusDownLoadVer;
import com.garviria.standin.UpdateServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The CAN box upgrade screen (uninstallCanbus), the metazone image from a USB folder, the
 * app's version check and download, and the plugin downloads (DownloadService).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

	/**
	 * Deleted after each test, so files and storage folders never carry into the next one.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private UpdateServerStandIn server;
	private File web;

	@Before
	public void setUp() throws Exception {
		// web is the server's root: whatever is written there is what the app downloads.
		web = tmp.newFolder("web");
		server = UpdateServerStandIn.start(web, 0);
		server.useAsProxy();
	}

	@After
	public void tearDown() {
		server.stop();
		// Clears the proxy and storage-path properties, so a later test runs without them unless
		// it sets them again.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("atc.storage.paths");
	}

	// ---------- set/uninstallCanbus: the box upgrade, driven by the box's replies ----------

	@Test
	public void boxRepliesDriveRaiseUpgrade() throws Exception {
		File udisk = udisk();
		// 16 bytes 0x10..0x1f; because each value shows its offset, the slice the box asks for
		// below can be checked.
		Files.write(new File(udisk, "RZC_IAP_01.upg").toPath(), bytes(0x10, 16));
		HeadUnit unit = new HeadUnit().start(1004001);
		uninstallCanbus up = openUpgrade(unit, 2); // Raise

		// The start button reacts to touch-down; the confirm dialog's positive button then starts
		// the upgrade, and idle runs what it posts.
		touch(up, R.id.button3);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertSent(unit, "2e d9 05 01 5e 6a ea 87 e7");
		assertEquals("upgrade_ready", warn(R.id.warn_title));

		unit.feed(HeadUnit.hex("2e 69 05 01 5e 6a ea 87 57"));     // box: main board checked
		// 0xd9 + 0x01 + 0x81 = 0x15b, and the low byte 0x5b inverted gives the final 0xa4.
		assertSent(unit, "2e d9 01 81 a4");               // app: a file is ready
		unit.feed(HeadUnit.hex("2e 69 05 02 04 00 00 02 89"));     // box: 4 bytes from offset 2
		// Offset 2 and length 4 select file bytes 0x12 0x13 0x14 0x15, sent after the 83 code and
		// the offset 00 00 02.
		assertSent(unit, "2e d9 08 83 00 00 02 12 13 14 15 4b");
		unit.feed(HeadUnit.hex("2e 69 02 83 32 df"));               // box: 50 %
		// 0x32 = 50, shown in the title as 50%.
		assertEquals("upgrade_updating[50%]", warn(R.id.warn_title));
		unit.feed(HeadUnit.hex("2e 69 02 85 00 0f"));               // box: done
		assertEquals("upgrade_succesfully", warn(R.id.warn_title));
	}

	@Test
	public void boxVersionQueryAndFailureCodeShown() throws Exception {
		HeadUnit unit = new HeadUnit().start(1004001);
		uninstallCanbus up = openUpgrade(unit, 2);
		// One query goes out; the 0x87 and 0x86 replies then fill the APP and IAP rows, their data
		// bytes shown as text.
		up.findViewById(R.id.btn_getver).performClick();
		assertSent(unit, "2e 90 01 d9 95");
		unit.feed(HeadUnit.hex("2e 69 04 87 31 2e 30 7c"));
		unit.feed(HeadUnit.hex("2e 69 04 86 32 2e 31 7b"));
		assertEquals("APP VER: 1.0", HeadUnit.text(up, R.id.tv_appver));
		assertEquals("IAP VER: 2.1", HeadUnit.text(up, R.id.tv_iapver));

		unit.feed(HeadUnit.hex("2e 69 02 84 05 0b"));               // box: failed, error 5
		assertEquals("upgrade_failed1", warn(R.id.warn_title));
		// The code byte after 84 selects the matching upgrade_error_list entry for the info line.
		assertEquals("upgrade_error_list_5", warn(R.id.warn_info));
	}

	@Test
	public void upgradeNeedsABoxMakerAndAFileAndOnlyRaiseGetsRaiseReplies() throws Exception {
		HeadUnit unit = new HeadUnit().start(1004001);
		// Company 0 is no box maker: the version row is hidden, and starting only gives the
		// canbus_temp warning.
		uninstallCanbus up = openUpgrade(unit, 0);
		assertEquals("version row only for Raise/XBS", View.GONE, up.findViewById(R.id.ll_canbusbox_ver).getVisibility());
		touch(up, R.id.button3);
		assertEquals("canbus_temp", warn(R.id.warn_title));

		select(up, 2);
		udisk(); // a USB folder without RZC_IAP_*.upg
		// Called only to move the mark, so the check below sees just what the start tap sent.
		sentSince(unit);
		touch(up, R.id.button3);
		assertEquals("not_find_update", warn(R.id.warn_title));
		assertFalse("no upgrade request", sentSince(unit).stream().anyMatch(f -> f.startsWith("2e d9")));

		select(up, 3); // XBS: Raise replies are not its own
		unit.feed(HeadUnit.hex("2e 69 04 87 31 2e 30 7c"));
		// A 0x69 reply that fills the row for company 2 leaves it empty for company 3; only 0x7f
		// fills it there.
		assertEquals("", HeadUnit.text(up, R.id.tv_appver));
		unit.feed(HeadUnit.hex("2e 7f 04 31 2e 30 00 ed"));        // XBS: its own version reply
		assertEquals("APP VER: 1.0", HeadUnit.text(up, R.id.tv_appver));
	}

	@Test
	public void bbUpgradeSendsABodyThatIsNoMultipleOf35() throws Exception {
		File udisk = udisk();
		// 57 bytes from 0x10: the 0x11-byte header ends at 0x20, so the body starts at 0x21 and
		// its 40 bytes split into a 35-byte block and a 5-byte block.
		Files.write(new File(udisk, "iap_decoderbox_1.bin").toPath(), bytes(0x10, 0x11 + 40)); // header, then 35 + 5 bytes
		HeadUnit unit = new HeadUnit().start(1004001);
		uninstallCanbus up = openUpgrade(unit, 4); // BB

		touch(up, R.id.button3);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		unit.feed(HeadUnit.hex("2e d0 01 01 2d"));                   // box: ready
		assertEquals("upgrade_check_succesfully", warn(R.id.warn_title));
		// Each next-block request makes the app send one block of 35 (0x23) bytes.
		unit.feed(HeadUnit.hex("2e d1 01 00 2d"));                   // box: next block
		unit.feed(HeadUnit.hex("2e d1 01 00 2d"));
		List<String> since = sentSince(unit);
		assertTrue(since.toString(), since.stream().anyMatch(f -> f.startsWith("2e c2 23 21 22 23")));
		// The second block holds 0x44..0x48, the five bytes left (offset 0x11 + 35 = 52, value
		// 0x10 + 52 = 0x44), padded with zeros.
		assertTrue(since.toString(), since.stream().anyMatch(f -> f.startsWith("2e c2 23 44 45 46 47 48 00 00")));
	}

	// ---------- tool/metazoneupdata + metazoneActivity ----------

	@Test
	public void metazoneImageFromUdiskIsWritten() throws Exception {
		File udisk = udisk();
		// A one-byte flag file; the second metazone test shows that its presence is required.
		Files.write(new File(udisk, "xyauto_metazone.bin").toPath(), new byte[1]);
		// One byte past the block end; byte i is i & 0xff, so every stored position can be matched
		// to its offset.
		byte[] image = bytes(0, 309880 + 1025);
		Files.write(new File(udisk, "metazone_v2.bin").toPath(), image);
		// No car is started, so the image path runs without the service's frame traffic.
		HeadUnit unit = new HeadUnit();

		metazoneupdata.readSavePath();
		unit.run(100);

		assertTrue(unit.top() instanceof metazoneActivity);
		byte[] stored = new byte[1024];
		// Reads back the reserved area the image block was written to.
		AtcMetazone.readreserved(stored, 1024);
		assertArrayEquals(Arrays.copyOfRange(image, 309880, 309880 + 36), Arrays.copyOfRange(stored, 0, 36));
		// The image holds 0x9c..0x9f at offsets 309916..309919, so the zeros prove these four
		// bytes were not copied.
		assertArrayEquals("bytes 36..39 are not taken from the image", new byte[4], Arrays.copyOfRange(stored, 36, 40));
		assertArrayEquals(Arrays.copyOfRange(image, 309880 + 40, 309880 + 1024), Arrays.copyOfRange(stored, 40, 1024));
		assertEquals("updata_metazone", warn(R.id.warn_title));
		assertTrue(shadowOf(HeadUnit.app()).getBroadcastIntents().stream()
				.anyMatch(i -> "xy.gala.canbus_updata_metazone".equals(i.getAction())));
		unit.run(2000);
		assertTrue("the screen closes itself", unit.top().isFinishing());
	}

	@Test
	public void metazoneNeedsTheFlagFileAndAWholeBlock() throws Exception {
		File udisk = udisk();
		Files.write(new File(udisk, "metazone_v2.bin").toPath(), bytes(1, 309880 + 1025));
		HeadUnit unit = new HeadUnit();
		metazoneupdata.readSavePath();
		unit.run(100);
		// screens stays empty when no activity was started.
		assertTrue("no flag file, nothing opens", unit.screens.isEmpty());

		Files.write(new File(udisk, "xyauto_metazone.bin").toPath(), new byte[1]);
		// The length equals the block end exactly; it must exceed 309880 + 1024 for the block to
		// be taken.
		Files.write(new File(udisk, "metazone_v2.bin").toPath(), bytes(1, 309880 + 1024));
		metazoneupdata.readSavePath();
		unit.run(100);
		assertTrue("an image that ends with the block is refused", unit.screens.isEmpty());
	}

	// ---------- download/CanbusVersionUpdate + CanBusDownLoadVer ----------

	@Test
	public void versionCheckFindsNewerVersionAndDownloadsIt() throws Exception {
		// 1.5 MiB of content, large enough for the notification to show a size.
		byte[] apk = bytes(7, 1536 * 1024);
		Files.write(new File(web, "CanBus.apk").toPath(), apk);
		// Version 2 counts as newer than the app, while version 1 in the next test counts as the
		// same.
		version("2", "http://v.update-server.example/CanBus.apk", "New: radio fix");
		HeadUnit unit = new HeadUnit().start(1004001);

		HeadUnit.app().sendBroadcast(new Intent("android.version.download"));
		await(unit, () -> unit.top() instanceof CanBusDownLoadVer);
		Activity dl = unit.top();
		assertTrue(HeadUnit.texts(dl).contains("New: radio fix"));
		// The first request is the version check, with the app name and token in its query string.
		assertEquals("GET http://v.update-server.example/?app=canbus&token=YOUR_TOKEN", server.requests.get(0));

		dl.findViewById(R.id.download_version_ok).performClick();
		File got = new File(HeadUnit.app().getFilesDir(), "CanBus.apk");
		// Waits in real time, about 15 s at most, for the download thread to write every byte,
		// then a margin for its last progress post.
		for (int i = 0; i < 300 && got.length() < apk.length; i++)
			Thread.sleep(50);
		Thread.sleep(200);
		// the download thread's progress reaches the notification through the main looper
		NotificationManager nm = (NotificationManager) HeadUnit.app().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = null;
		// Runs main-looper tasks one at a time, so the notification is caught before a later task
		// removes it.
		for (int i = 0; i < 50 && shown == null; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			shown = shadowOf(nm).getNotification(1001);
		}
		assertNotNull("download notification", shown);
		View v = shown.contentView.apply(HeadUnit.app(), null);
		// 1536 KiB shows as 1M in the notification's size field.
		assertEquals("1M", ((TextView) v.findViewById(R.id.text_file_size)).getText().toString());
		// Drains started activities until the install view intent appears; it must point at the
		// downloaded file with the package MIME type.
		Intent install = awaitStarted(Intent.ACTION_VIEW);
		assertArrayEquals(apk, Files.readAllBytes(got.toPath()));
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(got.getPath(), install.getData().getPath());
		assertNull("notification gone when done", shadowOf(nm).getNotification(1001));
	}

	@Test
	public void sameVersionOrServerErrorOpensNoDownloadAndChecksAreSpaced() throws Exception {
		version("1", "http://v.update-server.example/CanBus.apk", "same");
		HeadUnit unit = new HeadUnit().start(1004001);
		HeadUnit.app().sendBroadcast(new Intent("android.version.download"));
		// Two broadcasts back to back: the second falls inside the 4 s spacing and makes no
		// request.
		HeadUnit.app().sendBroadcast(new Intent("android.version.download"));
		await(unit, () -> ShadowToast.getLatestToast() != null);
		assertEquals("a second check within 4 s is ignored", 1, server.requests.size());
		assertFalse(unit.top() instanceof CanBusDownLoadVer);

		new File(web, UpdateServerStandIn.VERSION_FILE).delete(); // server answers 404
		// Sleeping past the 4 s spacing lets the next check go out, and the toast reset makes
		// await wait for a new toast.
		Thread.sleep(4100);
		ShadowToast.reset();
		HeadUnit.app().sendBroadcast(new Intent("android.version.download"));
		await(unit, () -> ShadowToast.getLatestToast() != null);
		// The second check reached the server and got 404, and still no download screen opened.
		assertEquals(2, server.requests.size());
		assertFalse(unit.top() instanceof CanBusDownLoadVer);
	}

	// ---------- canbus/update/DownloadService ----------

	@Test
	public void downloadServiceFetchesCanJsonThenHostsAndPlugin() throws Exception {
		canJson();
		Files.write(mk("host/CanBus.apk").toPath(), bytes(1, 500));
		Files.write(mk("host/CanBus2.apk").toPath(), bytes(2, 600));
		byte[] plugin = bytes(3, 700);
		Files.write(mk("plugin/1/4/raise_vw.apk").toPath(), plugin);
		// The three static picks are maker 1, brand 4 and car 1 in canJson's tree; they tell the
		// service which plugin path to fetch.
		CanSetActivity.temp_left = 1;
		CanSetActivity.temp_right = 4;
		CanSetActivity.temp_dialog = 1;
		DownloadService svc = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();

		AlertDialog ask = awaitDialog();
		assertEquals(svc.getString(R.string.loadcan3), shadowOf(ask).getMessage().toString());
		// The positive button starts downloading the hosts and the plugin.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		File dir = svc.getFilesDir();
		awaitMain(() -> broadcasts("xy.android.silent.install").size() > 0);
		// The plugin lands under files/1/4, mirroring the server path plugin/1/4.
		assertArrayEquals(plugin, Files.readAllBytes(new File(dir, "1/4/raise_vw.apk").toPath()));
		List<Intent> installs = broadcasts("xy.android.silent.install");
		// CanBus2.apk is offered for install first; CanBus.apk follows once 5 s of main-looper
		// time pass.
		assertEquals(dir.getPath() + "//CanBus2.apk", installs.get(0).getStringExtra("ins_apk_pathname"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		installs = broadcasts("xy.android.silent.install");
		assertEquals("5 s later the host", dir.getPath() + "//CanBus.apk", installs.get(installs.size() - 1).getStringExtra("ins_apk_pathname"));

		// the installer reports both packages installed: the chosen car becomes the app's car
		svc.sendBroadcast(new Intent("xy.SilentInstall").putExtra("state", 1));
		svc.sendBroadcast(new Intent("xy.SilentInstall").putExtra("state", 1));
		shadowOf(Looper.getMainLooper()).idle();
		// Only after both state-1 replies does the chosen car become Canset_User, with canbusinfo
		// set to the three names joined by slashes and one change broadcast sent.
		assertEquals(1004001, Settings.System.getInt(svc.getContentResolver(), "Canset_User"));
		assertEquals("Raise/VW/Golf", Settings.System.getString(svc.getContentResolver(), "canbusinfo"));
		assertEquals(1, broadcasts("canbus.intent.action.change").size());
	}

	@Test
	public void downloadServiceStopsOnHttpErrorOrUnknownCar() throws Exception {
		DownloadService svc = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();
		// No can.json is served, so the fetch fails; waiting until no cantemp.json remains lets
		// the failed download finish.
		awaitMain(() -> !new File(svc.getFilesDir(), "cantemp.json").exists());
		assertEquals("GET http://v.update-server.example/plugin/can.json", server.requests.get(0));
		assertFalse(new File(svc.getFilesDir(), "can.json").exists());

		canJson();
		CanSetActivity.temp_left = 2; // not in the list
		// A second start once can.json exists: maker 2 is absent from the list, so nothing is
		// asked.
		svc.onStartCommand(null, 0, 2);
		awaitMain(() -> new File(svc.getFilesDir(), "can.json").exists());
		// 200 ms more of looper time, so a dialog about to be posted would have shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void downloadServiceAsksNothingForACarNotInTheList() throws Exception {
		canJson();
		CanSetActivity.temp_left = 1;
		CanSetActivity.temp_right = 4;
		// Maker and brand match but car 2 does not, so the service stops without a dialog.
		CanSetActivity.temp_dialog = 2; // not in the list
		DownloadService svc = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();
		awaitMain(() -> new File(svc.getFilesDir(), "can.json").exists());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	// ---------- helpers ----------

	private File udisk() throws Exception {
		// Lists sdcard before udisk1 in atc.storage.paths; files written into the returned folder
		// play the part of a USB stick.
		File u = new File(tmp.getRoot(), "udisk1");
		u.mkdirs();
		File sd = new File(tmp.getRoot(), "sdcard");
		sd.mkdirs();
		System.setProperty("atc.storage.paths", sd.getPath() + "," + u.getPath());
		return u;
	}

	private File mk(String path) {
		// Paths are relative to the server root; parent folders are made so nested plugin paths
		// work.
		File f = new File(web, path);
		f.getParentFile().mkdirs();
		return f;
	}

	private void version(String code, String url, String info) throws Exception {
		// The values are inserted without escaping, so they must not contain quotes.
		Files.write(new File(web, UpdateServerStandIn.VERSION_FILE).toPath(),
				("{\"version\":\"" + code + "\",\"url\":\"" + url + "\",\"info\":\"" + info + "\"}").getBytes(StandardCharsets.UTF_8));
	}

	private void canJson() throws Exception {
		// One maker holds one brand, which holds one car; each name array has three entries, and
		// the car names raise_vw.apk as its plugin.
		String car = "{\"name\":[\"Golf\",\"Golf\",\"Golf\"],\"id\":\"1\",\"plugin\":\"raise_vw.apk\",\"version\":1.0}";
		String brand = "{\"name\":[\"VW\",\"VW\",\"VW\"],\"id\":\"4\",\"list\":[" + car + "]}";
		String can = "[{\"name\":[\"Raise\",\"Raise\",\"Raise\"],\"id\":\"1\",\"list\":[" + brand + "]}]";
		Files.write(mk("plugin/can.json").toPath(), can.getBytes(StandardCharsets.UTF_8));
	}

	/** Opens the upgrade screen as the debug screen does, with box maker `company` chosen. */
	private static uninstallCanbus openUpgrade(HeadUnit unit, int company) throws Exception {
		// Opens the screen through CanbusDebug's upgrade button and run(100), then casts whatever
		// is on top.
		CanbusDebug debug = Robolectric.buildActivity(CanbusDebug.class).setup().get();
		debug.findViewById(R.id.upgrade_btn).performClick();
		unit.run(100);
		uninstallCanbus up = (uninstallCanbus) unit.top();
		select(up, company);
		return up;
	}

	private static void select(uninstallCanbus up, int company) {
		((Spinner) up.findViewById(R.id.Spinner_city)).setSelection(company);
		// Spinner selection callbacks are posted, so 100 ms of looper time runs before the chosen
		// maker takes effect.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static void touch(Activity a, int id) {
		// Only ACTION_DOWN is sent, which is enough to start the upgrade screen's buttons in these
		// tests.
		MotionEvent ev = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		a.findViewById(id).dispatchTouchEvent(ev);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String warn(int id) {
		Dialog d = ShadowDialog.getLatestDialog();
		// Fails if the latest dialog was closed, so a stale dialog's text is never read.
		assertTrue(d.isShowing());
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/** The frame was sent since the last check (the service's own queries go out meanwhile too). */
	private int checked = 0;

	private void assertSent(HeadUnit unit, String frame) {
		List<String> since = sentSince(unit);
		assertTrue(frame + " not in " + since, since.contains(frame));
	}

	private List<String> sentSince(HeadUnit unit) {
		List<String> since = new ArrayList<String>();
		// Copies from the mark to the end and moves the mark, both under the list's monitor;
		// frames added later stay for the next call.
		synchronized (unit.box.sent) {
			for (byte[] b : unit.box.sent.subList(checked, unit.box.sent.size()))
				since.add(HeadUnit.hex(b));
			checked = unit.box.sent.size();
		}
		return since;
	}

	private static byte[] bytes(int first, int n) {
		byte[] b = new byte[n];
		// Values wrap modulo 256, so bytes(0x10, 16) is 0x10..0x1f and long arrays repeat every
		// 256 bytes.
		for (int i = 0; i < n; i++)
			b[i] = (byte) (first + i);
		return b;
	}

	private static List<Intent> broadcasts(String action) {
		List<Intent> out = new ArrayList<Intent>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if (action.equals(i.getAction()))
				out.add(i);
		return out;
	}

	/** Lets the app's network threads work (real time) while the main looper runs, until done holds. */
	private static void await(HeadUnit unit, BooleanSupplier done) throws Exception {
		// Each round sleeps 50 ms of real time for the network threads, then runs 60 ms of the
		// unit's clock; 300 rounds allow about 15 s.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			unit.run(60);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	private static void awaitMain(BooleanSupplier done) throws Exception {
		// Works like await but drives the main looper directly, for tests where only the service
		// runs.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	private static AlertDialog awaitDialog() throws Exception {
		awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static Intent awaitStarted(String action) throws Exception {
		for (int i = 0; i < 300; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
			Intent next;
			// Every started intent is taken off the queue, and ones with another action are
			// dropped.
			while ((next = shadowOf(HeadUnit.app()).getNextStartedActivity()) != null)
				if (action.equals(next.getAction()))
					return next;
		}
		// fail throws, so the null is never returned.
		fail("not started: " + action);
		return null;
	}
}
