package com.garnevia.learn504;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.example.leran504.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Splash extends Activity {
	int i;
	Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		timer = new Timer();
		 
		Random rand = new Random();
		
		// i is 1..3, so the delay is 2000, 1000 or 3000 ms. delays[0] is never chosen.
		i = rand.nextInt(3) + 1;

		 
		
		 Handler handler = new Handler(); // Make sure you are using Handler from android.os
		 int[] delays = { 1000, 2000 ,1000,3000};
			handler.postDelayed(new Runnable() {
			 
			@Override
			public void run() {
				// Ends the splash screen before starting fristpage, with a fade transition.
				Splash.this.finish();
				startActivity(new Intent(Splash.this, fristpage.class));
				timer.cancel();
				  overridePendingTransition(R.drawable.fadein, R.drawable.fadeout);
				
			}
		}, delays[i]); // time in milisecond Ex: 1000 = 1 Second

		
		
		
		// Counts i down once a second on the UI thread, never below 0. The delayed runnable
		// cancels the timer.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (i != 0)
							i--;
					}
				});

			}
		}, 1000, 1000); // 1000 = 1 second Updation Time
	}
	

}
