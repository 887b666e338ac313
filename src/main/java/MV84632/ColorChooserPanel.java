/*
 * Wraps a color chooser in a panel and remembers the last color picked. getColor returns the
 * starting color until the user changes the selection, and after that the newest choice.
 */
package MV84632;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ColorChooserPanel
    extends JPanel
    implements ChangeListener 
{
    protected JColorChooser tcc;
    private Color itscolor;
    
    
    public ColorChooserPanel(Color oldcolor) {
	itscolor = oldcolor;
	tcc = new JColorChooser(itscolor);
	tcc.getSelectionModel().addChangeListener(this);
	add(tcc, BorderLayout.CENTER);
    }

    public void stateChanged(ChangeEvent e) 
    {
	itscolor = tcc.getColor();
    }

    public Color getColor()
    {
	return itscolor;
    }
}
