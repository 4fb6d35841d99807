/*
 * Stand-in for the ad SDK's marquee (not the real SDK): a single-line scrolling text view.
 */
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class MarkeeView {

	private final TextView view;

	public MarkeeView(Activity activity) {
		view = new TextView(activity);
		view.setText("AD");
		view.setSingleLine(true);
		view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		view.setMarqueeRepeatLimit(-1);
		view.setSelected(true);
	}

	/** color is "#rrggbb" or "#aarrggbb". */
	public void setTextColor(String color) {
		view.setTextColor(Color.parseColor(color));
	}

	public View getView() {
		return view;
	}
}
