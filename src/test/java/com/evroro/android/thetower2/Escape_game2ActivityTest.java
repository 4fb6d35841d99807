/*
 * Drives the title screen under Robolectric and checks several things: which screen the next
 * started intent names, which dialog or toast appears, and which integer preferences the screen
 * reads and writes. Most tests tap one of the title's controls to do this. Offline cases use
 * TestHelper's three network states. A dialog's OK is pressed through TestHelper.ok, so the work
 * it posts runs before the checks.
 */
package com.evroro.android.thetower2;

import static com.evroro.android.thetower2.TestHelper.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Escape_game2ActivityTest {

	@Before
	public void setUp() {
		// Every test starts online, with the HTTP check answered and a connected network reported;
		// tests that need offline switch after this.
		online();
	}

	private Activity title() {
		return open(Escape_game2Activity.class);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	@Test
	public void launcherIntentFromManifestStartsTitle() {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Resolving MAIN plus LAUNCHER inside this package finds the screen the manifest marks as
		// launcher, so the test covers the manifest entry and not just the class.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		Activity a = open(new Intent(main).setClassName(pkg, info.activityInfo.name));
		assertTrue(a instanceof Escape_game2Activity);
		for (int id : new int[] {R.id.start, R.id.conti, R.id.record, R.id.prev}) {
			assertNotNull(a.findViewById(id));
		}
	}

	@Test
	public void startOnlineWithoutProgressOpensPrologue() {
		Activity a = title();
		// With no floor stored (the preference reads 0), start goes straight to the prologue and
		// the title finishes.
		click(a, R.id.start);
		assertEquals(PrologueActivity.class.getName(), next(a).getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void startWithProgressWarnsAndOkClearsTheFile() {
		setPref("floor", 5);
		Activity a = title();
		click(a, R.id.start);
		// A stored floor of 5 makes start ask first, so no screen opens and the negative button
		// leaves the floor at 5; a second start answered with OK resets it to 0 before the
		// prologue opens.
		assertNull(next(a));
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(5, pref("floor"));

		click(a, R.id.start);
		ok();
		assertEquals(PrologueActivity.class.getName(), next(a).getComponent().getClassName());
		assertEquals(0, pref("floor"));
	}

	@Test
	public void startOfflineAsksFirstInEachOfflineCase() {
		// Three offline cases are tried: no active network, a disconnected one, and a connected
		// one whose HTTP check gets no answer so getData returns null. Each must show the question
		// and wait for OK.
		Runnable[] offline = {TestHelper::noNetwork, TestHelper::disconnected, TestHelper::checkFails};
		for (Runnable setOffline : offline) {
			setOffline.run();
			Activity a = title();
			click(a, R.id.start);
			assertTrue(message().endsWith("それでも進むか？"));
			assertNull(next(a));
			ok();
			assertEquals(PrologueActivity.class.getName(), next(a).getComponent().getClassName());
		}
	}

	@Test
	public void continueShowsToastWithoutProgressAndOpensTheSavedFloor() {
		Activity a = title();
		// With floor 0, continue only shows a toast; with 11, the outside floor in FloorTest's
		// table, it opens StartActivity.
		click(a, R.id.conti);
		assertEquals("再開データがありません", ShadowToast.getTextOfLatestToast());
		assertNull(next(a));

		setPref("floor", 11);
		click(a, R.id.conti);
		assertEquals(StartActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test
	public void continueOfflineAsksFirst() {
		setPref("floor", 7);
		// With floor 7 stored and the network disconnected, continue asks first, and OK still
		// opens the seventh floor.
		disconnected();
		Activity a = title();
		click(a, R.id.conti);
		assertTrue(message().endsWith("それでも進むか？"));
		ok();
		assertEquals(SevenFloorActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test
	public void recordOnlineOpensRecordScreenAndOfflineOnlyWarns() {
		Activity a = title();
		click(a, R.id.record);
		assertEquals(RecordActivity.class.getName(), next(a).getComponent().getClassName());
		// The record screen opens on top, and unlike start, the title is not finished; offline,
		// record shows only a warning dialog.
		assertFalse(a.isFinishing());

		noNetwork();
		click(a, R.id.record);
		assertEquals("圏外のようだ。\n挑戦者の記録を\n参照できない。", message());
		assertNull(next(a));
	}

	@Test
	public void prevOpensRecommendScreenAndBackReturns() {
		Activity a = title();
		click(a, R.id.prev);
		assertFalse(a.isFinishing());
		// prev opens the recommend screen without finishing the title, and that screen's default
		// Back finishes it.
		Activity recommend = open(next(a));
		assertTrue(recommend instanceof Recommend_Activity);
		recommend.onBackPressed();
		assertTrue(recommend.isFinishing());
	}

	@Test
	public void pendingChallengerIsSavedOnceOnlineAndFlagReset() {
		setPref("net_f1", 1);
		// The backend store can still hold objects saved by earlier tests, so the check is one
		// more than a count taken first. With net_f1 at 1 when the title opens online, the screen
		// saves one challenger and sets the flag back to 0.
		int before = count("Chale");
		title();
		assertEquals(0, pref("net_f1"));
		assertEquals(before + 1, count("Chale"));
	}
}
