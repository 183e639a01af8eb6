package jump;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class player implements KeyListener{

	//Make the player
	//The coordinates of the player will be x and y
	// In order to apply gravity to the player, we need to have a gravity

	// Setup
	// Since the pixels value must be a whole number, 100px is a whole number 
	// However, when accelerarting, gravity, and all steps in between the smooth movement, 
	// there are decimal places involved. So, rather than an integer, go for double.
	double x=100;
	double y=100;
	int width=10;
	int height=40;


	//Gravity

	int grav=9;

	// If gravity was used without restrictions, an airplane diving from the sky with a parachute would accelerate forever.

	// Setup
	int yMovementSpeed=0;
	int maxYMove=2;

	// For the spacebar, you need make sure that player cannot jump infinitely 
	// Set a boolean to determine whether or not the player is jumping
	boolean jump=false;

	// EXTERNAL METHODS

	public void init(screen s){
		//Add keyboard listener
		s.addKeyListener(this);
	}

	/**
	 * Gravity runs before the hit test so a landing snaps the player onto the platform in the same
	 * frame.
	 */
	public void update(screen s){
		gravity();
		platformHitDetection(s);
	}

	// INTERNAL METHODS

	private void gravity(){
		// Speed is only increased while it is below maxYMove. From rest it jumps from 0 to 9 and
		// stays at 9. After a jump it runs -60, -51, ... -6, 3 and then stays at 3.
		if(yMovementSpeed<maxYMove){
			// The y is increasing 
			// Increases by amount of gravity
			yMovementSpeed+=grav;
		}
		y+=yMovementSpeed;
	}
	private void platformHitDetection(screen s){
		for(int i=0;i<s.numberOfPlatforms;i++){
			// The player's top must be above the platform's top, so only a player landing from
			// above is caught. It is then placed with its feet on the platform.
			if(x + width>s.platforms[i].x && x<s.platforms[i].x+s.platforms[i].width && y+height>s.platforms[i].y && y<s.platforms[i].y){
				y=s.platforms[i].y-height;
				// Let the computer know that you can now jump
				jump=false;
			}
		}
	}

	public void paint(Graphics g){
		g.setColor(Color.PINK);
		g.fillRect((int)x, (int)y, width, height);
	}

	@Override
	public void keyPressed(KeyEvent event) {

	}
	@Override
	public void keyReleased(KeyEvent e) {
		switch(e.getKeyCode()){
			case(KeyEvent.VK_SPACE):
				// A second jump is ignored until a platform landing clears jump.
				if(!jump){
					// Because we are going up on the screen, the y value is being subtracted not added
					yMovementSpeed=-60;
					// Once you use space, it will change to true
					// Once you touch the ground again, change it back to false
				    jump=true;
				}
				break;
		}
	}
	@Override
	public void keyTyped(KeyEvent event){
		
	}

}
