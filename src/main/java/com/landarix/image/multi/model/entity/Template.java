/*
 * Pairs an aspect ratio with a layout, storing both references as given.
 */
package com.landarix.image.multi.model.entity;

/**
 * 拼版模板：长宽比例与布局
 */
public class Template {

  public Ratio ratio;

  public Layout layout;

  public Template(Ratio ratio, Layout layout) {
    this.ratio = ratio;
    this.layout = layout;
  }
}
