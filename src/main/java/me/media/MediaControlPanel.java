/*
 * Provides a toolbar of seven icon buttons that drive the AnimationPanel passed to the
 * constructor. Each button is registered with this panel as its listener, and actionPerformed maps
 * the clicked source to one method of the animation panel. The icons are read from the
 * AcvMediaIcon folder, relative to the working directory.
 */
package me.media;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class MediaControlPanel extends JPanel implements ActionListener
{
    /**
     * Built by the constructor and compared by reference against event sources in actionPerformed.
     */
    JButton play, stop, pause, stepfw, stepbk, faster, slower;
    AnimationPanel moviePanel;

    public MediaControlPanel(AnimationPanel movieControl)
    {
        play    = new JButton(new ImageIcon("AcvMediaIcon/Play24.gif"));
        stop    = new JButton(new ImageIcon("AcvMediaIcon/Stop24.gif"));
        pause   = new JButton(new ImageIcon("AcvMediaIcon/Pause24.gif"));
        stepfw  = new JButton(new ImageIcon("AcvMediaIcon/StepForward24.gif"));
        stepbk  = new JButton(new ImageIcon("AcvMediaIcon/StepBack24.gif"));
        faster  = new JButton(new ImageIcon("AcvMediaIcon/FastForward24.gif"));
        slower  = new JButton(new ImageIcon("AcvMediaIcon/Rewind24.gif"));

        // Every click acts on this same animation panel.
        moviePanel = movieControl;

        JToolBar bar = new JToolBar(SwingConstants.HORIZONTAL);
        play.addActionListener(this);
        play.setToolTipText("play");
        bar.add(play);
        stop.addActionListener(this);
        stop.setToolTipText("stop");
        bar.add(stop);
        pause.addActionListener(this);
        pause.setToolTipText("pause");
        bar.add(pause);

        stepfw.addActionListener(this);
        stepfw.setToolTipText("forward");
        bar.add(stepfw);

        stepbk.addActionListener(this);
        stepbk.setToolTipText("rewind");
        bar.add(stepbk);

        faster.addActionListener(this);
        faster.setToolTipText("faster");
        bar.add(faster);

        slower.addActionListener(this);
        slower.setToolTipText("slower");
        bar.add(slower);


        add(bar);

    }


    public void actionPerformed(ActionEvent event)
    {

        // stop rewinds to the first frame and ends the loop, pause ends it and keeps the current
        // frame, and play restores the 200 ms delay and forward direction before restarting. The
        // step buttons do not advance a single frame: they set the direction and restart the loop
        // if it is not running. faster and slower halve or double the delay.
        if (event.getSource() == stop)
            moviePanel.stop();

        else if (event.getSource() == play)
            moviePanel.play();

        else if (event.getSource() == pause)
            moviePanel.pause();

        else if (event.getSource() == stepfw)
            moviePanel.fwd();
        else if (event.getSource() == stepbk)
            moviePanel.rwd();
        else if (event.getSource() == faster)
            moviePanel.faster();
        else if (event.getSource() == slower)
            moviePanel.slower();


    }
}
