/*
 * Builds a panel of six sliders that set the lower and upper x, y and z index bounds of a slice on
 * one of three geometry objects. Each constructor takes a different object type. It reads the
 * current domain index and the per-axis sizes from that object, spans each slider over 0 to size-1
 * and starts it at the object's stored bound. Every slider reports to stateChanged, which writes
 * the new value straight into the object's min and max arrays, so the bounds live only there and
 * the caller sees them as soon as a slider moves. When a move would put a min above its max, the
 * handler moves that slider back, which re-enters the handler until the pair is ordered.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import me.gridview.DomainShapeBuilder;
import me.gridview.GridVisualizer;
import me.gridview.GrainViewer;

/**
 * Acts as the change listener of all six sliders, so one handler serves every bound.
 */
public class SliceRangePanel extends JPanel implements ChangeListener {
	/**
	 * Exactly one of these three references is set, by whichever constructor ran; stateChanged
	 * tests them in this order to pick the object whose arrays it writes.
	 */
	GrainViewer meshGeometry = null;
	GridVisualizer gridGeometry = null;
	DomainShapeBuilder fieldGeometry = null;

	int totalBinsX;
	
	int totcol, height;
	
	JLabel xminlab = null;
	JLabel xmaxlab = null;
	JLabel yminlab = null;
	JLabel ymaxlab = null;
	JLabel zminlab = null;
	JLabel zmaxlab = null;
	JSlider xminChoose = null;
	JSlider xmaxChoose = null;
	JSlider yminChoose = null;
	JSlider ymaxChoose = null;
	JSlider zminChoose = null;
	JSlider zmaxChoose = null;
	
	/**
	 * Domain index copied from the geometry's crdm at construction; it selects the entry of every
	 * per-domain array read or written here, so the panel keeps working on that domain even if
	 * crdm later changes.
	 */
	int kdm;
	
	/**
	 * Major and minor tick spacings per axis, computed before the sliders are built and shared by
	 * the min and max slider of the same axis.
	 */
	int majtx;
	int majty;
	int majtz;
	int mintx;
	int minty;
	int mintz;
	
