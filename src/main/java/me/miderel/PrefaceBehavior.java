/*
 * Runs a timed title sequence as a Java 3D behavior. 50 ms after start it adds a 3D title and a 2D
 * notice to the given branch group, and 3.5 s later it removes them and turns on the directional
 * light. The two flags pick the stage on each wakeup.
 */
package me.miderel;

import java.util.Enumeration;

import javax.media.j3d.Behavior;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.WakeupCriterion;
import javax.media.j3d.WakeupOnElapsedTime;

import MV85213.Text2DUtil;
import MV85213.Text3DUtils;

public class PrefaceBehavior extends Behavior {
	private BranchGroup bg=null;
	private TransformGroup tg=null;
	private DirectionalLight drl;
	private WakeupCriterion condition_one;
	private WakeupCriterion condition_two;
	private BranchGroup preface=null;
	private BranchGroup cpright=null;
	private boolean showpreface;
	private boolean stoppreface;
	
	public PrefaceBehavior(BranchGroup bg, TransformGroup tg, DirectionalLight drl){
		this.bg=bg;
		this.tg=tg;
		this.drl=drl;
		showpreface=true;
		stoppreface=false;
		
		condition_one=new WakeupOnElapsedTime(50);
		condition_two=new WakeupOnElapsedTime(3500);
	}

	public void initialize() {
		wakeupOn(condition_one);
	}

	public void processStimulus(Enumeration criteria) {
		if(showpreface){
			preface=Text3DUtils.addText3D("WelviRex");
			cpright=Text2DUtil.addText2D("Copyright (c) 2014 - 2017", -0.25f, -0.3f);
			bg.addChild(preface);
			bg.addChild(cpright);
			showpreface=false;
			stoppreface=true;
			wakeupOn(condition_two);
		}else if(stoppreface){
			preface.detach();
			cpright.detach();
			preface=null;
			cpright=null;
			stoppreface=false;
			drl.setEnable(true);
			// After this wakeup both flags are false, so the next stimulus re-arms nothing and the
			// behavior stops waking.
			wakeupOn(condition_one);
		}
		
	}

}
