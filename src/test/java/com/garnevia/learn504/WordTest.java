/*
 * word lists a lesson's words from its lessonnumber extra, each row carrying a view count and a
 * favourite mark. Tapping a row adds a view and opens translate with the word in wordEN. The list
 * shows the new count once word is back in front.
 */
package com.garnevia.learn504;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A lesson's words with their counts; a tap counts a view and opens the word. */
public class WordTest extends AppTest {

	@Test
	public void tapCountsViewOpensWordAndListShowsNewCount() {
		Intent lesson1 = new Intent().putExtra("lessonnumber", "1");
		ActivityController<word> screen = Robolectric.buildActivity(word.class, lesson1).setup();
		// Lesson 1 has 12 words, and a fresh file starts each of them with zero views.
		assertEquals(12, word.listword.getCount());
		assertEquals(row("Abandon", "0", "0"), word.listword.getItemAtPosition(0));
		tap(word.listword, 0);
		translate study = follow(screen.get(), translate.class);
		assertEquals("Abandon", study.getIntent().getStringExtra("wordEN"));
		// The list is rebuilt on the way back to the front, so Abandon's count now reads 1.
		screen.pause().stop().restart().start().resume();
		assertEquals(row("Abandon", "1", "0"), word.listword.getItemAtPosition(0));
	}
}
