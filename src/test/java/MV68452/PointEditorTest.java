package MV68452;

import static org.junit.Assert.*;

import java.awt.Color;

import javax.swing.JButton;

import org.junit.Test;

import MV84632.DotAppearance;

/** The dot size panel changes the size and keeps the dots' colour. */
public class PointEditorTest {
	@Test
	public void sizeChangeKeepsTheColour() {
		DotAppearance dots = new DotAppearance();
		dots.getAppearance(Color.RED);
		PointEditor editor = new PointEditor(null);
		editor.gePanel(dots, null, new JButton("Cancel"));
		editor.lwth.setText("4");
		editor.confirmbt.doClick();
		assertEquals(4, dots.pointsize, 0);
		assertEquals(Color.RED, dots.pointcolor);
	}
}
