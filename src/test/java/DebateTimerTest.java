/*
 * JUnit tests that launch the app through Main.main, then drive the DebateTimer window's buttons
 * and StopWatch clocks on the Swing event thread. Ticks are fired by hand rather than waited for,
 * so each test advances time one step at a time and checks the text each clock shows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class DebateTimerTest {

	DebateTimer timer;

	@BeforeEach
	public void start(){
		Main.main(new String[0]);
		for(Frame frame : Frame.getFrames()){
			// Frames from earlier tests can still be listed by Frame.getFrames after being
			// disposed, so only a displayable one is taken as this run's window.
			if(frame instanceof DebateTimer && frame.isDisplayable()) timer = (DebateTimer) frame;
		}
	}

	@AfterEach
	public void close(){
		timer.dispose();
	}

	// Runs the steps on the event thread, so that no real tick comes between them.
	static void onEventThread(Runnable steps) throws Throwable{
		try{
			SwingUtilities.invokeAndWait(steps);
		}
		catch(InvocationTargetException e){
			// Unwrapping lets a failed assertion inside the steps surface as itself rather than as
			// an InvocationTargetException.
			throw e.getCause();
		}
	}

	static void tick(StopWatch clock){
		// Calls the clock's first listener directly with a null event, advancing exactly one tick
		// without the real Swing timer.
		clock.timer.getActionListeners()[0].actionPerformed(null);
	}

	@Test
	public void mainOpensTheWindow(){
		assertEquals("Vote SUSA!", timer.getTitle());
		assertTrue(timer.isVisible());
		assertTrue(timer.isAlwaysOnTop());
	}

	@Test
	public void nextStepsThroughTheSpeeches() throws Throwable{
		String[] names = {"1AC", "Cross-ex", "1NC", "Cross-ex", "2AC", "Cross-ex", "2NC", "Cross-ex", "1NR", "1AR", "2NR", "2AR"};
		String[] starts = {"8:00", "3:00", "8:00", "3:00", "8:00", "3:00", "8:00", "3:00", "5:00", "5:00", "5:00", "5:00"};
		onEventThread(() -> {
			for(int i = 0; i < names.length; i++){
				timer.nextSpeech.doClick();
				assertEquals(names[i], timer.currentSpeech.getText());
				assertTrue(timer.speechClock.timer.isRunning());
				tick(timer.speechClock);
				// A clock's first tick after it starts shows the full length, such as 8:00, not
				// one second less.
				assertEquals(starts[i], timer.speechClock.getText());
			}
			// After the twelfth speech, a further click stays on 2AR and the clock keeps counting,
			// so one tick moves it from 5:00 to 4:59.
			timer.nextSpeech.doClick();
			tick(timer.speechClock);
			assertEquals("2AR", timer.currentSpeech.getText());
			assertEquals("4:59", timer.speechClock.getText());
		});
	}

	@Test
	public void affPrepStartsAndPauses() throws Throwable{
		checkPrep(timer.affPrepTime, timer.affPrepClock);
	}

	@Test
	public void negPrepStartsAndPauses() throws Throwable{
		checkPrep(timer.negPrepTime, timer.negPrepClock);
	}

	void checkPrep(JButton button, StopWatch clock) throws Throwable{
		onEventThread(() -> {
			button.doClick();
			assertEquals("Pause", button.getText());
			assertTrue(clock.timer.isRunning());
			tick(clock);
			assertEquals("8:00", clock.getText());
			tick(clock);
			assertEquals("7:59", clock.getText());
			button.doClick();
			assertEquals("Start", button.getText());
			assertTrue(clock.paused);
			assertFalse(clock.timer.isRunning());
			// Resuming continues from 7:59 rather than restarting, so the next tick shows 7:58.
			button.doClick();
			assertEquals("Pause", button.getText());
			tick(clock);
			assertEquals("7:58", clock.getText());
		});
	}

	@Test
	public void clockCountsDownToZeroAndStops() throws Throwable{
		onEventThread(() -> {
			timer.affPrepTime.doClick();
			StopWatch clock = timer.affPrepClock;
			tick(clock);
			tick(clock);
			assertEquals("7:59", clock.getText());
			// 7:59 is 479 seconds, and 54 ticks leave 425 seconds, which is 7:05. Then 425 more
			// ticks reach 0:00, where the clock pauses and its timer stops.
			for(int i = 0; i < 54; i++) tick(clock);
			assertEquals("7:05", clock.getText());
			for(int i = 0; i < 425; i++) tick(clock);
			assertEquals("0:00", clock.getText());
			assertTrue(clock.paused);
			assertFalse(clock.timer.isRunning());
		});
	}
}
