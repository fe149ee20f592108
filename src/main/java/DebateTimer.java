/*
 * Builds a single-row window for timing a debate round, with one countdown for the current speech
 * and one prep-time countdown for each side. The Next button walks two parallel arrays of speech
 * names and speech lengths in minutes, reloading the speech clock on each press. Each prep button
 * toggles its own clock between running and paused and keeps its caption in step with that state.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DebateTimer extends JFrame{

	private static final long serialVersionUID = 7113152615921088481L;
	
	StopWatch speechClock;
	StopWatch affPrepClock;
	StopWatch negPrepClock;
	JButton nextSpeech;
	JButton negPrepTime;
	JButton affPrepTime;
	JLabel negPrep;
	JLabel affPrep;
	JLabel currentSpeech;
	JPanel panel;
	int speechNum;
	int[] speechTimes;
	String[] speeches;
	
	public DebateTimer(){
		super();
		this.setTitle("Vote SUSA!");
		this.setLayout(new GridLayout());
		// Minutes for each speech, matched by index to speeches, so the two arrays must stay the
		// same length; for example, index 8 is "1NR" with 5 minutes.
		speechTimes = new int[]{8,3,8,3,8,3,8,3,5,5,5,5};
		speeches = new String[]{"1AC", "Cross-ex","1NC", "Cross-ex","2AC", "Cross-ex","2NC", "Cross-ex","1NR", "1AR", "2NR", "2AR"};
		// Index of the next speech to load, running from 0 up to speeches.length.
		speechNum = 0;
		// Starts at zero minutes because Next sets endMinutes before each restart.
		speechClock = new StopWatch(0, "");
		// Each prep clock holds 8 minutes for the whole round; stopClock pauses without resetting,
		// so the remaining time carries over between uses.
		affPrepClock = new StopWatch(8, "Aff's prep time.");
		negPrepClock = new StopWatch(8, "Neg's prep time.");
		affPrep = new JLabel ("Aff Prep Time");
		negPrep = new JLabel ("Neg Prep Time");
		currentSpeech = new JLabel("Start.", SwingConstants.LEADING);
		nextSpeech = new JButton("Next");
		nextSpeech.addActionListener(new ButtonEvent());
		affPrepTime = new JButton("Start");
		affPrepTime.addActionListener(new AffPrepButtonEvent());
		negPrepTime = new JButton("Start");
		negPrepTime.addActionListener(new NegPrepButtonEvent());
		panel = new JPanel(new GridLayout());

		panel.add(nextSpeech);
		panel.add(currentSpeech);
		panel.add(speechClock);
		panel.add(affPrepTime);
		panel.add(affPrep);
		panel.add(affPrepClock);
		panel.add(negPrepTime);
		panel.add(negPrep);
		panel.add(negPrepClock);
		
		this.add(panel);
	}
	
	private class ButtonEvent implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent event) {
			// All speeches done
			if(speechNum == speeches.length) return;
			// Shows the speech name and restarts the clock from its full length; after the twelfth
			// press speechNum equals the array length and further presses do nothing.
			currentSpeech.setText(speeches[speechNum]);
			speechClock.setToolTipText(speeches[speechNum]);
			// Must come before restart, which copies endMinutes into the minute count.
			speechClock.endMinutes = speechTimes[speechNum];
			speechClock.restart();
			speechNum++;
		}
		
	}
	
	private class AffPrepButtonEvent implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// The caption names what the next press does: "Pause" while the clock runs, "Start"
			// while it is paused.
			if(affPrepClock.paused){
				affPrepTime.setText("Pause");
				affPrepClock.startClock();
			}
			else{
				affPrepTime.setText("Start");
				affPrepClock.stopClock();
				
			}
		}
		
	}
	
	private class NegPrepButtonEvent implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			if(negPrepClock.paused){
				negPrepTime.setText("Pause");
				negPrepClock.startClock();
			}
			else{
				negPrepTime.setText("Start");
				negPrepClock.stopClock();
			}
		}
		
	}	
}
