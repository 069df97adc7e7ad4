/*
 * Places each component at its constraints' x and y, offset by the container's insets, and reports
 * the width and height given to setWidth and setHeight as both preferred and minimum size.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Borland's XYLayout, which no registry serves: each component sits at the x and y
 * of its XYConstraints. setWidth and setHeight give the container's preferred size.
 */
public class XYLayout implements LayoutManager2 {
  private int width;
  private int height;
  private Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

  public void setWidth(int width) {
    this.width = width;
  }
  public void setHeight(int height) {
    this.height = height;
  }

  public void addLayoutComponent(Component comp, Object constraint) {
    constraints.put(comp, (XYConstraints) constraint);
  }
  public void addLayoutComponent(String name, Component comp) {
  }
  public void removeLayoutComponent(Component comp) {
    constraints.remove(comp);
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    for (Component comp : parent.getComponents()) {
      XYConstraints c = constraints.get(comp);
      Dimension preferred = comp.getPreferredSize();
      comp.setBounds(insets.left + c.x, insets.top + c.y,
                     c.width < 0 ? preferred.width : c.width,
                     c.height < 0 ? preferred.height : c.height);
    }
  }
  public Dimension preferredLayoutSize(Container parent) {
    return new Dimension(width, height);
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
