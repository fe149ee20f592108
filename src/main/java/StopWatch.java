/*
 * Shows a m:ss countdown on a label, driven by a Swing timer that fires every second. Each tick
 * first displays the current time and then counts down one second, stopping at 0:00. restart
 * resets to endMinutes and runs; stopClock and startClock pause and resume without a reset.
 */
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.Timer;

public class StopWatch extends JLabel {

	private static final long serialVersionUID = -1688121230963123941L;
	Timer timer;
	int m, s;
	int endMinutes;
	boolean paused;
	
	StopWatch(int endMinutes, String name){
		super(); 
		this.setFont(new Font("arial", Font.PLAIN, 48));
		this.setToolTipText(name);
		s = 0;
		// Starts at full minutes with zero seconds, so 8 shows as 8:00.
		m = endMinutes;
		this.endMinutes = endMinutes;
		paused = true;
		timer = new Timer(1000, new ClockTickAction());
	}
	
	public void restart(){
		timer.stop();
		s = 0;
		m = endMinutes;
		timer.start();
	}
	
	public void stopClock(){
		paused = true;
		timer.stop();
	}
	
	public void startClock(){
		paused = false;
		timer.start();
	}
	
	public String getTime(){
		String minutes = m + "";
		String seconds = "";
		if (s<10){
			seconds = "0" + s;
		}
		else{
			seconds = s + "";
		}
		return minutes + ":" + seconds;
	}
	
	private class ClockTickAction implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent event) {
			// Displaying before decrementing means the first tick after a restart shows the full
			// time, such as 5:00.
			StopWatch.this.setText(StopWatch.this.getTime());
			updateTime();
		}
		
		public void updateTime(){
			if ((m == 0) && (s == 0)){
				stopClock();
				return;
			}
			// Borrows a minute: 3:00 becomes 2:59 because s is set to 60 and then decremented.
			if (s == 0){
				s = 60;
				m--;
			}
			s--;
		}
		
	}
}
