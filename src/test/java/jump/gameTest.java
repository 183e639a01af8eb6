package jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import org.junit.Test;

// Needs a display: screen is an applet. Run under Xvfb on a headless machine.
public class gameTest {

	// Releases a key to the listeners on the applet, the screen and the player, as AWT does when it has the focus
	static void release(screen s,int key){
		KeyEvent e=new KeyEvent(s, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED);
		for(KeyListener l : s.getKeyListeners()){
			l.keyReleased(e);
		}
	}

	// Waits, up to 5 seconds, until the frame count passes n
	static void waitForFrame(screen s,int n) throws InterruptedException{
		long end=System.currentTimeMillis()+5000;
		// The count must pass n, not reach it, so run(0) still waits for one frame.
		while(s.masterCounter<=n){
			assertTrue("the frame count stayed at "+s.masterCounter, System.currentTimeMillis()<end);
			Thread.sleep(5);
		}
	}

	// Waits, up to 5 seconds, until the frame count holds still for 100 ms, longer than a frame
	static void waitForStill(screen s) throws InterruptedException{
		for(int i=0;i<50;i++){
			int seen=s.masterCounter;
			Thread.sleep(100);
			if(seen==s.masterCounter){
				return;
			}
		}
		fail("the game loop did not stop");
	}

	// Counts the threads that are in the game loop
	static int loops(){
		int n=0;
		for(StackTraceElement[] trace : Thread.getAllStackTraces().values()){
			for(StackTraceElement e : trace){
				// This searches every thread in the program, so each test must stop its loop
				// before the next one counts.
				if(e.getClassName().equals("jump.screen") && e.getMethodName().equals("run")){
					n++;
				}
			}
		}
		return n;
	}

	// Starts the game as its host does, lets it run n frames and stops the loop
	static screen run(int n) throws InterruptedException{
		screen s=new screen();
		s.init();
		waitForFrame(s, n);
		// The loop is left to go still so no frame changes the player or platforms while the
		// asserts read them.
		s.isRunning=false;
		waitForStill(s);
		return s;
	}

	@Test
	public void gameRuns() throws InterruptedException{
		screen s=new screen();
		s.init();
		// An applet host calls start after init, and that must not run a second loop
		s.start();
		waitForFrame(s, 20);
		assertEquals(1, loops());
		s.isRunning=false;
		waitForStill(s);
		// The player fell from y=100 onto platform 0, which moved left from x=0
		assertEquals(160, s.p.y, 0);
		assertTrue(s.platforms[0].x<0);
	}

	@Test
	public void spaceJumpsOncePerLanding() throws InterruptedException{
		// After 20 frames the player stands on platform 0, as gameRuns shows, so the first press
		// jumps.
		screen s=run(20);
		release(s, KeyEvent.VK_SPACE);
		assertEquals(-60, s.p.yMovementSpeed);
		s.p.update(s);
		assertTrue(s.p.y<160);
		// A second press in the air is ignored
		release(s, KeyEvent.VK_SPACE);
		// One update took the speed from -60 to -51, so a new jump would show -60 again.
		assertEquals(-51, s.p.yMovementSpeed);
		// The 100 updates are a bound, so a player that never lands fails the assert below and
		// does not hang.
		for(int i=0;i<100 && s.p.jump;i++){
			s.p.update(s);
		}
		assertEquals(160, s.p.y, 0);
		release(s, KeyEvent.VK_SPACE);
		assertEquals(-60, s.p.yMovementSpeed);
	}

	@Test
	public void pPausesAndResumes() throws InterruptedException{
		screen s=new screen();
		s.init();
		waitForFrame(s, 5);
		release(s, KeyEvent.VK_P);
		waitForStill(s);
		int paused=s.masterCounter;
		release(s, KeyEvent.VK_P);
		waitForFrame(s, paused+5);
		s.isRunning=false;
		waitForStill(s);
	}

	@Test
	public void platformsSpeedUpAndRespawnAtTheRight(){
		screen s=new screen();
		platform pl=new platform();
		pl.init();
		pl.update(s);
		assertEquals(-4, pl.x);
		s.masterCounter=3000;
		pl.update(s);
		assertEquals(-10, pl.x);
		// Even frames give a y of 200 or more, odd frames 200 or less; 3001 still moves it 6
		for(int i=0;i<20;i++){
			s.masterCounter=3000+i%2;
			// One past the platform's width to the left of the screen is fully off screen, which
			// sends it back to the right.
			pl.x=-pl.width-1;
			pl.update(s);
			assertTrue(pl.x+6>=s.screenWidth && pl.x+6<s.screenWidth+70);
			assertTrue(i%2==0 ? pl.y>=200 && pl.y<270 : pl.y<=200 && pl.y>130);
		}
	}

	@Test
	public void playerIsCaughtOnlyFromAbove() throws InterruptedException{
		screen s=run(0);
		s.p.y=s.platforms[0].y-5;
		s.p.yMovementSpeed=0;
		s.p.update(s);
		assertEquals(s.platforms[0].y+4, s.p.y, 0);
	}

	@Test
	public void starsComeBackAtTheRight(){
		screen s=new screen();
		star st=new star();
		st.init(s);
		st.x=-st.width;
		st.update(s);
		assertTrue(st.x>=s.screenWidth && st.y>=0 && st.y<s.screenHeight);
	}
}
