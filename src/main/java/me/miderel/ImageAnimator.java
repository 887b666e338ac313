/*
 * Plays image frames in a Swing panel on a background thread that repaints, sleeps for the current
 * delay and steps the frame index. Playback runs only while the runner field points at that
 * thread, so clearing it stops the loop. Each control method adjusts direction or delay and then
 * calls start to resume.
 */
package me.miderel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class ImageAnimator extends JPanel implements Runnable{
	Image[] img;
	int duration=200;
	int current;
	/**
	 * These belong to each ImageAnimator on its own.
	 */
	private int tnum;
	private boolean foward;
	Thread runner;
	Toolkit kit=Toolkit.getDefaultToolkit();
	
	public ImageAnimator(){}
	public void set_img_file(String[] args){
		tnum=args.length;
		img=new Image[tnum];
		for(int i=0;i<tnum;i++){
			img[i]=kit.getImage(""+args[i]);
		}
	
		current=0;
		foward=true;
		start();
	}
	public ImageAnimator(String[] args){
		tnum=args.length;
		img=new Image[tnum];
		for(int i=0;i<tnum;i++){
			img[i]=kit.getImage(""+args[i]);
		}
	
		current=0;
		foward=true;
		start();
		
	}
	public void stop(){
		current=0;
		runner=null;
	}
	public void pause(){
		
		runner=null;
	}
	public void play(){
		duration=200;
		foward=true;
		start();
	}
	public void fwd(){
		foward=true;
		start();
	}
	public void rwd(){
		foward=false;
		start();
	}
	public void faster(){
		duration=duration/2;
		// Halving from the default 200 gives 100, 50, 25, 12, 6 and then 3, which is raised to 5.
		if(duration<5) duration=5;
		start();
	}
	public void slower(){
		duration=duration*2;
		start();
	}
	@Override
	public void paintComponent(Graphics comp){
		super.paintComponent(comp);
		Graphics2D comp2D=(Graphics2D)comp;
		if(img!=null&&img[current]!=null){
			comp2D.drawImage(img[current], 0, 0, this);
		}
	}
	public void run() {
		Thread thisThread=Thread.currentThread();
		while(runner==thisThread){
			repaint();
			try{Thread.sleep(duration);}
			catch(InterruptedException e){}
			int next;
			if(foward){
				next=current+1;
			}else{
				next=current-1;
			}
			// Wraps both ways: with three frames, going forward from 2 gives 0 and going back from
			// 0 gives 2.
			if(next==tnum){
				next=0;
			}else if(next==-1){
				next=tnum-1;
			}
			current=next;
		}
	}
	public void start(){
		if(runner==null){
			runner=new Thread(this);
			runner.start();
		}
	}

}
