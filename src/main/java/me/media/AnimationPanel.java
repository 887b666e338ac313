/*
 * Cycles through a list of images on a background thread, painting the current frame at the
 * panel's top-left corner. The runner field acts as a token: run keeps looping only while runner
 * is the thread executing it. stop and pause simply clear it, and the loop ends after its current
 * sleep. start creates a thread only when none is registered, so the control methods can call it
 * repeatedly without spawning extra loops.
 */
package me.media;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class AnimationPanel extends JPanel implements Runnable {
    Image[] img;
    int duration=200;
    /**
     * Written by the animation thread and read by paintComponent on the event thread, hence
     * volatile.
     */
    volatile int current;
    /**
     * Each AnimationPanel keeps its own frame count and its own direction.
     */
    private int frameCount;
    private boolean forward;
    Thread runner;
    Toolkit kit = Toolkit.getDefaultToolkit();


    public AnimationPanel() {
        runner=null;
    }

    /**
     * Replaces the frames, rewinds to the first one and starts playback; Toolkit loads the images
     * in the background.
     */
    public void set_img_file(String[] fileNames) {
        frameCount = fileNames.length;
        img =new Image[frameCount];
        for(int i=0;i<frameCount;i++) {

            img[i]=kit.getImage(""+fileNames[i]);

		}
     current=0;
     forward=true;

     start();
    }

    public AnimationPanel(String[] fileNames) {

        runner=null;
        frameCount = fileNames.length;
        img =new Image[frameCount];
        for(int i=0;i<frameCount;i++) {

            img[i]=kit.getImage(""+fileNames[i]);

		}
     current=0;
     forward=true;

     start();
    }

    public void stop() {
        current=0;
        runner=null;

    }

    public void pause() {
        runner=null;

    }

    public void play() {
        duration=200;
        forward=true;
        start();
    }

    public void fwd() {
        forward=true;
        start();
    }

    public void rwd() {
       forward=false;
       start();
    }

    public void faster() {

     // Halving with a floor of 5 ms: 200 goes to 100, 50, 25, 12 and 6, then 3 is raised to 5 and
     // stays there.
     duration/=2;
     if(duration<5)
            duration=5;


     start();//start run method

    }

    public void slower() {
      // Doubling is capped at Integer.MAX_VALUE so the int cannot overflow: 200 becomes 400, then
      // 800, and so on.
      if(duration>Integer.MAX_VALUE/2)
            duration=Integer.MAX_VALUE;
      else
            duration=2*duration;

     start();//start run method

    }



    public void paintComponent(Graphics comp) {
        super.paintComponent(comp);
		Graphics2D comp2D = (Graphics2D)comp;

		if(img!=null && img[current]!=null) {
		// Passing this as the observer repaints the panel as image data arrives.
		comp2D.drawImage(img[current], 0, 0, this);

                }


    }

    public void run() {
		Thread thisThread = Thread.currentThread();

		while (runner==thisThread) {

			repaint();

			try { Thread.sleep(duration); }
			catch(InterruptedException e) { }

			// Checked again after the sleep so that a loop replaced by a newer thread exits
			// without moving the frame.
			if (runner!=thisThread)
			    break;
			int next=current;
			if(forward)
                next++;
			else
                next--;
			// Wraps at both ends: with 3 frames, forward from 2 goes to 0 and backward from 0 goes
			// to 2.
			if (next==frameCount)
			    next=0;
			else if (next==-1)
			    next=frameCount-1;
			current=next;
		}
    }

    public void start() {

		if(runner==null)
		{
			runner=new Thread(this);
			runner.start();
		}
    }



}
