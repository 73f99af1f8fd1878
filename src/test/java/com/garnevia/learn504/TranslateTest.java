/*
 * translate shows one word at a time. The tests open it the way word does, by tapping a lesson
 * row, then step through words with imgbtn_next, imgbtn_back and horizontal swipes. They check the
 * header text, the view counts stored in the database, the buttons shown at the end of a lesson
 * and the speech toggle. open, swipe and isShutdown are shared with FavouritesTest.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.leran504.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Studying a word: its screen, stepping through lessons, and speech. */
public class TranslateTest extends AppTest {

	/** Opens a word from its lesson's list, as a tap there does. */
	static translate open(String lesson, int position) {
		// word keeps its list in the static listword, so the tap goes through word.listword and
		// not through the instance.
		word list = Robolectric.buildActivity(word.class, new Intent().putExtra("lessonnumber", lesson)).setup().get();
		tap(word.listword, position);
		translate study = follow(list, translate.class);
		// Runs work that translate posted to the main looper during setup before the caller
		// asserts.
		ShadowLooper.idleMainLooper();
		return study;
	}

	static void swipe(Activity screen, float from, float to) {
		// A down at x from and an up at x to, 10 ms later and at the same y; the direction the x
		// value travels decides the step.
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 300, 0));
		screen.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, to, 300, 0));
	}

	static String views(String id) {
		// Opens its own Database on the same file to read column 7, the view count, for this id.
		Database db = new Database(RuntimeEnvironment.getApplication());
		db.open();
		String view = db.SelectWhere(0, 7, "id", id);
		db.close();
		return view;
	}

	@Test
	public void wordShowsMeaningInFontAndSwaps() {
		translate study = open("1", 0);
		assertEquals("Abandon", text(study, R.id.tv_en));
		assertEquals("رها کردن", text(study, R.id.tv_fa));
		assertEquals("Lesson 1 Number 1 of 504", text(study, R.id.tv_number));
		// The Persian meaning is drawn in a custom typeface, not the default one.
		assertNotEquals(Typeface.DEFAULT, ((TextView) study.findViewById(R.id.tv_fa)).getTypeface());
		// Checking chkb_swap hides tv_en and shows tv_en2 and tv_fa2 instead.
		study.findViewById(R.id.chkb_swap).performClick();
		assertEquals(View.GONE, study.findViewById(R.id.tv_en).getVisibility());
		assertEquals(View.VISIBLE, study.findViewById(R.id.tv_en2).getVisibility());
		assertEquals("رها کردن", text(study, R.id.tv_fa2));
		// A backward swipe on lesson 1's first word stays there and shows a toast instead.
		swipe(study, 100, 400);
		assertEquals("'Abandon' is frist Word in lesson 1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nextAndBackStepThroughLesson17() {
		translate study = open("17", 1);
		study.findViewById(R.id.imgbtn_next).performClick();
		assertEquals("Aware", text(study, R.id.tv_en));
		assertEquals("Lesson 17 Number 196 of 504", text(study, R.id.tv_number));
		// Moving onto Aware with imgbtn_next stored one view for id 196.
		assertEquals("1", views("196"));
		swipe(study, 400, 100);
		assertEquals("Misfortune", text(study, R.id.tv_en));
		swipe(study, 100, 400);
		study.findViewById(R.id.imgbtn_back).performClick();
		assertEquals("Addict", text(study, R.id.tv_en));
		study.findViewById(R.id.imgbtn_back).performClick();
		study.findViewById(R.id.imgbtn_next).performClick();
		assertEquals("Lesson 17 Number 194 of 504", text(study, R.id.tv_number));
		translate wary = open("17", 11);
		assertEquals("Wary", text(wary, R.id.tv_en));
		wary.findViewById(R.id.imgbtn_next).performClick();
		assertEquals("Aware", text(wary, R.id.tv_en));
	}

	@Test
	public void lessonEndOffersNextLessonAndFirstWord() {
		// Opt is the eleventh word, so one next press reaches the lesson's last word, where
		// imgbtn_next is hidden.
		translate study = open("17", 10);
		assertEquals("Opt", text(study, R.id.tv_en));
		study.findViewById(R.id.imgbtn_notfav).performClick();
		study.findViewById(R.id.imgbtn_next).performClick();
		assertEquals(View.INVISIBLE, study.findViewById(R.id.imgbtn_next).getVisibility());
		study.findViewById(R.id.imgbtn_nextless).performClick();
		// imgbtn_nextless moves to lesson 18's first word, Tragedy, number 205.
		assertEquals("Tragedy", text(study, R.id.tv_en));
		assertEquals("Lesson 18 Number 205 of 504", text(study, R.id.tv_number));
		study.findViewById(R.id.imgbtn_notfav).performClick();
		assertEquals(" Added to Favorits list ", ShadowToast.getTextOfLatestToast());
		// Twelve next presses run past the end of lesson 18, which brings up imgbtn_gotofrist.
		for (int step = 0; step < 12; step++) {
			study.findViewById(R.id.imgbtn_next).performClick();
		}
		assertEquals(View.VISIBLE, study.findViewById(R.id.imgbtn_gotofrist).getVisibility());
		// imgbtn_gotofrist returns to the lesson's first word, which is still starred, so the star
		// button now removes it.
		study.findViewById(R.id.imgbtn_gotofrist).performClick();
		assertEquals("Tragedy", text(study, R.id.tv_en));
		assertEquals("Lesson 18 Number 205 of 504", text(study, R.id.tv_number));
		study.findViewById(R.id.imgbtn_notfav).performClick();
		assertEquals(" Remove form Favorits list ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void speechSpeaksWordsUntilMutedOrSwapped() {
		translate study = open("1", 0);
		ShadowTextToSpeech speech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// Delivering SUCCESS by hand makes the screen speak its current word.
		speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Abandon", speech.getLastSpokenText());
		study.findViewById(R.id.imgbtn_next).performClick();
		assertEquals("Keen", speech.getLastSpokenText());
		// Cleared so that the next assertion sees only speech from the tap that follows.
		speech.clearLastSpokenText();
		study.findViewById(R.id.tv_en).performClick();
		assertEquals("Keen", speech.getLastSpokenText());
		speech.clearLastSpokenText();
		// imgbtn_speek mutes, so neither the next press nor tapping tv_en speaks until it is
		// pressed again.
		study.findViewById(R.id.imgbtn_speek).performClick();
		study.findViewById(R.id.imgbtn_next).performClick();
		study.findViewById(R.id.tv_en).performClick();
		assertNull(speech.getLastSpokenText());
		study.findViewById(R.id.imgbtn_speek).performClick();
		study.findViewById(R.id.tv_en).performClick();
		assertEquals("Jealous", speech.getLastSpokenText());
		speech.clearLastSpokenText();
		// With chkb_swap checked, moving on to a word speaks nothing.
		study.findViewById(R.id.chkb_swap).performClick();
		study.findViewById(R.id.imgbtn_next).performClick();
		assertNull(speech.getLastSpokenText());
		// A second translate built on the same intent is destroyed, and its engine must be shut
		// down by then.
		Robolectric.buildActivity(translate.class, study.getIntent()).setup().pause().stop().destroy();
		assertTrue(isShutdown());
	}

	/** Whether the speech engine that the last screen started has been shut down. */
	static boolean isShutdown() {
		// Looks only at the most recently created engine, which belongs to the screen built last.
		return ((ShadowTextToSpeech) Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())).isShutdown();
	}
}
