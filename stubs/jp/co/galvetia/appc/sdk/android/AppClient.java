/*
 * Stand-in for the ad SDK's client (not the real SDK; no ads, no network): the ad area is one
 * plain placeholder view with a word on it, put into the root that a screen hands over.
 */
package jp.co.galvetia.appc.sdk.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AppClient {

	private static final String AD_AREA = "appc_ad_area";
	private static AppClient instance;

	public static synchronized AppClient getInstance(Context context) {
		if (instance == null) {
			instance = new AppClient();
		}
		return instance;
	}

	/** Shows the ad area on top of the screen; a second call while it is shown adds nothing. */
	public void callBackBtnAdArea(ViewGroup contentRoot) {
		if (contentRoot.findViewWithTag(AD_AREA) == null) {
			TextView area = placeholder(contentRoot.getContext());
			area.setTag(AD_AREA);
			contentRoot.addView(area, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public void callBackBtnAdAreaAnywhere(ViewGroup contentRoot) {
		callBackBtnAdArea(contentRoot);
	}

	/** Takes a shown ad area away. */
	public void callBackBtnAdAreaInit(ViewGroup contentRoot) {
		contentRoot.removeView(contentRoot.findViewWithTag(AD_AREA));
	}

	/** A plain placeholder: a dark box with a light word on it. */
	static TextView placeholder(Context context) {
		TextView view = new TextView(context);
		view.setText("AD");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.DKGRAY);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 24, 0, 24);
		return view;
	}
}
