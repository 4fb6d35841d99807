/*
 * Checks the floor screens. Each stores its number under "floor" as it opens, and the paper image
 * opens that floor's puzzle. The door opens the floor below only once the puzzle's solved extra is
 * 1; on the sixth floor it opens instead once the accelerometer reports a z reading of -11. The
 * tests also cover the challenger upload from the outside floor, the first floor's review menu and
 * exit gesture, and Back. TestHelper sets the network state and reads preferences and backend
 * counts.
 */
package com.evroro.android.thetower2;

import static com.evroro.android.thetower2.TestHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Floor 11 outside, floors 10 to 1, and the Back key on them. */
@RunWith(RobolectricTestRunner.class)
public class FloorTest {

	@Before
	public void setUp() {
		online();
	}

	/**
	 * Returns the resource id that the door image's background drawable was built from, so a test
	 * can tell the shut door from door_open or door_exit.
	 */
	private static int doorPicture(Activity a) {
		return shadowOf(a.findViewById(R.id.imageView2).getBackground()).getCreatedFromResId();
	}

	@Test
	public void eachFloorStoresItselfPaperOpensPuzzleAndSolvedDoorOpensFloorBelow() {
		// Each row holds the floor screen, the floor number it stores, the puzzle behind the
		// paper, the extra the puzzle sets to 1 when solved, and the floor below. Floor 6 is left
		// out because its door depends on the accelerometer and has its own test.
		Object[][] floors = {
				{StartActivity.class, 11, AngoActivity.class, "hantei", TenFloorActivity.class},
				{TenFloorActivity.class, 10, Ango2Activity.class, "hantei1", NineFloorActivity.class},
				{NineFloorActivity.class, 9, CrossWordActivity.class, "hantei2", EightFloorActivity.class},
				{EightFloorActivity.class, 8, KanjiActivity.class, "hantei3", SevenFloorActivity.class},
				{SevenFloorActivity.class, 7, Ango3Activity.class, "hantei4", SixFloorActivity.class},
				{FiveFloorActivity.class, 5, Ango5Activity.class, "hantei6", FourFloorActivity.class},
				{FourFloorActivity.class, 4, ArunashiActivity.class, "hantei7", ThreeFloorActivity.class},
				{ThreeFloorActivity.class, 3, Ango6Activity.class, "hantei8", TwoFloorActivity.class},
				{TwoFloorActivity.class, 2, Ango7Activity.class, "hantei9", OneFloorActivity.class},
		};
		for (Object[] f : floors) {
			Class<Activity> cls = (Class<Activity>) f[0];
			Activity a = open(cls);
			assertEquals(cls.getName(), f[1], pref("floor"));
			a.findViewById(R.id.imageView2).performClick();
			// Opened without the extra, the door stays shut, so clicking it starts nothing.
			assertNull(next(a));
			a.findViewById(R.id.imageView3).performClick();
			assertEquals(((Class<?>) f[2]).getName(), next(a).getComponent().getClassName());

			// A second instance is built with the solved extra at 1, as a puzzle passes it on a
			// right answer, so the door shows door_open, leads down and finishes this floor.
			Activity solved = Robolectric.buildActivity(cls, new Intent().putExtra((String) f[3], 1)).setup().get();
			assertEquals(R.drawable.door_open, doorPicture(solved));
			solved.findViewById(R.id.imageView2).performClick();
			assertEquals(((Class<?>) f[4]).getName(), next(solved).getComponent().getClassName());
			assertTrue(solved.isFinishing());
		}
	}

	@Test
	public void outsideSavesOneChallengerPerInstallWhenOnline() {
		int before = count("Chale");
		open(StartActivity.class);
		// Saving posts its callback to the main looper, so idle runs it before the preferences are
		// read.
		idle();
		assertEquals(1, pref("save1"));
		assertEquals(0, pref("net_f1"));
		assertEquals(before + 1, count("Chale"));

		// A second visit finds save1 already 1 and saves nothing, so the count stays at one above
		// the start.
		open(StartActivity.class);
		idle();
		assertEquals(before + 1, count("Chale"));
	}

