/*
 * Ground-floor exit screen. Creation records 1 under floor in the shared preferences, the menu
 * lets the player reopen any earlier puzzle in review mode, and imageView3 opens LastActivity. The
 * door in imageView2 sends all its touches to a GestureDetector. A double tap sets flag to 1 only
 * if hantei_last is 1 in preferences, and a later single tap while flag is 1 checks for a network
 * before starting EpilogueActivity. flag is reset to 0 on each resume, so the double tap must be
 * repeated after returning.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import jp.co.galvetia.appc.sdk.android.AppClient;

public class OneFloorActivity extends Activity implements View.OnClickListener {

	SharedPreferences pref, parse;
	SharedPreferences.Editor editor, editor2;
	private static final String PREF_KEY = "preferenceTest";
	/**
	 * flag is 0 while the door is locked, 1 after an unlocking double tap, and -1 once the
	 * epilogue has been started.
	 */
	int flag = 0, back = 0;
	ParseObject EscapeObject = null;
	ParseQuery query = null;
	ConnectivityManager cm;
	// ジェスチャーの制御
	private GestureDetector gesDetect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one);

		ImageView exit = (ImageView) findViewById(R.id.imageView2);
		exit.setOnTouchListener(new View.OnTouchListener() {
			// Returning true consumes every touch on the door so the detector sees the whole
			// gesture. gesDetect is assigned later in onCreate, but touches can only arrive after
			// that.
			public boolean onTouch(View view, MotionEvent e) {
				gesDetect.onTouchEvent(e);
				return true;
			}
		});

		ImageView kami = (ImageView) findViewById(R.id.imageView3);
		kami.setOnClickListener(this);

		// ジェスチャー制御のインスタンス生成
		gesDetect = new GestureDetector(this, onGestureListener);

		pref = getSharedPreferences(PREF_KEY, Activity.MODE_PRIVATE);
		editor = pref.edit();
		editor.putInt("floor", 1);
		editor.commit();

		cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Coming back to this screen relocks the door until another double tap.
		flag = 0;
	}

	// メニュー作成
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu); // メニューのリソースを設定
		getMenuInflater().inflate(R.menu.menu2, menu);
		return true;
	}

	
	
	// リスナー
	// オプションメニューが選択された時
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Positions 0 to 9 in this list map, in order, to the switch cases below.
		final CharSequence[] items = { "外", "B1F", "B2F", "B3F", "B4F", "B5F",
				"B6F", "B7F", "B8F", "B9F" };

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("振り返る");

		// アイテムを追加
		dialog.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				Intent i;
				switch (item) {
				case 0:
					// 外
					i = new Intent(getApplication(), AngoActivity.class);
					// Each target gets hurikaeri = 1; KanjiActivity, for example, then hides its
					// submit button.
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 1:
					// B1
					i = new Intent(getApplication(), Ango2Activity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 2:
					// B2
					i = new Intent(getApplication(), CrossWordActivity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 3:
					// B3
					i = new Intent(getApplication(), KanjiActivity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 4:
					// B4
					i = new Intent(getApplication(), Ango3Activity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 5:
					// B5
					i = new Intent(getApplication(), Ango4Activity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 6:
					// B6
					i = new Intent(getApplication(), Ango5Activity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 7:
					// B7
					i = new Intent(getApplication(), ArunashiActivity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 8:
					// B8
					i = new Intent(getApplication(), Ango6Activity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				case 9:
					// B9
					i = new Intent(getApplication(), Ango7Activity.class);
					i.putExtra("hurikaeri", 1);
					startActivity(i);
					break;
				}
			}
		});
		// 表示
		dialog.show();

		// Returning true marks the menu selection as handled for every item.
		return true;
	}


	// ドアのところのジェスチャー制御
	private final GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		// クラスの拡張,スクロール検知
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			Log.v("Gesture", "onScroll");
			return super.onScroll(e1, e2, distanceX, distanceY);
		}

		// フリング検知
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			Log.v("Gesture", "onFling  X:" + velocityX + "Y:" + velocityY);
			return super.onFling(e1, e2, velocityX, velocityY);
		}

		// タッチ検知
		public boolean onDown(MotionEvent e) {
			Log.v("Gesture", "onDown");
			return super.onDown(e);
		}

		// プレス検知
		public void onShowPress(MotionEvent e) {
			Log.v("Gesture", "onShowPress");
			super.onShowPress(e);
		}

		// 長押し検知
		public void onLongPress(MotionEvent e) {
			Log.v("Gesture", "onLongPress");
			super.onLongPress(e);
		}

		// シングルタップ検知
		public boolean onSingleTapUp(MotionEvent e) {
			// Taps do nothing until a double tap has set flag to 1.
			if (flag == 1) {
				
				Log.v("Gesture", "onSingleTapUp");
				// 扉画像及び扉画像周辺タッチ時処理
				NetworkInfo nInfo = cm.getActiveNetworkInfo();
				if (nInfo == null) {
					new AlertDialog.Builder(OneFloorActivity.this)
							.setTitle("警告")
							.setMessage(
									"まもなく脱出だ！\nしかし、圏外のようだ。\nエンディングで何人目の\n脱出者であるか記録をする。\nオンラインになるまで\nしばし待て。")
							.setPositiveButton("OK", null).show();

				} else if (nInfo.isConnected()) {
					String url = "http://www.google.com";
					if (getData.get(url) == null) {
						new AlertDialog.Builder(OneFloorActivity.this)
								.setTitle("警告")
								.setMessage(
										"まもなく脱出だ！\nしかし、圏外のようだ。\nエンディングで何人目の\n脱出者であるか記録をする。\nオンラインになるまで\nしばし待て。")
								.setPositiveButton("OK", null).show();
					} else if (flag == 1) {
						// flag becomes -1 before the epilogue starts, so any later tap on this
						// instance skips the whole branch.
						flag = -1;
						Intent inte = new Intent(getApplication(),
								EpilogueActivity.class);
						startActivity(inte);
						finish();
					}
				} else {
					new AlertDialog.Builder(OneFloorActivity.this)
							.setTitle("警告")
							.setMessage(
									"まもなく脱出だ！\nしかし、圏外のようだ。\nエンディングで何人目の\n脱出者であるか記録をする。\nオンラインになるまで\nしばし待て。")
							.setPositiveButton("OK", null).show();
				}
			}
			return super.onSingleTapUp(e);
		}

		// ダブルタップ検知
		public boolean onDoubleTap(MotionEvent e) {
			Log.v("Gesture", "onDoubleTap");
			return super.onDoubleTap(e);
		}

		// ダブルタップ中のイベント検知
		public boolean onDoubleTapEvent(MotionEvent e) {
			Log.v("Gesture", "onDoubleTapEvent");
			int okk;
			// hantei_last defaults to 0, which keeps the door locked until preferences hold 1
			// under that key.
			okk = pref.getInt("hantei_last", 0);
			if (okk == 1) {
				// 最終解答クリア
				ImageView ima2 = (ImageView) findViewById(R.id.imageView2);
				ima2.setBackgroundResource(R.drawable.door_exit);
				flag = 1;
			}
			// This callback can fire for the down, move and up events of the second tap, so the
			// door image and flag may be set more than once, each time to the same values.
			return super.onDoubleTapEvent(e);
		}

		// シングルタップ確定検知
		public boolean onSingleTapConfirmed(MotionEvent event) {
			Log.v("Gesture", "onSingleTapConfirmed");
			return super.onSingleTapConfirmed(event);
		}
	};
	
	/**
	 * super is not called, so Back keeps this screen open and hands the content root to
	 * AppClient.callBackBtnAdArea.
	 */
	public void onBackPressed() {
		AppClient ac = AppClient.getInstance(this);
		ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
		ac.callBackBtnAdArea(contentRoot);
	}

	// リスナー
	@Override
	public void onClick(View v) {
		// LastActivity is started without finishing this screen, unlike the floor screens.
		if (v.getId() == R.id.imageView3) {
			Intent inte = new Intent(getApplication(), LastActivity.class);
			startActivity(inte);
		}
	}

}
