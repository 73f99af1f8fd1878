/*
 * Base for every screen test, run under Robolectric. Before each test it deletes the file at
 * db.path plus db.Name, so nothing written by an earlier test is seen, and it registers US English
 * as an available speech language. The static helpers let subclasses follow a started intent into
 * a live activity, tap list rows, build expected word-list rows and read a TextView's text.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Each test runs on a fresh install, with US English speech as on the phone. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void freshInstall() {
		Database db = new Database(RuntimeEnvironment.getApplication());
		// File.delete returns false without throwing when the file is not there yet, so the first
		// test of a run is not disturbed.
		new File(db.path + db.Name).delete();
		// Registered before any activity is built, so a screen that creates a TextToSpeech sees
		// Locale.US as available.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
	}

	/** Opens the screen that from started last, with the intent that it sent. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails unless the next started intent names exactly this class; with no started intent,
		// getComponent throws a NullPointerException instead.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Builds the target on that same intent, so extras such as lessonnumber reach its
		// onCreate, and takes it through create, start and resume.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps row position of a list, as a finger does. */
	static void tap(ListView list, int position) {
		// Lays the rows out first, so performItemClick finds a child at position and calls the
		// list's item click listener.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(position);
	}

	/** A row of a lesson's word list. */
	static Map<String, String> row(String word, String views, String favourite) {
		// Map.of gives an immutable map whose equals compares entries only, so it matches an
		// adapter row of any Map type holding the same three keys.
		return Map.of("txtword", word, "view", views, "fav", favourite);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
