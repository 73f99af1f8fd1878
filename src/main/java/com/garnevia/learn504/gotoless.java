/*
 * Stand-alone lesson-jump screen with the same check as fristpage. Empty text shows the 1-to-42
 * hint. Otherwise the text is parsed, and only values from 1 to 42 start word with the text as
 * typed in lessonnumber.
 */
package com.garnevia.learn504;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.example.leran504.R;

public class gotoless extends Activity {

	private ImageButton gotoless;
	private EditText lessnum;
	@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.gotoless);


gotoless = (ImageButton) findViewById(R.id.gotolessen);
lessnum = (EditText) findViewById(R.id.et_lessnum);

gotoless.setOnClickListener(new View.OnClickListener() {

	public void onClick(View arg0) {
		
		// Text with spaces isn't empty, so it reaches parseInt, fails, and shows the hint.
		if (lessnum.getText().toString().equals("")) {
			Toast.makeText(getApplicationContext(),
					"از شماره 1 تا 42 وارد کنید", 2)
					.show();
		} else {

			int x = 0;
			try {
				// Non-digit text also throws and leaves x at 0.
				x = Integer.parseInt(lessnum.getText().toString());
			} catch (NumberFormatException e) {
				// Too long for an int: x stays 0, so the range hint shows.
			}

			// Accepts 1 to 42 and forwards the text as typed.
			if (x > 0 && x < 43) {
				Intent lesson = new Intent();
				lesson.putExtra("lessonnumber", lessnum.getText()
						.toString());

				lesson.setClass(gotoless.this, word.class);
				startActivity(lesson);
			} else {
				Toast.makeText(getApplicationContext(),
						"از شماره 1 تا 42 وارد کنید", 2)
						.show();
			}

		
		}
	}

});

}

	
	
	}
