/*
 * Inflates activity_about as the whole screen; super.onCreate runs first, as Activity requires,
 * before the content view is set.
 */
package com.garnevia.learn504;

import android.app.Activity;
import android.os.Bundle;

import com.example.leran504.R;

/**
 * Shows the app's about text. fristpage and MainActivity open it from their menu's About item.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
