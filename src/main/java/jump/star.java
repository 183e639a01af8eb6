/*
 * Stars start at random spots, drift left 5 or 10 pixels per update by type, and once off the left
 * edge reappear up to a screen width past the right.
 */
package jump;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

public class star {

	int x;
	int y;
	int type=0;
	int width=2;
	int height=2;
	
	Random r=new Random();

	public void init(screen s){
		x=r.nextInt(s.screenWidth);
		y=r.nextInt(s.screenHeight);
		type=r.nextInt(2);
	}

	public void update(screen s){
		switch(type){
			case 0:
				x-=5;
				break;
			case 1:
				x-=10;
				break;
		}
		screenHitDetection(s);
	}

	private void screenHitDetection(screen s){
		// With width 2, this holds from x=-3 on.
		if(x+width<0){
			x=r.nextInt(s.screenWidth)+s.screenWidth;
			y=r.nextInt(s.screenHeight);
		}
	}
	
	public void paint(Graphics g){
		g.setColor(Color.white);


		switch(type){
			case(0):
				g.fillRect(x, y, width, height);
				break;
			case(1):
				g.fillRect(x, y, width, height);
				break;
		}
	}
}
