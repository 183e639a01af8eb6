package jump;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// This class stands in for the applet viewer, which JDK 17 no longer has. It does the host's part and no more:
// it shows the screen applet in a window.
public class viewer {

	public static void main(String[] args){
		Frame frame=new Frame("jump");
		screen s=new screen();
		// init starts the game loop itself, so start is not called here
		s.init();

		// The applet keeps the game size inside the window, as on an applet page
		s.setPreferredSize(new Dimension(s.screenWidth, s.screenHeight));
		frame.add(s);
		// The frame is fixed at the game size, so pack below gives the final window size.
		frame.setResizable(false);
		frame.pack();

		// Closing the window ends the game
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				// System.exit ends the whole program, the game loop's thread with it.
				System.exit(0);
			}
		});
		// The window is shown before the focus request because only a showing component can take
		// the focus.
		frame.setVisible(true);

		// The screen and the player listen for keys on the applet, so it takes the focus
		s.requestFocus();
	}
}
