/*
 * Checks the puzzle screens. Answers are typed into the EditText cells and the answer button is
 * clicked; the latest dialog's message shows whether the answer was taken. After OK, a right
 * answer opens the floor below with its solved extra at 1. The tests also cover refusal of wrong
 * or empty answers, review mode through the hurikaeri extra, crossword and kanji cells that
 * survive the screen being destroyed, and the Ango3 review answer that sets hantei_last.
 */
package com.evroro.android.thetower2;

import static com.evroro.android.thetower2.TestHelper.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The puzzles behind the doors. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

	/**
	 * These are the crossword's 28 cells in order, and CROSSWORD holds one character for each of
	 * them.
	 */
	private static final int[] CROSSWORD_CELLS = {R.id.editText1, R.id.editText2, R.id.editText3,
			R.id.editText4, R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8,
			R.id.editText9, R.id.editText10, R.id.editText11, R.id.editText12, R.id.editText13,
			R.id.editText14, R.id.editText15, R.id.editText16, R.id.editText17, R.id.editText18,
			R.id.editText19, R.id.editText20, R.id.editText21, R.id.editText22, R.id.editText23,
			R.id.editText24, R.id.editText25, R.id.editText26, R.id.editText27, R.id.editText28};
	private static final String CROSSWORD = "ばるばりしありーるたいからさわぎんみこりこーるかくるーる";
	private static final int[] KANJI_CELLS = {R.id.editText11, R.id.editText12, R.id.editText13,
			R.id.editText14};

	/**
	 * answers must have at least as many entries as ids, or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static void type(Activity a, int[] ids, String... answers) {
		for (int i = 0; i < ids.length; i++) {
			((EditText) a.findViewById(ids[i])).setText(answers[i]);
		}
	}

	/**
	 * Splits a string into one-character strings, one per cell. On Java 8 and later the
	 * empty-pattern split yields no leading empty string, so "月下美人" gives four entries for the
	 * four kanji cells.
	 */
	private static String[] chars(String s) {
		return s.split("");
	}

	/**
	 * Clicks the answer button and returns the message of the dialog it shows.
	 */
	private static String answer(Activity a, int button) {
		a.findViewById(button).performClick();
		return message();
	}

	@Test
	public void rightAnswersOpenTheNextFloorWithItsExtra() {
		int[] one = {R.id.EditText1}, two = {R.id.EditText1, R.id.EditText2};
		// Each row holds the puzzle, its cells, the answers, the answer button, the floor opened
		// on OK, and the extra that floor reads as solved.
		Object[][] puzzles = {
				{AngoActivity.class, two, new String[] {"じゅうにし", "3"}, R.id.button1, StartActivity.class, "hantei"},
				{Ango2Activity.class, two, new String[] {"しかく", "３"}, R.id.button1, TenFloorActivity.class, "hantei1"},
				{CrossWordActivity.class, CROSSWORD_CELLS, chars(CROSSWORD), R.id.button3, NineFloorActivity.class, "hantei2"},
				{KanjiActivity.class, KANJI_CELLS, chars("月下美人"), R.id.button1, EightFloorActivity.class, "hantei3"},
				{Ango3Activity.class, one, new String[] {"きつね"}, R.id.button1, SevenFloorActivity.class, "hantei4"},
				{Ango5Activity.class, one, new String[] {"さくまりな"}, R.id.button1, FiveFloorActivity.class, "hantei6"},
				{ArunashiActivity.class, one, new String[] {"ある"}, R.id.button1, FourFloorActivity.class, "hantei7"},
				{Ango6Activity.class, one, new String[] {"きよいこころ"}, R.id.button1, ThreeFloorActivity.class, "hantei8"},
				{Ango7Activity.class, one, new String[] {"あとすこし"}, R.id.button1, TwoFloorActivity.class, "hantei9"},
		};
		for (Object[] p : puzzles) {
			Activity a = open((Class<? extends Activity>) p[0]);
			type(a, (int[]) p[1], (String[]) p[2]);
			assertTrue(p[0].toString(), answer(a, (Integer) p[3]).startsWith("正解"));
			// The next floor opens only after OK on the result dialog, and the puzzle finishes.
			ok();
			Intent next = next(a);
			assertEquals(((Class<?>) p[4]).getName(), next.getComponent().getClassName());
			assertEquals(1, next.getIntExtra((String) p[5], 0));
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void wrongOrEmptyAnswersAreRefused() {
		Activity ango = open(AngoActivity.class);
		// The right word with one wrong digit is refused.
		type(ango, new int[] {R.id.EditText1, R.id.EditText2}, "じゅうにし", "4");
		assertEquals("不正解", answer(ango, R.id.button1));

		Activity kanji = open(KanjiActivity.class);
		type(kanji, KANJI_CELLS, chars("月下美女"));
		assertEquals("不正解", answer(kanji, R.id.button1));

		Activity crossword = open(CrossWordActivity.class);
		// Empty cells are refused too. For Ango5, pressing OK after the refusal starts nothing and
		// the puzzle stays open.
		assertEquals("不正解", answer(crossword, R.id.button3));

		Activity ango5 = open(Ango5Activity.class);
		assertEquals("不正解", answer(ango5, R.id.button1));
		ok();
		assertNull(next(ango5));
		assertFalse(ango5.isFinishing());
	}

	@Test
	public void reviewModeHidesTheButtons() {
		// Ango3 has its own review test below.
		Class<?>[] puzzles = {AngoActivity.class, Ango2Activity.class, CrossWordActivity.class,
				KanjiActivity.class, Ango5Activity.class, ArunashiActivity.class, Ango6Activity.class,
				Ango7Activity.class};
		for (Class<?> cls : puzzles) {
			Activity a = Robolectric.buildActivity((Class<Activity>) cls,
					new Intent().putExtra("hurikaeri", 1)).setup().get();
			assertEquals(cls.getName(), View.INVISIBLE, a.findViewById(R.id.button1).getVisibility());
		}
		Activity crossword = Robolectric.buildActivity(CrossWordActivity.class,
				new Intent().putExtra("hurikaeri", 1)).setup().get();
		// The crossword also hides its second and third buttons.
		assertEquals(View.INVISIBLE, crossword.findViewById(R.id.button2).getVisibility());
		assertEquals(View.INVISIBLE, crossword.findViewById(R.id.button3).getVisibility());
	}

	@Test
	public void crosswordAndKanjiCellsComeBackAfterAPause() {
		Object[][] screens = {{CrossWordActivity.class, CROSSWORD_CELLS}, {KanjiActivity.class, KANJI_CELLS}};
		for (Object[] s : screens) {
			Class<Activity> cls = (Class<Activity>) s[0];
			int[] cells = (int[]) s[1];
			// The test types into the first and last cells, then runs the screen through destroy,
			// so a fresh instance must show the same text again.
			ActivityController<Activity> first = Robolectric.buildActivity(cls).setup();
			type(first.get(), new int[] {cells[0], cells[cells.length - 1]}, "あ", "ん");
			first.pause().stop().destroy();
			Activity again = open(cls);
			assertEquals("あ", ((EditText) again.findViewById(cells[0])).getText().toString());
			assertEquals("ん", ((EditText) again.findViewById(cells[cells.length - 1])).getText().toString());
		}
	}

	@Test
	public void ango3ReviewAnswerStoresLastHintAndReturns() {
		Activity a = Robolectric.buildActivity(Ango3Activity.class,
				new Intent().putExtra("hurikaeri", 1)).setup().get();
		type(a, new int[] {R.id.EditText1}, "きつね");
		// In review mode the floor answer is refused. A different answer confirmed with OK stores
		// hantei_last as 1 and finishes without opening a floor, which is what floor one's exit
		// test needs.
		assertEquals("不正解", answer(a, R.id.button1));
		type(a, new int[] {R.id.EditText1}, "こんこん");
		answer(a, R.id.button1);
		ok();
		assertEquals(1, TestHelper.pref("hantei_last"));
		assertNull(next(a));
		assertTrue(a.isFinishing());
	}
}
