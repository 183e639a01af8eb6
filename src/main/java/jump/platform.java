/*
 * Scrolls a platform left each update, moving it back past the right edge at a random height once
 * fully offscreen; set elementNumber before init so platforms start end to end.
 */
package jump;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

public class platform {

	// SetUp
	int x;
	int y=200;
	int width=500;
	int height=20;

	int elementNumber;
	int xMovementSpeed=4;

	public void init(){
		x=width*elementNumber;
		System.out.println(x);
	}

	public void update(screen s){
		screenHitDetection(s);
		// Integer division adds speed over time: at masterCounter 3000 it moves 4+2=6 pixels.
		x-=xMovementSpeed+s.masterCounter/1500;
	}

	// Moves the platform back to the right edge at a new random height
	private void reset(screen s){
		Random r = new Random();
		x=s.screenWidth+r.nextInt(70);

		if(s.masterCounter%2==0){
			y=200+r.nextInt(70);
		}else{
			y=200-r.nextInt(70);
		}
	}
	private void screenHitDetection(screen s){
		if(x+width<0){
			reset(s);
		}
	}

	public void paint(Graphics g){
		g.setColor(Color.green);
		g.fillRect(x, y, width, height);
		g.setColor(Color.white);
		g.drawRect(x, y, width, height);
	}

}
