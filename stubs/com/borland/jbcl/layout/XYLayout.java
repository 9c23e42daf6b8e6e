/*
 * Replacement for the JBuilder layout class of the same name, which no package registry serves.
 * Written from its callers in solnovio: it places every component at the rectangle of its
 * XYConstraints.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Absolute layout: each component keeps the x, y, width and height of its constraint, inside
 * the container's insets. A component added without a constraint sits at 0,0.
 */
public class XYLayout implements LayoutManager2 {
	Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

	public void addLayoutComponent(Component comp, Object constraint) {
		if (constraint instanceof XYConstraints) {
			constraints.put(comp, (XYConstraints) constraint);
		}
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	Rectangle bounds(Component comp) {
		XYConstraints c = constraints.get(comp);
		if (c == null) {
			c = new XYConstraints(0, 0, -1, -1);
		}
		Dimension preferred = comp.getPreferredSize();
		int width = c.width < 0 ? preferred.width : c.width;
		int height = c.height < 0 ? preferred.height : c.height;
		return new Rectangle(c.x, c.y, width, height);
	}

	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		for (Component comp : parent.getComponents()) {
			Rectangle r = bounds(comp);
			comp.setBounds(insets.left + r.x, insets.top + r.y, r.width, r.height);
		}
	}

	/**
	 * Large enough to show every component whole.
	 */
	public Dimension preferredLayoutSize(Container parent) {
		Dimension size = new Dimension();
		for (Component comp : parent.getComponents()) {
			Rectangle r = bounds(comp);
			size.width = Math.max(size.width, r.x + r.width);
			size.height = Math.max(size.height, r.y + r.height);
		}
		Insets insets = parent.getInsets();
		size.width += insets.left + insets.right;
		size.height += insets.top + insets.bottom;
		return size;
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container parent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent) {
		return 0.5f;
	}

	public void invalidateLayout(Container parent) {
	}
}