	@Test
	public void outsideOfflineMarksTheUploadPending() {
		Runnable[] offline = {TestHelper::checkFails, TestHelper::noNetwork, TestHelper::disconnected};
		int before = count("Chale");
		for (Runnable setOffline : offline) {
			// net_f1 is cleared before each case, so each of the three offline modes must set it
			// to 1 by itself.
			setPref("net_f1", 0);
			setOffline.run();
			open(StartActivity.class);
			assertEquals(1, pref("net_f1"));
		}
		assertEquals(0, pref("save1"));
		// Counting also needs a connected network, because otherwise the query reports an error
		// and a count of 0, so the network is restored before comparing. save1 still at 0 and an
		// unchanged count show nothing was uploaded.
		online();
		assertEquals(before, count("Chale"));
	}

	@Test
	public void sixthFloorDoorOpensWhenTheDeviceFacesDown() {
		ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE));
		// The accelerometer is registered before the screen opens, so the listener the screen
		// registers has a sensor to receive from.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		SixFloorActivity a = open(SixFloorActivity.class);
		assertEquals(6, pref("floor"));
		a.findViewById(R.id.imageView3).performClick();
		assertTrue(open(next(a)) instanceof Ango4Activity);

		// A z reading of -9 leaves the door shut while -11 opens it, so the threshold lies between
		// the two.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, -9}).build());
		a.findViewById(R.id.imageView2).performClick();
		assertNull(next(a));

		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, -11}).build());
		assertEquals(R.drawable.door_open, doorPicture(a));
		a.findViewById(R.id.imageView2).performClick();
		assertEquals(FiveFloorActivity.class.getName(), next(a).getComponent().getClassName());
	}

	/**
	 * A tap is a down and an up 50 ms apart at the same point.
	 */
	private static void tap(View door, long at) {
		door.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
		door.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	private static void doubleTapThenTap(Activity a) {
		View door = a.findViewById(R.id.imageView2);
		long t = SystemClock.uptimeMillis();
		tap(door, t);
		// Two taps 150 ms apart, then a third 1000 ms after the first.
		tap(door, t + 150);
		tap(door, t + 1000);
	}

	@Test
	public void floorOneMenuReopensPuzzlesAndPaperOpensLast() {
		OneFloorActivity a = open(OneFloorActivity.class);
		assertEquals(1, pref("floor"));
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		// Menu item menu3 opens a list dialog, and its item at index 4 reopens Ango3Activity with
		// hurikaeri at 1, the review mode PuzzleTest checks.
		a.onOptionsItemSelected(menu.findItem(R.id.menu3));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		Intent review = next(a);
		assertEquals(Ango3Activity.class.getName(), review.getComponent().getClassName());
		assertEquals(1, review.getIntExtra("hurikaeri", 0));

		a.findViewById(R.id.imageView3).performClick();
		assertTrue(open(next(a)) instanceof LastActivity);
		// The paper on floor one opens LastActivity on top, and floor one stays open.
		assertFalse(a.isFinishing());
	}

	@Test
	public void floorOneExitOpensEpilogueOnlyAfterLastAnswerAndOnline() {
		OneFloorActivity a = open(OneFloorActivity.class);
		// Without hantei_last, which the Ango3 review answer sets, the gesture does nothing.
		doubleTapThenTap(a);
		assertNull(next(a));

		setPref("hantei_last", 1);
		doubleTapThenTap(a);
		assertEquals(R.drawable.door_exit, doorPicture(a));
		assertEquals(EpilogueActivity.class.getName(), next(a).getComponent().getClassName());
		assertTrue(a.isFinishing());

		// Offline, a fresh first floor shows a warning instead of opening the epilogue.
		noNetwork();
		a = open(OneFloorActivity.class);
		doubleTapThenTap(a);
		assertTrue(message().startsWith("まもなく脱出だ！"));
		assertNull(next(a));
	}

	@Test
	public void backShowsTheAdAreaAndStays() {
		Activity a = open(TenFloorActivity.class);
		ViewGroup root = a.findViewById(android.R.id.content);
		int children = root.getChildCount();
		// Back on a floor adds one view to the content root and does not finish the screen.
		a.onBackPressed();
		assertEquals(children + 1, root.getChildCount());
		assertFalse(a.isFinishing());
	}
}
