/*
 * Checks the story screens by advancing the main looper's clock. The prologue types its text and
 * then opens the outside floor. The epilogue saves one escaper to the backend and passes the count
 * to the ending screen. The record screen shows both backend counts.
 */
package com.evroro.android.thetower2;

import static com.evroro.android.thetower2.TestHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The prologue, the epilogue, the ending and the record screen. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	/**
	 * Runs every main-looper task due within the given time, so timed typing and posted callbacks
	 * happen without real waiting.
	 */
	private static void wait(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void prologueTypesItsTextThenOpensStart() {
		PrologueActivity a = open(PrologueActivity.class);
		wait(1);
		// One character shows at once and one more every 150 ms, so after 1000 ms the length is 1
		// + 1000/150 = 1 + 6 = 7 in integer division.
		assertEquals(1 + 1000 / 150, text(a, R.id.textView1).length());
		assertNull(next(a));
		wait(60);
		assertEquals(a.put_txt, text(a, R.id.textView1));
		assertEquals(StartActivity.class.getName(), next(a).getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void prologueBackAsksBeforeLeavingAndStopsTyping() {
		ActivityController<PrologueActivity> c = Robolectric.buildActivity(PrologueActivity.class).setup();
		Activity a = c.get();
		a.onBackPressed();
		assertFalse(a.isFinishing());
		ok();
		a.onBackPressed();
		assertTrue(a.isFinishing());
		// Once the screen is destroyed, a minute of looper time must not open the next screen,
		// which shows the typing stopped.
		c.pause().stop().destroy();
		wait(60);
		assertNull(next(a));
	}

	@Test
	public void epilogueSavesOneEscaperAndOpensEndingWithTheCount() {
		int before = count("Escape");
		EpilogueActivity a = open(EpilogueActivity.class);
		wait(60);
		assertEquals(1, pref("save20"));
		assertEquals(before + 1, count("Escape"));
		Intent ending = next(a);
		assertEquals(before + 1, ending.getIntExtra("score", 0));

		Activity kaisetsu = open(ending);
		assertEquals("あなたは" + (before + 1) + "人目の脱出者です！\n", text(kaisetsu, R.id.tx1));
		kaisetsu.findViewById(R.id.zokuhen).performClick();
		assertEquals(Intent.ACTION_VIEW, next(kaisetsu).getAction());

		// A second epilogue sees save20 at 1 and saves nothing, yet still reports the same count.
		EpilogueActivity again = open(EpilogueActivity.class);
		wait(60);
		assertEquals(before + 1, count("Escape"));
		assertEquals(before + 1, next(again).getIntExtra("score", 0));
	}

	@Test
	public void epilogueCountFailureWarnsAndReturnsToFloorOne() {
		// With save20 at 1 the save is skipped, so only the count runs; with no network it fails,
		// and OK leads back to floor one.
		setPref("save20", 1);
		noNetwork();
		Activity a = open(EpilogueActivity.class);
		idle();
		assertEquals("ネットワークエラー発生！", message());
		ok();
		assertEquals(OneFloorActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test
	public void recordShowsBothCountsAndClosesSpinner() {
		int chale = count("Chale"), escape = count("Escape");
		Activity a = open(RecordActivity.class);
		idle();
		assertEquals("全挑戦者\n" + chale + "人！\n\n", text(a, R.id.text1));
		assertEquals("脱出者\n" + escape + "人！", text(a, R.id.text2));
		// The spinner dialog is closed once both counts have arrived.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
