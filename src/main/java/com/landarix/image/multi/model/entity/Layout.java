/*
 * Keeps a template's split lines and cells, works out where each line really ends, and moves a
 * line while keeping neighbouring cells from getting too small. Blocks and lines refer to lines by
 * their position in lineList, so that order has to be kept across clone and parcelling. The four
 * getLine methods follow a line's startIndex or endIndex to the line it meets, and setLinePercent
 * uses them to find the far edge of each cell beside the moved line.
 */
package com.landarix.image.multi.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼版的基本模板
 * <p/>
 * Layout of a {@link Template}: list of {@link Line}s and list of {@link Block}s.
 */
public class Layout implements Cloneable, Parcelable {

  /**
   * Smallest share of the whole, along the axis of movement, that setLinePercent lets a cell
   * shrink to.
   */
  private static final float BLOCK_MIN_SIZE = 0.2f;

  public List<Line> lineList;

  public List<Block> blockList;

  public Layout() {
    lineList = new ArrayList<>();
    blockList = new ArrayList<>();
  }

  public void addBlock(Block block) {
    blockList.add(block);
  }

  public void addLine(Line line) {
    lineList.add(line);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Copies each Line and Block so the copy can be edited without moving the original's lines;
    // order is kept, so every stored index still points at the matching copy.
    Layout copy = (Layout) super.clone();
    copy.lineList = new ArrayList<>();
    for (Line line : lineList) {
      copy.addLine((Line) line.clone());
    }
    copy.blockList = new ArrayList<>();
    for (Block block : blockList) {
      copy.addBlock((Block) block.clone());
    }
    return copy;
  }

  /**
   * Returns null if cloning fails instead of passing the exception on.
   */
  public Layout copy() {
    Layout copy = null;
    try {
      copy = (Layout) clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return copy;
  }

  /**
   * 获取一个指定的 {@link Line} 的位置，它受到其连接的 {@link Line}（如果有）的影响。
   * <p/>
   * Get final percent of specified {@link Line} by following the related {@link
   * Line}s (if any).
   *
   */
  public float getLineBottom(int index) {
    // A horizontal line is its own bottom, while a vertical line ends where the line at its
    // endIndex lies; for example, a vertical line ending on a horizontal line at 0.6 gives 0.6,
    // and an outer edge or an end on another vertical line gives 1.
    if (index == -1) {
      return 1f;
    }
    Line line = lineList.get(index);
    if (line.orientation == Line.HORIZONTAL) {
      return line.percent;
    } else if (line.endIndex >= 0 && lineList.get(line.endIndex).orientation != Line.VERTICAL) {
      return getLineBottom(line.endIndex);
    } else {
      return 1f;
    }
  }

  public float getLineLeft(int index) {
    // Mirror of getLineBottom on the other axis: a vertical line gives its percent, a horizontal
    // line takes its left from the line at startIndex, and -1 or no usable link gives 0.
    if (index == -1) {
      return 0;
    }
    Line line = lineList.get(index);
    if (line.orientation == Line.VERTICAL) {
      return line.percent;
    } else if (line.startIndex >= 0 && lineList.get(line.startIndex).orientation != Line.HORIZONTAL) {
      return getLineLeft(line.startIndex);
    } else {
      return 0f;
    }
  }

  public float getLineRight(int index) {
    // A horizontal line takes its right end from the line at endIndex; with no usable link it
    // reaches the right edge at 1.
    if (index == -1) {
      return 1;
    }
    Line line = lineList.get(index);
    if (line.orientation == Line.VERTICAL) {
      return line.percent;
    } else if (line.endIndex >= 0 && lineList.get(line.endIndex).orientation != Line.HORIZONTAL) {
      return getLineRight(line.endIndex);
    } else {
      return 1f;
    }
  }

  public float getLineTop(int index) {
    // A vertical line takes its top from the line at startIndex; with no usable link it starts at
    // the top edge at 0.
    if (index == -1) {
      return 0f;
    }
    Line line = lineList.get(index);
    if (line.orientation == Line.HORIZONTAL) {
      return line.percent;
    } else if (line.startIndex >= 0 && lineList.get(line.startIndex).orientation != Line.VERTICAL) {
      return getLineTop(line.startIndex);
    } else {
      return 0f;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel p) {
    // Lines are read before blocks, matching writeToParcel.
    lineList = p.createTypedArrayList(Line.CREATOR);
    blockList = p.createTypedArrayList(Block.CREATOR);
  }

  /**
   * 设置 {@link Line} 的目标位置，定位范围受到了其连接的 {@link Line}（如果有）的影响。
   * <p/>
   * Set the percent of {@link Line}, limited by the related {@link Line}s (if any).
   *
   * @param line 目标 {@link Line}
   * @param percent 新百分比
   */
  public void setLinePercent(Line line, float percent) {
    // min and max start at the template edges; old is kept so that a cell already smaller than
    // BLOCK_MIN_SIZE only stops the line moving further in and does not pull it back.
    float min = 0, max = 1, old = line.percent;
    int index = lineList.indexOf(line);
    if (line.orientation == Line.HORIZONTAL) {
      for (int i = 0; i < blockList.size(); i++) {
        Block block = blockList.get(i);
        int topIndex = block.topIndex, bottomIndex = block.bottomIndex;
        if (topIndex == index || bottomIndex == index) {
          // When this line is a cell's bottom, the cell lies above it and raises min to that
          // cell's top plus BLOCK_MIN_SIZE; when it is a cell's top, the cell below lowers max.
          // Example: with old 0.5, a cell above whose top is 0.1 gives min 0.3, a cell below whose
          // bottom is 1 gives max 0.8, so a request for 0.9 ends at 0.8.
          if (bottomIndex == index) {
            min = Math.max(min, Math.min(old, getLineTop(topIndex) + BLOCK_MIN_SIZE));
          } else {
            max = Math.min(max, Math.max(old, getLineBottom(bottomIndex) - BLOCK_MIN_SIZE));
          }
        }
        // Once both bounds equal old the line cannot move, so the remaining cells cannot change
        // the result.
        if (min == old && max == old) {
          break;
        }
      }
    } else {
      // Same rule on the other axis, with left and right in place of top and bottom.
      for (int i = 0; i < blockList.size(); i++) {
        Block block = blockList.get(i);
        int leftIndex = block.leftIndex, rightIndex = block.rightIndex;
        if (leftIndex == index || rightIndex == index) {
          if (rightIndex == index) {
            min = Math.max(min, Math.min(old, getLineLeft(leftIndex) + BLOCK_MIN_SIZE));
          } else {
            max = Math.min(max, Math.max(old, getLineRight(rightIndex) - BLOCK_MIN_SIZE));
          }
        }
        if (min == old && max == old) {
          break;
        }
      }
    }
    // Clamps the requested percent into the range from min to max.
    line.percent = Math.min(Math.max(min, percent), max);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(lineList);
    dest.writeTypedList(blockList);
  }

  public Layout(Parcel in) {
    lineList = in.createTypedArrayList(Line.CREATOR);
    blockList = in.createTypedArrayList(Block.CREATOR);
  }

  public static final Creator<Layout> CREATOR = new Creator<Layout>() {
    @Override
    public Layout createFromParcel(Parcel in) {
      return new Layout(in);
    }

    @Override
    public Layout[] newArray(int size) {
      return new Layout[size];
    }
  };

}
