package me.dialog;

import static org.junit.Assert.*;

import javax.swing.JButton;

import org.junit.Test;

import me.miderel.SurfaceAppearance;

/** F22: the polygon dialog restores both choices, fill and culling, each on its own. */
public class PolygonDialogTest {
	@Test
	public void cullingChoiceKeepsTheFillChoice() {
		SurfaceAppearance look = new SurfaceAppearance();
		PolygonDialog dialog = new PolygonDialog(null);
		dialog.gePanel(look, look.getAppearance(), new JButton("Cancel"));
		dialog.bodButton.doClick();
		dialog.nonButton.doClick();
		dialog.gePanel(look, look.getAppearance(), new JButton("Cancel"));
		assertTrue(dialog.bodButton.isSelected());
		assertFalse(dialog.bacButton.isSelected());
		assertTrue(dialog.nonButton.isSelected());
	}
}
