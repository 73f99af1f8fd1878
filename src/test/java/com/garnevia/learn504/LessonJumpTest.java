/*
 * Both fristpage and gotoless read et_lessnum when gotolessen is clicked and start word only for a
 * lesson from 1 to 42. go types the text and clicks in a single step.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.example.leran504.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A typed lesson number opens that lesson's words, on fristpage and on gotoless. */
public class LessonJumpTest extends AppTest {
	/**
	 * The exact toast fristpage shows for empty or out-of-range input.
	 */
	private static final String RANGE_HINT = "از شماره 1 تا 42 وارد کنید";

	private static void go(Activity screen, String typed) {
		((EditText) screen.findViewById(R.id.et_lessnum)).setText(typed);
		screen.findViewById(R.id.gotolessen).performClick();
	}

	@Test
	public void fristpageOpensTypedLessonOrShowsRange() {
		fristpage first = Robolectric.buildActivity(fristpage.class).setup().get();
		go(first, "");
		assertEquals(RANGE_HINT, ShadowToast.getTextOfLatestToast());
		// 0 and 43 lie just outside the range, and 99999999999 does not fit in an int, so parsing
		// it must not bring the screen down.
		for (String outOfRange : new String[] { "0", "43", "99999999999" }) {
			go(first, outOfRange);
			assertEquals(RANGE_HINT, ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(first).getNextStartedActivity());
		}
		go(first, "42");
		follow(first, word.class);
		// Row 11 is the twelfth and last word of lesson 42, with zero views and no favourite mark.
		assertEquals(row("Ballot", "0", "0"), word.listword.getItemAtPosition(11));
	}

	@Test
	public void gotolessOpensTypedLesson() {
		gotoless screen = Robolectric.buildActivity(gotoless.class).setup().get();
		// gotoless gets the same bad inputs, but only the absence of a started screen is checked,
		// not a toast.
		go(screen, "0");
		go(screen, "99999999999");
		assertNull(shadowOf(screen).getNextStartedActivity());
		go(screen, "7");
		follow(screen, word.class);
		// word keeps the lesson from its intent in a static field, so the field is read from the
		// class after follow has built the screen.
		assertEquals("7", word.intentless);
	}
}
