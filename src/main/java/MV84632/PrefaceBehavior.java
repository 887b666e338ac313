/*
 * Runs a timed splash in a Java 3D scene. The first wake-up, 50 ms after activation, adds a 3D
 * title and a 2D caption under bg. The second, 3500 ms later, detaches both and switches on the
 * directional light. The two flags hold the state: showpreface first, then stoppreface, then
 * neither.
 */
package MV84632;

import MV85213.Text3DUtils;
import MV85213.Text2DUtil;

import java.util.Enumeration;

import javax.media.j3d.Behavior;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.WakeupCriterion;
import javax.media.j3d.WakeupOnElapsedTime;

public class PrefaceBehavior extends Behavior {
	private BranchGroup bg = null;
	private TransformGroup tg = null;
	private DirectionalLight drl;
	private WakeupCriterion condition_one;
	private WakeupCriterion condition_two;
	private BranchGroup preface = null;
	private	BranchGroup cpright = null;
	private boolean showpreface;
	private boolean stoppreface;
	//
	public  PrefaceBehavior(BranchGroup bg, TransformGroup tg, DirectionalLight drl)	{
		super();
		this.bg = bg;
		this.tg = tg;
		this.drl = drl;
		showpreface = true;
		stoppreface = false;
		condition_one = new WakeupOnElapsedTime(50);  // short delay, 50 milliseconds
		condition_two = new WakeupOnElapsedTime(3500);  // show Java3D program preface, 3500 milliseconds
	}
	public void  initialize() {
		wakeupOn(condition_one);
	}
	public void processStimulus(Enumeration criteria) {
		if(showpreface) {
			preface = Text3DUtils.addText3D("WelviRex");
			cpright = Text2DUtil.addText2D("Copyright (c) Northwind Labs 2018 - 2021",-0.40F,-0.30F);			
			bg.addChild(preface);			
			bg.addChild(cpright);			
			showpreface = false;
			stoppreface = true;
			wakeupOn(condition_two);
		}
		else if(stoppreface) {
			preface.detach();
			cpright.detach();
			preface = null;
			cpright =  null;
			stoppreface = false;
			drl.setEnable(true);
			// With both flags now false, the next wake-up does nothing and sets no new condition,
			// so the behavior then stops waking.
			wakeupOn(condition_one);
		}
	}
}
