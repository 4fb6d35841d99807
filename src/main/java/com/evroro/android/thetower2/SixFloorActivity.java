/*
 * Floor 6 screen. Tapping the paper opens Ango4Activity without finishing, so Back returns here.
 * The door opens only through the accelerometer: a reading past the threshold draws the door open
 * and makes it clickable, and tapping it leads to FiveFloorActivity. The sensor listener is
 * registered in onResume and removed in onStop. On creation the screen saves 6 as the current
 * floor.
 */
package com.evroro.android.thetower2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import jp.co.galvetia.appc.sdk.android.AppClient;

//6階に関するクラス
public class SixFloorActivity extends Activity implements View.OnClickListener, SensorEventListener {

	//加速度センサー
    private SensorManager manager;

	int flag = 0;

	//戻るキー
	int back = 0;

	//設定の保存先キーワード
	private static final String PREF_KEY = "preferenceTest";

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	SharedPreferences parse;
	SharedPreferences.Editor editor2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.six);
        

		//紙の画像
		ImageView image3 = (ImageView) findViewById(R.id.imageView3);
		image3.setOnClickListener(this);
		
		// Kept as a field so that onResume and onStop can register and remove the listener on the
		// same manager.
		manager = (SensorManager) this
				.getSystemService(Context.SENSOR_SERVICE);

		//ユーザー設定呼び出し
		pref = getSharedPreferences(PREF_KEY,Activity.MODE_PRIVATE);

		//現在地キーにカレントアクティビティの値を代入
		editor=pref.edit();
		editor.putInt("floor", 6);
		editor.commit();

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops sensor readings while the screen is hidden; onResume registers the listener again.
		manager.unregisterListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// If the device has no accelerometer, nothing is registered and the door can never open.
		List<Sensor> sensors = manager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		if (sensors.size() > 0) {
			Sensor s = sensors.get(0);

			/*
			 * SENSOR_DELAY_FASTEST ・・・ 遅れの許容度(delay)は0
			 * SENSOR_DELAY_GAME ・・・ ゲームに適した取得頻度 遅れの許容度(delay)は約20ms
			 * SENSOR_DELAY_NORMAL ・・・ 画面の向きの変化に適した取得頻度 遅れの許容度(delay)は約200ms。
			 * SENSOR_DELAY_UI ・・・ ユーザーインタフェースに適した取得頻度 遅れの許容度(delay)は約60ms。
			 */
			manager.registerListener(this, s, SensorManager.SENSOR_DELAY_UI);
		}
	}

	@Override
	public void onBackPressed() {

	    AppClient ac = AppClient.getInstance(this);
	    ViewGroup contentRoot = (ViewGroup)findViewById(android.R.id.content);
	    ac.callBackBtnAdArea(contentRoot);

	}

	@Override
	public void onClick(View v) {

    	if (v.getId() == R.id.imageView3){

			//次の画面へ
			Intent inte = new Intent(getApplication(), Ango4Activity.class);

			// This screen is not finished here, so returning from Ango4Activity comes back to
			// floor 6.
			startActivity(inte);

    	}else if(v.getId() == R.id.imageView2){

			//次の画面へ
			Intent inte = new Intent(getApplication(), FiveFloorActivity.class);

			startActivity(inte);
			
			//終了
			finish();
    		
    	}

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		
		//端末を下向きに振るとドアが開く
		if (event.values[2] < -10) {

			//ドアの画像
			ImageView image2 = (ImageView) findViewById(R.id.imageView2);
			image2.setBackgroundResource(R.drawable.door_open);
			image2.setOnClickListener(this);
			// Later readings past the threshold set the same image and listener again, which
			// changes nothing.
			flag = 2;

		}
	}

}
