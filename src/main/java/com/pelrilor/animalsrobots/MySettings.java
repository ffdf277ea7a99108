/*
 * Activity that edits the wallpaper's ripple, snow and period preferences in the same preferences
 * file that the service reads. On creation it fills the checkboxes and spinner from the stored
 * values. It writes them back, with the first-time flag cleared, on Back and on pause. It also
 * starts several ad and notification controllers and offers rate and like actions.
 */
package com.pelrilor.animalsrobots;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class MySettings extends Activity 
{
	private CheckBox cbRipple, cbSnow;
	private Spinner spTime;
	private SharedPreferences sPref;
	
    private void startAd(){
    	MyAdManagerI.getMainAdController(this).loadAd();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opened before the views are looked up so that readPrefs can fill them.
		sPref = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		MyAdManagerP.getMainAP(this).startPushNotification(false);
		MyAdManagerP.getMainAP(this).startIconAd();
	
		setContentView(R.layout.main);

		LinearLayout layout = (LinearLayout) findViewById(R.id.layoutX);

		cbRipple = (CheckBox) findViewById(R.id.chbRipple);
		cbSnow = (CheckBox) findViewById(R.id.chbSnow);
		spTime = (Spinner) findViewById(R.id.spTimes);
		
		// One translucent background shared by the checkboxes and both labels.
		int clGray = Color.parseColor("#A0C0C0C0");

		cbRipple.setBackgroundColor(clGray);
		cbSnow.setBackgroundColor(clGray);

		TextView tv2 = (TextView) findViewById(R.id.textView2);
		tv2.setBackgroundColor(clGray);
		tv2.setTextColor(Color.WHITE);

		TextView tv3 = (TextView) findViewById(R.id.textView3);
		tv3.setBackgroundColor(clGray);
		tv3.setTextColor(Color.WHITE);

		readPrefs();

		// Posting defers the ad load to the layout's message queue, so it runs after onCreate
		// returns.
		layout.post(new Runnable() {
			public void run() {
				startAd();
			}
		});
		
		MyAdManager.getNotifyController(
				getApplicationContext()).loadNotification();
		MyAdManager.getIconController(
				getApplicationContext()).loadIcon();
	}

	private void readPrefs() {
		cbRipple.setChecked(sPref.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef));
		cbSnow.setChecked(sPref.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef));
		// The stored period is the spinner position itself, so the spinner's entries must stay in
		// the order that MyPrefs.getPeriod indexes.
		spTime.setSelection(sPref.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef), true);
	}

	private void savePrefs() {
		final SharedPreferences.Editor ed = sPref.edit();
		// Clears the first-time flag, just as the service's own save does.
		ed.putBoolean(MyPrefs.pfFirstTime, false);
		ed.putBoolean(MyPrefs.pfRipple, cbRipple.isChecked());
		ed.putBoolean(MyPrefs.pfSnow, cbSnow.isChecked());
		ed.putInt(MyPrefs.pfPeriod, spTime.getSelectedItemPosition());
		ed.commit();
	}

	public void rate(View v) {
		MyRater.RateMe(this);
	}

	public void like(View v) {
		MyRater.LikeMe(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Save settings when the Back button is pressed
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			savePrefs();
			MyAdManagerP.getMainAP(this).startSmartWallAd();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onPause(){
		// Leaving with Home or for another app saves the settings too.
		savePrefs();
		super.onPause();
	}

	@Override
	public void onDestroy(){
		// The ad is destroyed and dropped before the activity tears down, so the next opening builds a new one.
		MyAdManagerI.ClearMainAC();
	    super.onDestroy();
	}
}