	public SliceRangePanel(GrainViewer meshGeometry) {
		this.meshGeometry = meshGeometry;

		setLayout(new BorderLayout());

		// Every per-domain array below is indexed with this value, so crdm must be a valid index
		// into totx, minX and the other arrays.
		kdm = meshGeometry.crdm;
		totalBinsX = meshGeometry.totDomain;

		// Minor ticks are a tenth of the major spacing, but never below 1: 500 cells give major
		// 100 and minor 10, while 30 cells give major 10 and minor 1.
		majtx = calcMajorTickSpacing(meshGeometry.mdgDt.totx[kdm]);
		if (majtx < 10) mintx = 1;
		else mintx = majtx / 10;
		majty = calcMajorTickSpacing(meshGeometry.mdgDt.toty[kdm]);
		if (majty < 10) minty = 1;
		else minty = majty / 10;
		majtz = calcMajorTickSpacing(meshGeometry.mdgDt.totz[kdm]);
		if (majtz < 10) mintz = 1;
		else mintz = majtz / 10;

		JPanel pn2 = new JPanel();
		pn2.setLayout(new GridLayout(6, 1, 5, 5));

		JPanel pnl1 = new JPanel();
		pnl1.setLayout(new FlowLayout());
		JPanel pnl2 = new JPanel();
		pnl2.setLayout(new FlowLayout());
		JPanel pnl3 = new JPanel();
		pnl3.setLayout(new FlowLayout());
		JPanel pnl4 = new JPanel();
		pnl4.setLayout(new FlowLayout());
		JPanel pnl5 = new JPanel();
		pnl5.setLayout(new FlowLayout());
		JPanel pnl6 = new JPanel();
		pnl6.setLayout(new FlowLayout());

		xminlab = new JLabel(" x-min: ");
		xmaxlab = new JLabel(" x-max: ");
		yminlab = new JLabel(" y-min: ");
		ymaxlab = new JLabel(" y-max: ");
		zminlab = new JLabel(" z-min: ");
		zmaxlab = new JLabel(" z-max: ");

		// Each slider spans index 0 to size-1 and starts at the stored bound. JSlider throws
		// IllegalArgumentException if the start lies outside that span, so the stored min and max
		// must already be valid indices and each axis size must be at least 1.
		xminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				meshGeometry.mdgDt.totx[kdm]-1, meshGeometry.minX[kdm]);
		xmaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				meshGeometry.mdgDt.totx[kdm]-1, meshGeometry.maxX[kdm]);
		yminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				meshGeometry.mdgDt.toty[kdm]-1, meshGeometry.minY[kdm]);
		ymaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				meshGeometry.mdgDt.toty[kdm]-1, meshGeometry.maxY[kdm]);
		zminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				meshGeometry.mdgDt.totz[kdm]-1, meshGeometry.minZ[kdm]);
		zmaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				meshGeometry.mdgDt.totz[kdm]-1, meshGeometry.maxZ[kdm]);

		// Registering the listener ties each later move to stateChanged. This includes the
		// setValue calls that stateChanged itself makes.
		xminChoose.addChangeListener(this);
		xminChoose.setMajorTickSpacing(majtx);
		xminChoose.setMinorTickSpacing(mintx);
		xminChoose.setPaintTicks(true);
		xminChoose.setPaintLabels(true);

		xmaxChoose.addChangeListener(this);
		xmaxChoose.setMajorTickSpacing(majtx);
		xmaxChoose.setMinorTickSpacing(mintx);
		xmaxChoose.setPaintTicks(true);
		xmaxChoose.setPaintLabels(true);

		yminChoose.addChangeListener(this);
		yminChoose.setMajorTickSpacing(majty);
		yminChoose.setMinorTickSpacing(minty);
		yminChoose.setPaintTicks(true);
		yminChoose.setPaintLabels(true);

		ymaxChoose.addChangeListener(this);
		ymaxChoose.setMajorTickSpacing(majty);
		ymaxChoose.setMinorTickSpacing(minty);
		ymaxChoose.setPaintTicks(true);
		ymaxChoose.setPaintLabels(true);

		zminChoose.addChangeListener(this);
		zminChoose.setMajorTickSpacing(majtz);
		zminChoose.setMinorTickSpacing(mintz);
		zminChoose.setPaintTicks(true);
		zminChoose.setPaintLabels(true);

		zmaxChoose.addChangeListener(this);
		zmaxChoose.setMajorTickSpacing(majtz);
		zmaxChoose.setMinorTickSpacing(mintz);
		zmaxChoose.setPaintTicks(true);
		zmaxChoose.setPaintLabels(true);

		// Each label shares a FlowLayout row with its slider. The rows fill the 6-by-1 grid in the
		// order x-min, x-max, y-min, y-max, z-min, z-max.
		pnl1.add(xminlab);
		pnl1.add(xminChoose);

		pnl2.add(xmaxlab);
		pnl2.add(xmaxChoose);

		pnl3.add(yminlab);
		pnl3.add(yminChoose);

		pnl4.add(ymaxlab);
		pnl4.add(ymaxChoose);

		pnl5.add(zminlab);
		pnl5.add(zminChoose);

		pnl6.add(zmaxlab);
		pnl6.add(zmaxChoose);

		pn2.add(pnl1);
		pn2.add(pnl2);
		pn2.add(pnl3);
		pn2.add(pnl4);
		pn2.add(pnl5);
		pn2.add(pnl6);
		add(pn2, BorderLayout.CENTER);
	}

	/**
	 * Same ticks, sliders and layout as the GrainViewer constructor, but bound to a
	 * GridVisualizer; only gridGeometry is set, so stateChanged updates its arrays.
	 */
	public SliceRangePanel(GridVisualizer gridGeometry) {
		this.gridGeometry = gridGeometry;
		
		setLayout(new BorderLayout());

		kdm = gridGeometry.crdm;
		totalBinsX = gridGeometry.totDomain;

		// Spacing rules match the other constructors, applied to this object's axis sizes for
		// domain kdm.
		majtx = calcMajorTickSpacing(gridGeometry.mdgDt.totx[kdm]);
		if (majtx < 10) mintx = 1;
		else mintx = majtx / 10;
		majty = calcMajorTickSpacing(gridGeometry.mdgDt.toty[kdm]);
		if (majty < 10) minty = 1;
		else minty = majty / 10;
		majtz = calcMajorTickSpacing(gridGeometry.mdgDt.totz[kdm]);
		if (majtz < 10) mintz = 1;
		else mintz = majtz / 10;

		JPanel pn2 = new JPanel();
		pn2.setLayout(new GridLayout(6, 1, 5, 5));

		JPanel pnl1 = new JPanel();
		pnl1.setLayout(new FlowLayout());
		JPanel pnl2 = new JPanel();
		pnl2.setLayout(new FlowLayout());
		JPanel pnl3 = new JPanel();
		pnl3.setLayout(new FlowLayout());
		JPanel pnl4 = new JPanel();
		pnl4.setLayout(new FlowLayout());
		JPanel pnl5 = new JPanel();
		pnl5.setLayout(new FlowLayout());
		JPanel pnl6 = new JPanel();
		pnl6.setLayout(new FlowLayout());

		xminlab = new JLabel(" x-min: ");
		xmaxlab = new JLabel(" x-max: ");
		yminlab = new JLabel(" y-min: ");
		ymaxlab = new JLabel(" y-max: ");
		zminlab = new JLabel(" z-min: ");
		zmaxlab = new JLabel(" z-max: ");

		// The same span and start-value rules apply: the stored bounds must lie within 0 to
		// size-1, or JSlider rejects them.
		xminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				gridGeometry.mdgDt.totx[kdm]-1, gridGeometry.minX[kdm]);
		xmaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				gridGeometry.mdgDt.totx[kdm]-1, gridGeometry.maxX[kdm]);
		yminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				gridGeometry.mdgDt.toty[kdm]-1, gridGeometry.minY[kdm]);
		ymaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				gridGeometry.mdgDt.toty[kdm]-1, gridGeometry.maxY[kdm]);
		zminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				gridGeometry.mdgDt.totz[kdm]-1, gridGeometry.minZ[kdm]);
		zmaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				gridGeometry.mdgDt.totz[kdm]-1, gridGeometry.maxZ[kdm]);

		xminChoose.addChangeListener(this);
		xminChoose.setMajorTickSpacing(majtx);
		xminChoose.setMinorTickSpacing(mintx);
		xminChoose.setPaintTicks(true);
		xminChoose.setPaintLabels(true);

		xmaxChoose.addChangeListener(this);
		xmaxChoose.setMajorTickSpacing(majtx);
		xmaxChoose.setMinorTickSpacing(mintx);
		xmaxChoose.setPaintTicks(true);
		xmaxChoose.setPaintLabels(true);

		yminChoose.addChangeListener(this);
		yminChoose.setMajorTickSpacing(majty);
		yminChoose.setMinorTickSpacing(minty);
		yminChoose.setPaintTicks(true);
		yminChoose.setPaintLabels(true);

		ymaxChoose.addChangeListener(this);
		ymaxChoose.setMajorTickSpacing(majty);
		ymaxChoose.setMinorTickSpacing(minty);
		ymaxChoose.setPaintTicks(true);
		ymaxChoose.setPaintLabels(true);

		zminChoose.addChangeListener(this);
		zminChoose.setMajorTickSpacing(majtz);
		zminChoose.setMinorTickSpacing(mintz);
		zminChoose.setPaintTicks(true);
		zminChoose.setPaintLabels(true);

		zmaxChoose.addChangeListener(this);
		zmaxChoose.setMajorTickSpacing(majtz);
		zmaxChoose.setMinorTickSpacing(mintz);
		zmaxChoose.setPaintTicks(true);
		zmaxChoose.setPaintLabels(true);

		pnl1.add(xminlab);
		pnl1.add(xminChoose);

		pnl2.add(xmaxlab);
		pnl2.add(xmaxChoose);

		pnl3.add(yminlab);
		pnl3.add(yminChoose);

		pnl4.add(ymaxlab);
		pnl4.add(ymaxChoose);

		pnl5.add(zminlab);
		pnl5.add(zminChoose);

		pnl6.add(zmaxlab);
		pnl6.add(zmaxChoose);

		pn2.add(pnl1);
		pn2.add(pnl2);
		pn2.add(pnl3);
		pn2.add(pnl4);
		pn2.add(pnl5);
		pn2.add(pnl6);
		add(pn2, BorderLayout.CENTER);
	}

	/**
	 * Same ticks, sliders and layout again, bound to a DomainShapeBuilder; only fieldGeometry is
	 * set, so its branch in stateChanged does the writing.
	 */
	public SliceRangePanel(DomainShapeBuilder fieldGeometry) {
		this.fieldGeometry = fieldGeometry;
		
		setLayout(new BorderLayout());

		kdm = fieldGeometry.crdm;
		totalBinsX = fieldGeometry.totDomain;

		// Axis sizes for domain kdm drive both the tick spacing and, below, the slider spans.
		majtx = calcMajorTickSpacing(fieldGeometry.mdgDt.totx[kdm]);
		if (majtx < 10) mintx = 1;
		else mintx = majtx / 10;
		majty = calcMajorTickSpacing(fieldGeometry.mdgDt.toty[kdm]);
		if (majty < 10) minty = 1;
		else minty = majty / 10;
		majtz = calcMajorTickSpacing(fieldGeometry.mdgDt.totz[kdm]);
		if (majtz < 10) mintz = 1;
		else mintz = majtz / 10;

		JPanel pn2 = new JPanel();
		pn2.setLayout(new GridLayout(6, 1, 5, 5));

		JPanel pnl1 = new JPanel();
		pnl1.setLayout(new FlowLayout());
		JPanel pnl2 = new JPanel();
		pnl2.setLayout(new FlowLayout());
		JPanel pnl3 = new JPanel();
		pnl3.setLayout(new FlowLayout());
		JPanel pnl4 = new JPanel();
		pnl4.setLayout(new FlowLayout());
		JPanel pnl5 = new JPanel();
		pnl5.setLayout(new FlowLayout());
		JPanel pnl6 = new JPanel();
		pnl6.setLayout(new FlowLayout());

		xminlab = new JLabel(" x-min: ");
		xmaxlab = new JLabel(" x-max: ");
		yminlab = new JLabel(" y-min: ");
		ymaxlab = new JLabel(" y-max: ");
		zminlab = new JLabel(" z-min: ");
		zmaxlab = new JLabel(" z-max: ");

		// As in the other constructors, the stored bounds must already fall within 0 to size-1.
		xminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				fieldGeometry.mdgDt.totx[kdm]-1, fieldGeometry.minX[kdm]);
		xmaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				fieldGeometry.mdgDt.totx[kdm]-1, fieldGeometry.maxX[kdm]);
		yminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				fieldGeometry.mdgDt.toty[kdm]-1, fieldGeometry.minY[kdm]);
		ymaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				fieldGeometry.mdgDt.toty[kdm]-1, fieldGeometry.maxY[kdm]);
		zminChoose = new JSlider(JSlider.HORIZONTAL, 0,
				fieldGeometry.mdgDt.totz[kdm]-1, fieldGeometry.minZ[kdm]);
		zmaxChoose = new JSlider(JSlider.HORIZONTAL, 0,
				fieldGeometry.mdgDt.totz[kdm]-1, fieldGeometry.maxZ[kdm]);

		xminChoose.addChangeListener(this);
		xminChoose.setMajorTickSpacing(majtx);
		xminChoose.setMinorTickSpacing(mintx);
		xminChoose.setPaintTicks(true);
		xminChoose.setPaintLabels(true);

		xmaxChoose.addChangeListener(this);
		xmaxChoose.setMajorTickSpacing(majtx);
		xmaxChoose.setMinorTickSpacing(mintx);
		xmaxChoose.setPaintTicks(true);
		xmaxChoose.setPaintLabels(true);

		yminChoose.addChangeListener(this);
		yminChoose.setMajorTickSpacing(majty);
		yminChoose.setMinorTickSpacing(minty);
		yminChoose.setPaintTicks(true);
		yminChoose.setPaintLabels(true);

		ymaxChoose.addChangeListener(this);
		ymaxChoose.setMajorTickSpacing(majty);
		ymaxChoose.setMinorTickSpacing(minty);
		ymaxChoose.setPaintTicks(true);
		ymaxChoose.setPaintLabels(true);

		zminChoose.addChangeListener(this);
		zminChoose.setMajorTickSpacing(majtz);
		zminChoose.setMinorTickSpacing(mintz);
		zminChoose.setPaintTicks(true);
		zminChoose.setPaintLabels(true);

		zmaxChoose.addChangeListener(this);
		zmaxChoose.setMajorTickSpacing(majtz);
		zmaxChoose.setMinorTickSpacing(mintz);
		zmaxChoose.setPaintTicks(true);
		zmaxChoose.setPaintLabels(true);

		pnl1.add(xminlab);
		pnl1.add(xminChoose);

		pnl2.add(xmaxlab);
		pnl2.add(xmaxChoose);

		pnl3.add(yminlab);
		pnl3.add(yminChoose);

		pnl4.add(ymaxlab);
		pnl4.add(ymaxChoose);

		pnl5.add(zminlab);
		pnl5.add(zminChoose);

		pnl6.add(zmaxlab);
		pnl6.add(zmaxChoose);

		pn2.add(pnl1);
		pn2.add(pnl2);
		pn2.add(pnl3);
		pn2.add(pnl4);
		pn2.add(pnl5);
		pn2.add(pnl6);
		add(pn2, BorderLayout.CENTER);
	}

	/**
	 * Picks a major tick spacing from the axis size. Under 10 cells it marks every index, under 60
	 * every tenth, under 1000 a fifth of the size, and otherwise a tenth. So 500 gives 100 and
	 * 2000 gives 200, while the step at 1000 drops the spacing from 199 at 999 to 100. Sizes of
	 * zero or below fall into the first case and give 1.
	 */
	private int calcMajorTickSpacing(int dimsize) {
		int majsp = 1;
		if (dimsize < 10) majsp = 1;
		else if (dimsize < 60) majsp = 10;
		else if (dimsize < 1000) majsp = dimsize / 5;
		else majsp = dimsize / 10;
		return majsp;
	}

	// Stores the slider value and pushes it back when min would exceed max.
	public void stateChanged(ChangeEvent e) {
		// Within this class the listener is only added to the six JSliders, so the cast holds for
		// those events.
		JSlider source = (JSlider) e.getSource();
		// Each constructor sets one geometry reference, so just one of the three branches can run
		// for a given panel.
		if (meshGeometry != null) {
			if (e.getSource() == this.xminChoose) {
				meshGeometry.minX[kdm] = source.getValue();
				// Clamp example: with maxX 20, dragging x-min to 25 stores 25, then setValue(19)
				// re-enters this handler, which stores 19 and stops since 19 is not above 20.
				// Equal min and max pass unchanged. If maxX is 0, the slider model clamps
				// setValue(-1) to 0, so the recursion still ends.
				if (meshGeometry.minX[kdm] > meshGeometry.maxX[kdm]) xminChoose.setValue(meshGeometry.maxX[kdm]-1);
			} else if (e.getSource() == this.yminChoose) {
				meshGeometry.minY[kdm] = source.getValue();
				if (meshGeometry.minY[kdm] > meshGeometry.maxY[kdm]) yminChoose.setValue(meshGeometry.maxY[kdm]-1);
			} else if (e.getSource() == this.zminChoose) {
				meshGeometry.minZ[kdm] = source.getValue();
				if (meshGeometry.minZ[kdm] > meshGeometry.maxZ[kdm]) zminChoose.setValue(meshGeometry.maxZ[kdm]-1);
			} else if (e.getSource() == this.xmaxChoose) {
				meshGeometry.maxX[kdm] = source.getValue();
				// Mirror case: with minX 10, dragging x-max to 5 stores 5, then setValue(11)
				// re-enters and stores 11. If minX is already the last index, the model clamps
				// min+1 to size-1, which leaves max equal to min.
				if (meshGeometry.minX[kdm] > meshGeometry.maxX[kdm]) xmaxChoose.setValue(meshGeometry.minX[kdm]+1);
			} else if (e.getSource() == this.ymaxChoose) {
				meshGeometry.maxY[kdm] = source.getValue();
				if (meshGeometry.minY[kdm] > meshGeometry.maxY[kdm]) ymaxChoose.setValue(meshGeometry.minY[kdm]+1);
			} else if (e.getSource() == this.zmaxChoose) {
				meshGeometry.maxZ[kdm] = source.getValue();
				if (meshGeometry.minZ[kdm] > meshGeometry.maxZ[kdm]) zmaxChoose.setValue(meshGeometry.minZ[kdm]+1);
			}
		} else if (gridGeometry != null) {
			if (e.getSource() == this.xminChoose) {
				gridGeometry.minX[kdm] = source.getValue();
				if (gridGeometry.minX[kdm] > gridGeometry.maxX[kdm]) xminChoose.setValue(gridGeometry.maxX[kdm]-1);
			} else if (e.getSource() == this.yminChoose) {
				gridGeometry.minY[kdm] = source.getValue();
				if (gridGeometry.minY[kdm] > gridGeometry.maxY[kdm]) yminChoose.setValue(gridGeometry.maxY[kdm]-1);
			} else if (e.getSource() == this.zminChoose) {
				gridGeometry.minZ[kdm] = source.getValue();
				if (gridGeometry.minZ[kdm] > gridGeometry.maxZ[kdm]) zminChoose.setValue(gridGeometry.maxZ[kdm]-1);
			} else if (e.getSource() == this.xmaxChoose) {
				gridGeometry.maxX[kdm] = source.getValue();
				if (gridGeometry.minX[kdm] > gridGeometry.maxX[kdm]) xmaxChoose.setValue(gridGeometry.minX[kdm]+1);
			} else if (e.getSource() == this.ymaxChoose) {
				gridGeometry.maxY[kdm] = source.getValue();
				if (gridGeometry.minY[kdm] > gridGeometry.maxY[kdm]) ymaxChoose.setValue(gridGeometry.minY[kdm]+1);
			} else if (e.getSource() == this.zmaxChoose) {
				gridGeometry.maxZ[kdm] = source.getValue();
				if (gridGeometry.minZ[kdm] > gridGeometry.maxZ[kdm]) zmaxChoose.setValue(gridGeometry.minZ[kdm]+1);
			}
		} else if (fieldGeometry != null) {
			if (e.getSource() == this.xminChoose) {
				fieldGeometry.minX[kdm] = source.getValue();
				if (fieldGeometry.minX[kdm] > fieldGeometry.maxX[kdm]) xminChoose.setValue(fieldGeometry.maxX[kdm]-1);
			} else if (e.getSource() == this.yminChoose) {
				fieldGeometry.minY[kdm] = source.getValue();
				if (fieldGeometry.minY[kdm] > fieldGeometry.maxY[kdm]) yminChoose.setValue(fieldGeometry.maxY[kdm]-1);
			} else if (e.getSource() == this.zminChoose) {
				fieldGeometry.minZ[kdm] = source.getValue();
				if (fieldGeometry.minZ[kdm] > fieldGeometry.maxZ[kdm]) zminChoose.setValue(fieldGeometry.maxZ[kdm]-1);
			} else if (e.getSource() == this.xmaxChoose) {
				fieldGeometry.maxX[kdm] = source.getValue();
				if (fieldGeometry.minX[kdm] > fieldGeometry.maxX[kdm]) xmaxChoose.setValue(fieldGeometry.minX[kdm]+1);
			} else if (e.getSource() == this.ymaxChoose) {
				fieldGeometry.maxY[kdm] = source.getValue();
				if (fieldGeometry.minY[kdm] > fieldGeometry.maxY[kdm]) ymaxChoose.setValue(fieldGeometry.minY[kdm]+1);
			} else if (e.getSource() == this.zmaxChoose) {
				fieldGeometry.maxZ[kdm] = source.getValue();
				// The nested setValue call updates the array again before this outer call returns,
				// so when the handler finishes the stored bounds match the sliders.
				if (fieldGeometry.minZ[kdm] > fieldGeometry.maxZ[kdm]) zmaxChoose.setValue(fieldGeometry.minZ[kdm]+1);
			}
		}
	}
}
