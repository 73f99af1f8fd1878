/*
 * Splash, the launcher screen, waits on the main looper, then starts fristpage with the fadein
 * enter animation and finishes itself.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.leran504.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: the launcher activity, Splash, opens fristpage and closes itself. */
public class SplashTest extends AppTest {

	@Test
	public void splashOpensFristpageWithFadeAndFinishes() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Three seconds of looper time are enough for Splash's delayed start to run.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertTrue(splash.isFinishing());
		// The fadein resource is checked as the pending enter transition.
		assertEquals(R.drawable.fadein, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		follow(splash, fristpage.class);
	}
}
