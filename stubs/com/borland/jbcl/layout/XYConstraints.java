package com.borland.jbcl.layout;

/**
 * Stand-in for Borland's XYConstraints, which no registry serves: where XYLayout puts a
 * component. A width or height of -1 means the component's preferred size.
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
