/*
 * Creates the timer window, keeps it above other windows, and exits when closed.
 */
import javax.swing.JFrame;

public class Main {
	public static void main(String[] args){
		DebateTimer timer = new DebateTimer();
		timer.setAlwaysOnTop(true);
		timer.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		timer.setSize(950, 100);
		timer.setVisible(true);
	}
}
