package jump;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class screen extends Applet implements Runnable,KeyListener{

	// If I want to have a screen width and height, I need to make it
	int screenWidth=600;
	int screenHeight=400;

	// The game loop keeps running while this is true
	boolean isRunning=true;

	// Off-screen image and its graphics for double buffering
	Image image;
	Graphics doubleG;
	player p;

	int numberOfPlatforms=2;
	/**
	 * Arrays are sized when the fields are set up, so changing the counts later does not resize
	 * them.
	 */
	platform[] platforms =new platform[numberOfPlatforms];

	// Create stars
	// In order to create them, make variable, alocate the same size, and then g draw and register event
	int numberOfStars=200;
	star[] stars =new star[numberOfStars];

	int masterCounter=0;

	// The game loop thread, so that a second start does not run a second loop
	Thread th;

	// EXTERNAL METHODS
	// This will only be called once, and it will be called when the applet loads up on screen
	public void init(){


		// Set the applet to the screen size
		setSize(screenWidth, screenHeight);


		// Initialize the player
		p=new player();
		p.init(this);

		// Initialize the platforms
		for(int i=0;i<numberOfPlatforms;i++){
			platforms[i]=new platform();
			// To place the rectangle elements as one is ahead of the other, set an element number to the platform
			platforms[i].elementNumber=i;
			platforms[i].init();
		}

		// Initialize the stars
		for(int i=0;i<numberOfStars;i++){
			stars[i]=new star();
			stars[i].init(this);
		}

		// This is the function to register the keyboard and its inputs
		addKeyListener(this);
		// The loop starts once everything it updates and paints is made
		start();
	}
	

	// Starts the game loop thread, unless the last one is still running. The host calls start after init too.
	public void start(){
		if(th!=null && th.isAlive()){
			return;
		}
		th =new Thread(this);
		th.start();
	}

	public void run(){
		while(isRunning){
			// Sleep, then repaint, then activate update, then add 1 to counter
			
			try{
				// A 17 ms sleep gives roughly 58 frames per second, and masterCounter counts
				// frames.
				Thread.sleep(17);
			}catch(InterruptedException e){};

			// repaint only asks for a redraw. The update below may run before or while it is
			// painted.
			repaint();

			updateGame();
			masterCounter++;
		}
	}


	private void updateGame(){
		// The player moves before the platforms, so the hit test sees last frame's platform
		// positions.
		p.update(this);
		for(int i=0;i<numberOfPlatforms;i++){
			platforms[i].update(this);
		}
		for(int i=0;i<numberOfStars;i++){
			stars[i].update(this);
		}
	}


	// Fill the whole screen with black, then draw everything on top of it
	public void paint(Graphics g){
		g.setColor(Color.black);
		// The background is filled at the fixed game size, not the applet's current size.
		g.fillRect(0, 0, screenWidth, screenHeight);

		// The player is drawn first, so stars and platforms overlapping it are painted over it.
		p.paint(g);
		for(int i=0;i<numberOfStars;i++){
			stars[i].paint(g);
		}
		for(int i=0;i<numberOfPlatforms;i++){
			platforms[i].paint(g);
		}
		g.setColor(Color.RED);
		// The score shown is the frame count.
		g.drawString("Score: " + masterCounter, 0, 10);
	}

	// IMPORTANT
	// This method makes the double buffer work (Take all the stuff from paint, and convert it into a double graphical buffer) 
	public void update(Graphics g){

		// If the thing I'm try to make is empty
		if(image==null){
			// Make it not empty
			image=createImage(getWidth(), getHeight());
			// The buffer is made once, at the applet's size on the first update, and is not remade
			// if the size changes.
			doubleG=image.getGraphics();
		}

		// Clear the whole buffer
		doubleG.setColor(getBackground());
		doubleG.fillRect(0, 0, getWidth(), getHeight());

		doubleG.setColor(getForeground());

		// After we've cleared the buffer, let's add in the paint method
		paint(doubleG);

		// Draw the buffer onto the screen
		// (0, 0) is the origin 
		g.drawImage(image, 0, 0, this);
	}

	// INTERNAL METHODS
	// Toggles isRunning, which controls the game loop in run
	private void pauseGame(){
		// The loop always exits on its first pass, so each call just flips isRunning. When it
		// becomes false the while in run ends, and when it becomes true start runs the loop again
		// (a loop that has not ended yet just goes on).
		while(true){
			if(isRunning){
				isRunning=false;
				break;
			}else{
				isRunning=true;
				start();
				break;
			}
		}
	}

	public void keyPressed(KeyEvent event){

	}
	public void keyReleased(KeyEvent e) {
		switch(e.getKeyCode()){
			// Pause is triggered on key release, so holding P does not repeat it.
			case(KeyEvent.VK_P):
				pauseGame();
				break;
		}
	}
	public void keyTyped(KeyEvent event){

	}

}
