/*
 * Checks the ad screen. On setup the agreement dialog shows, and the layout ends with two buttons
 * and a text view. The dialog button starts FloatContents, and the cut-in adds a view to the
 * content root that a pause and resume remove.
 */
package jp.co.galvetia.appc.sdk.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evroro.android.thetower2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppCTestTest {

	@Test
	public void opensWithAgreementButtonsAndMarqueeAndShowsTheAdArea() {
		ActivityController<AppCTest> controller = Robolectric.buildActivity(AppCTest.class).setup();
		AppCTest a = controller.get();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		LinearLayout ll = a.findViewById(R.id.linearLayout_main);
		int n = ll.getChildCount();
		// The added controls are the last three children of linearLayout_main, so they are found
		// by position from the end.
		Button dialogButton = (Button) ll.getChildAt(n - 3);
		Button cutIn = (Button) ll.getChildAt(n - 2);
		assertEquals("ダイアログ起動", dialogButton.getText().toString());
		assertEquals("Cut In スタート！", cutIn.getText().toString());
		assertTrue(ll.getChildAt(n - 1) instanceof TextView);

		dialogButton.performClick();
		assertEquals(FloatContents.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		ViewGroup root = a.findViewById(android.R.id.content);
		int children = root.getChildCount();
		cutIn.performClick();
		assertEquals(children + 1, root.getChildCount());
		// Pausing and resuming takes the cut-in view off again, bringing the child count back to
		// its earlier value.
		controller.pause().resume();
		assertEquals(children, root.getChildCount());
	}
}
