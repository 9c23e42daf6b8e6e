/*
 * Replacement for the JBuilder layout class of the same name, which no package registry serves.
 * Written from its callers in solnovio: a pixel rectangle for XYLayout.
 */
package com.borland.jbcl.layout;

/**
 * Position of a component inside its container, in pixels. A width or height of -1 leaves that
 * side at the component's preferred size.
 */
public class XYConstraints {
	int x;
	int y;
	int width;
	int height;

	public XYConstraints(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
