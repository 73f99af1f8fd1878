/*
 * Start screen with one button that opens MainActivity and a text field with a button that jumps
 * straight to a lesson in word. Empty input shows a 1-to-42 hint; otherwise the text is parsed,
 * and only values from 1 to 42 start word. onResume finishes this screen when MainActivity.flgexit
 * is 1, so exiting from MainActivity's menu also closes this screen on return.
 */
package com.garnevia.learn504;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.example.leran504.R;

public class fristpage extends Activity {
private ImageButton read;
private ImageButton gotoless;
private EditText lessnum;


	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fristpage);
		
		read = (ImageButton) findViewById(R.id.imgbtn_read);
		gotoless = (ImageButton) findViewById(R.id.gotolessen);
		lessnum = (EditText) findViewById(R.id.et_lessnum);

		// Clears any exit flag left over, so a new start screen isn't finished on its first
		// resume.
		MainActivity.flgexit = 0;

		read.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent readless = new Intent();
				readless.setClass(fristpage.this, MainActivity.class);

				startActivity(readless);

			}
		});

		gotoless.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				
				// Only exactly empty text is caught here; spaces go on to the parse and fail
				// there.
				if (lessnum.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(),
							"از شماره 1 تا 42 وارد کنید", 2)
							.show();
				} else {

					int x = 0;
					try {
						// Letters, spaces or a lone sign also throw, so they too leave x at 0.
						x = Integer.parseInt(lessnum.getText().toString());
					} catch (NumberFormatException e) {
						// Too long for an int: x stays 0, so the range hint shows.
					}

					// Only 1 to 42 opens a lesson. The typed text, not x, is sent as
					// lessonnumber.
					if (x > 0 && x < 43) {
						Intent lesson = new Intent();
						lesson.putExtra("lessonnumber", lessnum.getText()
								.toString());

						lesson.setClass(fristpage.this, word.class);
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

	protected void onResume() {
		super.onResume();
		if (MainActivity.flgexit == 1) {
			finish();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.menu_exit:
			// Ends the whole process at once instead of using the flgexit path.
			System.exit(0);
			break;
		case R.id.menu_about:
			Intent title = new Intent(getApplicationContext(), AboutActivity.class);

			startActivity(title);
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
