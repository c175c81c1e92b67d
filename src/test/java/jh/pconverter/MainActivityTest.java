/*
 * Robolectric tests that drive the launcher activity through its views. start resolves the
 * package's launch intent, checks that it targets MainActivity and builds the activity through its
 * lifecycle. assertShown clicks the calculate button and joins the three result texts into one
 * string so each case is a single comparison. Grade bands and the pass line are checked directly,
 * and the help test follows the started intent into HelpActivity.
 */
package jh.pconverter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("jh.pconverter");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs create, start and resume, so views are inflated and click listeners attached
		// before the tests touch them.
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private TextView view(Activity a, int id) {
		return a.findViewById(id);
	}

	private void assertShown(MainActivity a, String shown) {
		a.findViewById(R.id.btnCalc).performClick();
		// The joined order is mark, grade, pass text, separated by single spaces.
		assertEquals(shown, view(a, R.id.txtMark10).getText() + " " + view(a, R.id.txtMarkCredit).getText() + " "
				+ view(a, R.id.txtIsPass).getText());
	}

	@Test
	public void calcShowsMarkGradeAndPass() {
		MainActivity a = start();
		view(a, R.id.etxtTest1).setText("8");
		view(a, R.id.etxtTest2).setText("7");
		view(a, R.id.etxtAttendance).setText("10");
		view(a, R.id.etxtExam).setText("6");
		assertShown(a, "6.85 C Pass");
	}

	@Test
	public void calcWithEmptyFieldsShowsZero() {
		// No inputs are set here, so every field is left empty.
		assertShown(start(), "0 F False");
	}

	@Test
	public void gradeBandsAndPassLine() {
		// This instance never goes through the lifecycle, so only methods that need no views can
		// be called on it.
		MainActivity a = new MainActivity();
		assertEquals("F", a.convertPoint(3.99f));
		assertEquals("D", a.convertPoint(4f));
		assertEquals("C", a.convertPoint(5.5f));
		assertEquals("B", a.convertPoint(7f));
		assertEquals("A", a.convertPoint(8.5f));
		assertEquals("A", a.convertPoint(10f));
		// The cases cover each band's lower edge, 10 as the top edge and an out-of-range value
		// above it.
		assertEquals("", a.convertPoint(10.5f));
		assertFalse(a.isPass(3.99f));
		assertTrue(a.isPass(4f));
	}

	@Test
	public void helpOpensHelpScreen() {
		MainActivity a = start();
		a.findViewById(R.id.btnHelp).performClick();
		// The click only records the intent, so the test builds HelpActivity from it itself.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
		Activity h = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
		assertTrue(view(h, R.id.txtHelp).getText().toString().contains("exam 60%"));
	}
}
