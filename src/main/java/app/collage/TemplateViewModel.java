/*
 * Builds the collage template choices for a multi-image edit screen and renders one preview bitmap
 * per cell. bind reads the image count and picks a hard-coded set of layouts for one to nine
 * images. It pairs every layout with each of three aspect ratios in ratio-major order, optionally
 * filters the result, and selects a template by a saved position or by index 0. A layout is a set
 * of cut lines at fractional positions, plus blocks that name those lines as their edges by index.
 * createPreview pairs an image with an entry of the inherited rotateList by cell index, and relies
 * on the extra rotation entry bind adds when only one image is present.
 */
package app.collage;

import android.graphics.Bitmap;

import androidx.activity.l_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import app.action2.ItemFilter;
import app.config.ConfigStore;
import imagedata.RotateState;
import imagedata.ScanImageData;
import app.print.viewmodel.BasePrintViewModel;

import com.landarix.image.multi.model.entity.Block;
import com.landarix.image.multi.model.entity.Layout;
import com.landarix.image.multi.model.entity.Line;
import com.landarix.image.multi.model.entity.Ratio;
import com.landarix.image.multi.model.entity.Template;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.umeng.commonsdk.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Keeps the template list and the current selection. rotateList, owner and editModel are not
 * declared here; they come from the superclass and are read by bind and createPreview.
 */
public final class TemplateViewModel extends RotatableImageViewModel {
    /**
     * Current template choice. It is assigned only at the end of bind and only when the template
     * list is non-empty; with zero or more than nine images it is never set here and stays null on
     * a fresh instance.
     */
    public s_2<Template> selectedTemplate;
    public final ConfigStore layoutLock = new ConfigStore();
    /**
     * Raw list of Template objects filled by bind in ratio-major order: every layout for 3:4, then
     * every layout for 1:1, then every layout for 9:16. Without filtering, index = ratioIndex *
     * layoutCount + layoutIndex; for three images (four layouts), index 5 is 1:1 with the second
     * layout.
     */
    public final ArrayList templates = new ArrayList();
    /**
     * Set to true by the constructor; nothing else in this class reads or changes it.
     */
    public boolean ready;
    /**
     * Boolean state fetched in the constructor through the handle's d call, with Boolean.FALSE,
     * the key "borderActivated" and true as arguments; this class does not write it afterwards.
     */
    public final s_2<Boolean> borderActivated;

    /**
     * Construction does no template work: templates stays empty and selectedTemplate null until
     * bind runs.
     */
    public TemplateViewModel(a0_2 stateHandle) {
        super(stateHandle);
        this.ready = true;
        this.borderActivated = stateHandle.d(Boolean.FALSE, "borderActivated", true);
    }

    @Override
    public final void bind(MultiImageEditViewModel multiImageEditViewModel, BasePrintViewModel<?> basePrintViewModel) {
        // The inherited binding runs first; the rest of this method then reads images from the
        // argument and rotateList and owner from inherited state.
        super.bind(multiImageEditViewModel, basePrintViewModel);
        // The image count drives both the rotation padding below and the switch; only counts 1 to
        // 9 produce layouts.
        int size = multiImageEditViewModel.images.size();
        // The one-image case reuses the two-block layouts, so it needs two rotation entries. With
        // one image and one entry, a fresh RotateState is appended, and createPreview(1) then
        // finds rotateList index 1 while still drawing image 0. If rotateList already holds two
        // entries, nothing is added.
        if (size == 1 && this.rotateList.size() == 1) {
            this.rotateList.add(new RotateState());
        }
        this.layoutLock.getClass();
        // The three aspect ratios, in the order that fixes template indexes: 3:4 first, then 1:1,
        // then 9:16. Adding or reordering entries shifts what every saved templatePosition points
        // to.
        ArrayList<Ratio> ratios = new ArrayList<>();
        ratios.add(new Ratio(3, 4));
        ratios.add(new Ratio(1, 1));
        ratios.add(new Ratio(9, 16));
        // Index used when no position is saved: the first template, which is the first layout at
        // 3:4.
        int defaultPosition = 0;
        // Preset layouts for the number of images being combined
        ArrayList<Layout> layouts;
        // Layout counts per image count: two for 1 or 2, four for 3, four for 4, three for 5, four
        // for 6, and three each for 7, 8 and 9. Each layout builds as many blocks as there are
        // images, except that 1 shares the two-block layouts of 2.
        switch (size) {
            // Fall-through: one image gets the same two layouts as two images.
            case 1:
            case 2: {
                layouts = new ArrayList<>();
                // Throughout, lines built with 0 as the first argument only appear as a block's
                // topIndex or bottomIndex, and lines built with 1 only as leftIndex or rightIndex.
                // So 0 acts as a horizontal cut and 1 as a vertical one, and the float is the
                // cut's position as a fraction, with 0.5 in the middle.
                Layout layout = new Layout();
                layout.addLine(new Line(0, 0.5f));
                // Index values count a layout's lines in creation order, called cut 0, cut 1 and
                // so on here. In this layout the first block ends at cut 0 and the second begins
                // there, giving a top half and a bottom half.
                Block block = new Block();
                block.bottomIndex = 0;
                Block block1 = l_2.f(layout, block);
                block1.topIndex = 0;
                layout.addBlock(block1);
                layouts.add(layout);
                // Same split turned vertical: one kind-1 cut at 0.5, a block with rightIndex 0 and
                // a block with leftIndex 0.
                Layout layout1 = new Layout();
                layout1.addLine(new Line(1, 0.5f));
                Block block2 = new Block();
                block2.rightIndex = 0;
                Block block3 = l_2.f(layout1, block2);
                block3.leftIndex = 0;
                layout1.addBlock(block3);
                layouts.add(layout1);
                break;
            }
            // Three images get four layouts: three stripes, one full column beside a split column
            // on either side, and a full top row over a split bottom row.
            case 3: {
                layouts = new ArrayList<>();
                Layout layout = new Layout();
                // 0.33333334f and 0.6666667f are the floats nearest 1/3 and 2/3. With both cuts,
                // the blocks run above cut 0, between cuts 0 and 1, and below cut 1, giving three
                // equal stripes.
                layout.addLine(new Line(0, 0.33333334f));
                layout.addLine(new Line(0, 0.6666667f));
                Block block = new Block();
                block.bottomIndex = 0;
                Block block1 = l_2.f(layout, block);
                block1.topIndex = 0;
                block1.bottomIndex = 1;
                Block block2 = l_2.f(layout, block1);
                block2.topIndex = 1;
                layout.addBlock(block2);
                layouts.add(layout);
                Layout layout1 = new Layout();
                layout1.addLine(new Line(1, 0.5f));
                Line line = new Line(0, 0.5f);
                // startIndex 0 makes this horizontal cut begin at vertical cut 0, so it divides
                // only the right half. The blocks agree: the first has only rightIndex 0 and spans
                // full height, and the next two sit on either side of cut 1.
                line.startIndex = 0;
                layout1.addLine(line);
                Block block3 = new Block();
                block3.rightIndex = 0;
                Block block4 = l_2.f(layout1, block3);
                block4.leftIndex = 0;
                block4.bottomIndex = 1;
                Block block5 = l_2.f(layout1, block4);
                block5.leftIndex = 0;
                block5.topIndex = 1;
                layout1.addBlock(block5);
                layouts.add(layout1);
                Layout layout2 = new Layout();
                layout2.addLine(new Line(1, 0.5f));
                Line line1 = new Line(0, 0.5f);
                // endIndex 0 is the mirror: the cut stops at vertical cut 0, so blocks 6 and 7 are
                // the two left cells and block 8 is the full right column.
                line1.endIndex = 0;
                layout2.addLine(line1);
                Block block6 = new Block();
                block6.rightIndex = 0;
                block6.bottomIndex = 1;
                Block block7 = l_2.f(layout2, block6);
                block7.rightIndex = 0;
                block7.topIndex = 1;
                Block block8 = l_2.f(layout2, block7);
                block8.leftIndex = 0;
                layout2.addBlock(block8);
                layouts.add(layout2);
                // A full-width cut at 0.5, with a vertical cut starting at it, gives one wide top
                // block and two bottom blocks split by cut 1.
                Layout layout3 = new Layout();
                layout3.addLine(new Line(0, 0.5f));
                Line line2 = new Line(1, 0.5f);
                line2.startIndex = 0;
                layout3.addLine(line2);
                Block block9 = new Block();
                block9.bottomIndex = 0;
                Block block10 = l_2.f(layout3, block9);
                block10.topIndex = 0;
                block10.rightIndex = 1;
                Block block11 = l_2.f(layout3, block10);
                block11.leftIndex = 1;
                block11.topIndex = 0;
                layout3.addBlock(block11);
                layouts.add(layout3);
                break;
            }
            // Four images get four layouts: a 2x2 grid, one left column beside three right rows,
            // the mirror of that, and one top row over three bottom columns.
            case 4: {
                layouts = new ArrayList<>();
                Layout layout = new Layout();
                // Both cuts span the frame. The four blocks combine rightIndex or leftIndex 0 with
                // bottomIndex or topIndex 1, giving top-left, top-right, bottom-left and
                // bottom-right.
                layout.addLine(new Line(1, 0.5f));
                layout.addLine(new Line(0, 0.5f));
                Block block = new Block();
                block.rightIndex = 0;
                block.bottomIndex = 1;
                Block block1 = l_2.f(layout, block);
                block1.leftIndex = 0;
                block1.bottomIndex = 1;
                Block block2 = l_2.f(layout, block1);
                block2.topIndex = 1;
                block2.rightIndex = 0;
                Block block3 = l_2.f(layout, block2);
                block3.leftIndex = 0;
                block3.topIndex = 1;
                layout.addBlock(block3);
                layouts.add(layout);
                Layout layout1 = new Layout();
                layout1.addLine(new Line(1, 0.5f));
                // The 1/3 and 2/3 cuts both start at vertical cut 0, so only the right half is
                // split into three. As cuts 1 and 2, they bound the right blocks as bottom 1, top
                // 1 with bottom 2, and top 2.
                Line line = new Line(0, 0.33333334f);
                line.startIndex = 0;
                Line line1 = b_2.b(layout1, line, 0, 0.6666667f);
                line1.startIndex = 0;
                layout1.addLine(line1);
                Block block4 = new Block();
                block4.rightIndex = 0;
                Block block5 = l_2.f(layout1, block4);
                block5.leftIndex = 0;
                block5.bottomIndex = 1;
                Block block6 = l_2.f(layout1, block5);
                block6.leftIndex = 0;
                block6.topIndex = 1;
                block6.bottomIndex = 2;
                Block block7 = l_2.f(layout1, block6);
                block7.leftIndex = 0;
                block7.topIndex = 2;
                layout1.addBlock(block7);
                layouts.add(layout1);
                Layout layout2 = new Layout();
                layout2.addLine(new Line(1, 0.5f));
                Line line2 = new Line(0, 0.33333334f);
                // Mirror of the previous layout: endIndex 0 keeps the 1/3 and 2/3 cuts in the left
                // half, so the left side gets three blocks and block 11 is the full right column.
                line2.endIndex = 0;
                Line line3 = b_2.b(layout2, line2, 0, 0.6666667f);
                line3.endIndex = 0;
                layout2.addLine(line3);
                Block block8 = new Block();
                block8.rightIndex = 0;
                block8.bottomIndex = 1;
                Block block9 = l_2.f(layout2, block8);
                block9.topIndex = 1;
                block9.rightIndex = 0;
                block9.bottomIndex = 2;
                Block block10 = l_2.f(layout2, block9);
                block10.topIndex = 2;
                block10.rightIndex = 0;
                Block block11 = l_2.f(layout2, block10);
                block11.leftIndex = 0;
                layout2.addBlock(block11);
                layouts.add(layout2);
                Layout layout3 = new Layout();
                // Same shape on the other axis: a full horizontal cut at 0.5, and vertical cuts at
                // 1/3 and 2/3 that start at it. This gives one full top block over three bottom
                // columns bounded by cuts 1 and 2.
                layout3.addLine(new Line(0, 0.5f));
                Line line4 = new Line(1, 0.33333334f);
                line4.startIndex = 0;
                Line line5 = b_2.b(layout3, line4, 1, 0.6666667f);
                line5.startIndex = 0;
                layout3.addLine(line5);
                Block block12 = new Block();
                block12.bottomIndex = 0;
                Block block13 = l_2.f(layout3, block12);
                block13.topIndex = 0;
                block13.rightIndex = 1;
                Block block14 = l_2.f(layout3, block13);
                block14.leftIndex = 1;
                block14.topIndex = 0;
                block14.rightIndex = 2;
                Block block15 = l_2.f(layout3, block14);
                block15.leftIndex = 2;
                block15.topIndex = 0;
                layout3.addBlock(block15);
                layouts.add(layout3);
                break;
            }
            // Five images get three layouts, each pairing a two-cell part with a three-cell part.
            case 5: {
                layouts = new ArrayList<>();
                Layout layout = new Layout();
                layout.addLine(new Line(1, 0.5f));
                // The left half gets one cut at 0.5 (endIndex 0), and the right half gets cuts at
                // 1/3 and 2/3 (startIndex 0). As cuts 1, 2 and 3, they give two left blocks and
                // three right blocks.
                Line line = new Line(0, 0.5f);
                line.endIndex = 0;
                Line line1 = b_2.b(layout, line, 0, 0.33333334f);
                line1.startIndex = 0;
                Line line2 = b_2.b(layout, line1, 0, 0.6666667f);
                line2.startIndex = 0;
                layout.addLine(line2);
                Block block = new Block();
                block.rightIndex = 0;
                block.bottomIndex = 1;
                Block block1 = l_2.f(layout, block);
                block1.topIndex = 1;
                block1.rightIndex = 0;
                Block block2 = l_2.f(layout, block1);
                block2.leftIndex = 0;
                block2.bottomIndex = 2;
                Block block3 = l_2.f(layout, block2);
                block3.leftIndex = 0;
                block3.topIndex = 2;
                block3.bottomIndex = 3;
                Block block4 = l_2.f(layout, block3);
                block4.leftIndex = 0;
                block4.topIndex = 3;
                layout.addBlock(block4);
                layouts.add(layout);
                Layout layout1 = new Layout();
                layout1.addLine(new Line(1, 0.5f));
                // Swap of the previous layout: the thirds stop at cut 0 on the left and the 0.5
                // cut starts at cut 0 on the right. That gives three left blocks, bounded by cuts
                // 1 and 2, and two right blocks, bounded by cut 3.
                Line line3 = new Line(0, 0.33333334f);
                line3.endIndex = 0;
                Line line4 = b_2.b(layout1, line3, 0, 0.6666667f);
                line4.endIndex = 0;
                Line line5 = b_2.b(layout1, line4, 0, 0.5f);
                line5.startIndex = 0;
                layout1.addLine(line5);
                Block block5 = new Block();
                block5.rightIndex = 0;
                block5.bottomIndex = 1;
                Block block6 = l_2.f(layout1, block5);
                block6.rightIndex = 0;
                block6.topIndex = 1;
                block6.bottomIndex = 2;
                Block block7 = l_2.f(layout1, block6);
                block7.rightIndex = 0;
                block7.topIndex = 2;
                Block block8 = l_2.f(layout1, block7);
                block8.leftIndex = 0;
                block8.bottomIndex = 3;
                Block block9 = l_2.f(layout1, block8);
                block9.leftIndex = 0;
                block9.topIndex = 3;
                layout1.addBlock(block9);
                layouts.add(layout1);
                Layout layout2 = new Layout();
                // Same idea on the other axis: a full horizontal cut at 0.5, a vertical 0.5 cut
                // ending at it that splits the top in two, and vertical thirds starting at it that
                // split the bottom in three. For vertical cuts, startIndex and endIndex refer to
                // horizontal cut 0.
                layout2.addLine(new Line(0, 0.5f));
                Line line6 = new Line(1, 0.5f);
                line6.endIndex = 0;
                Line line7 = b_2.b(layout2, line6, 1, 0.33333334f);
                line7.startIndex = 0;
                Line line8 = b_2.b(layout2, line7, 1, 0.6666667f);
                line8.startIndex = 0;
                layout2.addLine(line8);
                Block block10 = new Block();
                block10.rightIndex = 1;
                block10.bottomIndex = 0;
                Block block11 = l_2.f(layout2, block10);
                block11.leftIndex = 1;
                block11.bottomIndex = 0;
                Block block12 = l_2.f(layout2, block11);
                block12.topIndex = 0;
                block12.rightIndex = 2;
                Block block13 = l_2.f(layout2, block12);
                block13.leftIndex = 2;
                block13.topIndex = 0;
                block13.rightIndex = 3;
                Block block14 = l_2.f(layout2, block13);
                block14.leftIndex = 3;
                block14.topIndex = 0;
                layout2.addBlock(block14);
                layouts.add(layout2);
                break;
            }
            // Six images get four layouts: 3 rows by 2 columns, two layouts with a two-cell column
            // beside a four-cell column, and 2 rows by 3 columns.
            case 6: {
                layouts = new ArrayList<>();
                Layout layout = new Layout();
                // Full cuts only: one vertical at 0.5 and horizontals at 1/3 and 2/3, so each
                // column gets three blocks bounded by cuts 1 and 2.
                layout.addLine(new Line(1, 0.5f));
                layout.addLine(new Line(0, 0.33333334f));
                layout.addLine(new Line(0, 0.6666667f));
                Block block = new Block();
                block.rightIndex = 0;
                block.bottomIndex = 1;
                Block block1 = l_2.f(layout, block);
                block1.topIndex = 1;
                block1.rightIndex = 0;
                block1.bottomIndex = 2;
                Block block2 = l_2.f(layout, block1);
                block2.topIndex = 2;
                block2.rightIndex = 0;
                Block block3 = l_2.f(layout, block2);
                block3.leftIndex = 0;
                block3.bottomIndex = 1;
                Block block4 = l_2.f(layout, block3);
                block4.leftIndex = 0;
                block4.topIndex = 1;
                block4.bottomIndex = 2;
                Block block5 = l_2.f(layout, block4);
                block5.leftIndex = 0;
                block5.topIndex = 2;
                layout.addBlock(block5);
                layouts.add(layout);
                Layout layout1 = new Layout();
                layout1.addLine(new Line(1, 0.5f));
                layout1.addLine(new Line(0, 0.5f));
                // Cut 1 is a full horizontal cut at 0.5, and the quarter cuts start at vertical
                // cut 0. So the right column is cut at 0.25, 0.5 and 0.75, while the left column
                // is cut only at 0.5: two blocks on the left, four on the right.
                Line line = new Line(0, 0.25f);
                line.startIndex = 0;
                Line line1 = b_2.b(layout1, line, 0, 0.75f);
                line1.startIndex = 0;
                layout1.addLine(line1);
                Block block6 = new Block();
                block6.rightIndex = 0;
                block6.bottomIndex = 1;
                Block block7 = l_2.f(layout1, block6);
                block7.topIndex = 1;
                block7.rightIndex = 0;
                Block block8 = l_2.f(layout1, block7);
                block8.leftIndex = 0;
                block8.bottomIndex = 2;
                Block block9 = l_2.f(layout1, block8);
                block9.leftIndex = 0;
                block9.topIndex = 2;
                // Bounds follow position, not index. From top to bottom, the right column's cuts
                // sit at 0.25, 0.5 and 0.75, which are cuts 2, 1 and 3, so this block runs from
                // cut 2 down to cut 1.
                block9.bottomIndex = 1;
                Block block10 = l_2.f(layout1, block9);
                block10.leftIndex = 0;
                block10.topIndex = 1;
                block10.bottomIndex = 3;
                Block block11 = l_2.f(layout1, block10);
                block11.leftIndex = 0;
                block11.topIndex = 3;
                layout1.addBlock(block11);
                layouts.add(layout1);
                Layout layout2 = new Layout();
                layout2.addLine(new Line(1, 0.5f));
                layout2.addLine(new Line(0, 0.5f));
                // Mirror of the previous layout: endIndex 0 keeps the quarter cuts in the left
                // column. The left gets four blocks, bounded from the top down by cuts 2, 1 and 3,
                // and the right gets two.
                Line line2 = new Line(0, 0.25f);
                line2.endIndex = 0;
                Line line3 = b_2.b(layout2, line2, 0, 0.75f);
                line3.endIndex = 0;
                layout2.addLine(line3);
                Block block12 = new Block();
                block12.rightIndex = 0;
                block12.bottomIndex = 2;
                Block block13 = l_2.f(layout2, block12);
                block13.topIndex = 2;
                block13.rightIndex = 0;
                block13.bottomIndex = 1;
                Block block14 = l_2.f(layout2, block13);
                block14.topIndex = 1;
                block14.rightIndex = 0;
                block14.bottomIndex = 3;
                Block block15 = l_2.f(layout2, block14);
                block15.topIndex = 3;
                block15.rightIndex = 0;
                Block block16 = l_2.f(layout2, block15);
                block16.leftIndex = 0;
                block16.bottomIndex = 1;
                Block block17 = l_2.f(layout2, block16);
                block17.leftIndex = 0;
                block17.topIndex = 1;
                layout2.addBlock(block17);
                layouts.add(layout2);
                Layout layout3 = new Layout();
                // A full horizontal cut at 0.5 and full vertical cuts at 1/3 and 2/3 give two rows
                // of three, with the top row built first.
                layout3.addLine(new Line(0, 0.5f));
                layout3.addLine(new Line(1, 0.33333334f));
                layout3.addLine(new Line(1, 0.6666667f));
                Block block18 = new Block();
                block18.rightIndex = 1;
                block18.bottomIndex = 0;
                Block block19 = l_2.f(layout3, block18);
                block19.leftIndex = 1;
                block19.rightIndex = 2;
                block19.bottomIndex = 0;
                Block block20 = l_2.f(layout3, block19);
                block20.leftIndex = 2;
                block20.bottomIndex = 0;
                Block block21 = l_2.f(layout3, block20);
                block21.topIndex = 0;
                block21.rightIndex = 1;
                Block block22 = l_2.f(layout3, block21);
                block22.leftIndex = 1;
                block22.topIndex = 0;
                block22.rightIndex = 2;
                Block block23 = l_2.f(layout3, block22);
                block23.leftIndex = 2;
                block23.topIndex = 0;
                layout3.addBlock(block23);
                layouts.add(layout3);
                break;
            }
            // Seven images get three layouts.
            case 7: {
                layouts = new ArrayList<>();
                Layout layout = new Layout();
                // Horizontal cuts at the quarters (cuts 0 to 2), plus a vertical 0.5 cut starting
                // at cut 0. This gives one full-width top block, then three rows each split in
                // two: 1 + 6 blocks.
                layout.addLine(new Line(0, 0.25f));
                layout.addLine(new Line(0, 0.5f));
                layout.addLine(new Line(0, 0.75f));
                Line line = new Line(1, 0.5f);
                line.startIndex = 0;
                layout.addLine(line);
                Block block = new Block();
                block.bottomIndex = 0;
                Block block1 = l_2.f(layout, block);
                block1.topIndex = 0;
                block1.rightIndex = 3;
                block1.bottomIndex = 1;
                Block block2 = l_2.f(layout, block1);
                block2.topIndex = 0;
                block2.leftIndex = 3;
                block2.bottomIndex = 1;
                Block block3 = l_2.f(layout, block2);
                block3.topIndex = 1;
                block3.rightIndex = 3;
                block3.bottomIndex = 2;
                Block block4 = l_2.f(layout, block3);
                block4.topIndex = 1;
                block4.leftIndex = 3;
                block4.bottomIndex = 2;
                Block block5 = l_2.f(layout, block4);
                block5.topIndex = 2;
                block5.rightIndex = 3;
                Block block6 = l_2.f(layout, block5);
                block6.topIndex = 2;
                block6.leftIndex = 3;
                layout.addBlock(block6);
                layouts.add(layout);
                Layout layout1 = new Layout();
                // Vertical cuts at 1/3 and 2/3 (cuts 0 and 1) make three columns. The horizontal
                // cuts are 0.5 ending at cut 0, 1/3 and 2/3 between cuts 0 and 1, and 0.5 starting
                // at cut 1, giving 2 + 3 + 2 blocks.
                layout1.addLine(new Line(1, 0.33333334f));
                layout1.addLine(new Line(1, 0.6666667f));
                Line line1 = new Line(0, 0.5f);
                line1.endIndex = 0;
                Line line2 = b_2.b(layout1, line1, 0, 0.33333334f);
                line2.startIndex = 0;
                // Setting both startIndex and endIndex confines this cut to the middle column,
                // between vertical cuts 0 and 1.
                line2.endIndex = 1;
                Line line3 = b_2.b(layout1, line2, 0, 0.6666667f);
                line3.startIndex = 0;
                line3.endIndex = 1;
                Line line4 = b_2.b(layout1, line3, 0, 0.5f);
                line4.startIndex = 1;
                layout1.addLine(line4);
                Block block7 = new Block();
                block7.bottomIndex = 2;
                block7.rightIndex = 0;
                Block block8 = l_2.f(layout1, block7);
                block8.topIndex = 2;
                block8.rightIndex = 0;
                Block block9 = l_2.f(layout1, block8);
                block9.bottomIndex = 3;
                block9.rightIndex = 1;
                block9.leftIndex = 0;
                Block block10 = l_2.f(layout1, block9);
                block10.topIndex = 3;
                block10.bottomIndex = 4;
                block10.rightIndex = 1;
                block10.leftIndex = 0;
                Block block11 = l_2.f(layout1, block10);
                block11.topIndex = 4;
                block11.rightIndex = 1;
                block11.leftIndex = 0;
                Block block12 = l_2.f(layout1, block11);
                block12.bottomIndex = 5;
                block12.leftIndex = 1;
                Block block13 = l_2.f(layout1, block12);
                block13.topIndex = 5;
                block13.leftIndex = 1;
                layout1.addBlock(block13);
                layouts.add(layout1);
                Layout layout2 = new Layout();
                // Same three columns, but the 0.5 cut ends at cut 1, so it crosses the left and
                // middle columns, and the thirds start at cut 1. That gives two blocks in each of
                // the first two columns and three in the right column.
                layout2.addLine(new Line(1, 0.33333334f));
                layout2.addLine(new Line(1, 0.6666667f));
                Line line5 = new Line(0, 0.5f);
                line5.endIndex = 1;
                Line line6 = b_2.b(layout2, line5, 0, 0.33333334f);
                line6.startIndex = 1;
                Line line7 = b_2.b(layout2, line6, 0, 0.6666667f);
                line7.startIndex = 1;
                layout2.addLine(line7);
                Block block14 = new Block();
                block14.bottomIndex = 2;
                block14.rightIndex = 0;
                Block block15 = l_2.f(layout2, block14);
                block15.topIndex = 2;
                block15.rightIndex = 0;
                Block block16 = l_2.f(layout2, block15);
                block16.bottomIndex = 2;
                block16.leftIndex = 0;
                block16.rightIndex = 1;
                Block block17 = l_2.f(layout2, block16);
                block17.topIndex = 2;
                block17.leftIndex = 0;
                block17.rightIndex = 1;
                Block block18 = l_2.f(layout2, block17);
                block18.bottomIndex = 3;
                block18.leftIndex = 1;
                Block block19 = l_2.f(layout2, block18);
                block19.topIndex = 3;
                block19.bottomIndex = 4;
                block19.leftIndex = 1;
                Block block20 = l_2.f(layout2, block19);
                block20.topIndex = 4;
                block20.leftIndex = 1;
                layout2.addBlock(block20);
                layouts.add(layout2);
                break;
            }
            // Eight images get three layouts.
            case 8: {
                layouts = new ArrayList<>();
                Layout layout = new Layout();
                // A full vertical cut at 0.5 and full horizontal cuts at 0.25, 0.5 and 0.75 give
                // four rows of two, built row by row, left then right.
                layout.addLine(new Line(1, 0.5f));
                layout.addLine(new Line(0, 0.25f));
                layout.addLine(new Line(0, 0.5f));
                layout.addLine(new Line(0, 0.75f));
                Block block = new Block();
                block.bottomIndex = 1;
                block.rightIndex = 0;
                Block block1 = l_2.f(layout, block);
                block1.bottomIndex = 1;
                block1.leftIndex = 0;
                Block block2 = l_2.f(layout, block1);
                block2.topIndex = 1;
                block2.bottomIndex = 2;
                block2.rightIndex = 0;
                Block block3 = l_2.f(layout, block2);
                block3.bottomIndex = 2;
                block3.topIndex = 1;
                block3.leftIndex = 0;
                Block block4 = l_2.f(layout, block3);
                block4.topIndex = 2;
                block4.bottomIndex = 3;
                block4.rightIndex = 0;
                Block block5 = l_2.f(layout, block4);
                block5.topIndex = 2;
                block5.bottomIndex = 3;
                block5.leftIndex = 0;
                Block block6 = l_2.f(layout, block5);
                block6.topIndex = 3;
                block6.rightIndex = 0;
                Block block7 = l_2.f(layout, block6);
                block7.topIndex = 3;
                block7.leftIndex = 0;
                layout.addBlock(block7);
                layouts.add(layout);
                Layout layout1 = new Layout();
                // Full cuts at 1/3 and 2/3 make three rows. Vertical cuts ending at cut 0 split
                // the top row in three, a 0.5 cut between cuts 0 and 1 splits the middle row in
                // two, and cuts starting at cut 1 split the bottom row in three: 3 + 2 + 3 blocks.
                layout1.addLine(new Line(0, 0.33333334f));
                layout1.addLine(new Line(0, 0.6666667f));
                Line line = new Line(1, 0.33333334f);
                line.endIndex = 0;
                Line line1 = b_2.b(layout1, line, 1, 0.6666667f);
                line1.endIndex = 0;
                Line line2 = b_2.b(layout1, line1, 1, 0.5f);
                line2.startIndex = 0;
                line2.endIndex = 1;
                Line line3 = b_2.b(layout1, line2, 1, 0.33333334f);
                line3.startIndex = 1;
                Line line4 = b_2.b(layout1, line3, 1, 0.6666667f);
                line4.startIndex = 1;
                layout1.addLine(line4);
                Block block8 = new Block();
                block8.bottomIndex = 0;
                block8.rightIndex = 2;
                Block block9 = l_2.f(layout1, block8);
                block9.bottomIndex = 0;
                block9.leftIndex = 2;
                block9.rightIndex = 3;
                Block block10 = l_2.f(layout1, block9);
                block10.bottomIndex = 0;
                block10.leftIndex = 3;
                Block block11 = l_2.f(layout1, block10);
                block11.topIndex = 0;
                block11.bottomIndex = 1;
                block11.rightIndex = 4;
                Block block12 = l_2.f(layout1, block11);
                block12.topIndex = 0;
                block12.bottomIndex = 1;
                block12.leftIndex = 4;
                Block block13 = l_2.f(layout1, block12);
                block13.topIndex = 1;
                block13.rightIndex = 5;
                Block block14 = l_2.f(layout1, block13);
                block14.topIndex = 1;
                block14.leftIndex = 5;
                block14.rightIndex = 6;
                Block block15 = l_2.f(layout1, block14);
                block15.topIndex = 1;
                block15.leftIndex = 6;
                layout1.addBlock(block15);
                layouts.add(layout1);
                Layout layout2 = new Layout();
                // Three rows again, with a 0.5 vertical cut ending at cut 0 that halves the top
                // row. The 1/3 and 2/3 cuts (cuts 3 and 4) start at cut 0, so both lower rows
                // share them as bounds: 2 + 3 + 3 blocks.
                layout2.addLine(new Line(0, 0.33333334f));
                layout2.addLine(new Line(0, 0.6666667f));
                Line line5 = new Line(1, 0.5f);
                line5.endIndex = 0;
                Line line6 = b_2.b(layout2, line5, 1, 0.33333334f);
                line6.startIndex = 0;
                Line line7 = b_2.b(layout2, line6, 1, 0.6666667f);
                line7.startIndex = 0;
                layout2.addLine(line7);
                Block block16 = new Block();
                block16.bottomIndex = 0;
                block16.rightIndex = 2;
                Block block17 = l_2.f(layout2, block16);
                block17.bottomIndex = 0;
                block17.leftIndex = 2;
                Block block18 = l_2.f(layout2, block17);
                block18.topIndex = 0;
                block18.bottomIndex = 1;
                block18.rightIndex = 3;
                Block block19 = l_2.f(layout2, block18);
                block19.topIndex = 0;
                block19.bottomIndex = 1;
                block19.leftIndex = 3;
                block19.rightIndex = 4;
                Block block20 = l_2.f(layout2, block19);
                block20.topIndex = 0;
                block20.bottomIndex = 1;
                block20.leftIndex = 4;
                Block block21 = l_2.f(layout2, block20);
                block21.topIndex = 1;
                block21.rightIndex = 3;
                Block block22 = l_2.f(layout2, block21);
                block22.topIndex = 1;
                block22.leftIndex = 3;
                block22.rightIndex = 4;
                Block block23 = l_2.f(layout2, block22);
                block23.topIndex = 1;
                block23.leftIndex = 4;
                layout2.addBlock(block23);
                layouts.add(layout2);
                break;
            }
            // Nine images get three layouts.
            case 9: {
                layouts = new ArrayList<>();
                Layout layout = new Layout();
                // Full cuts at 1/3 and 2/3 in both directions make a 3x3 grid, built row by row
                // with vertical cuts 2 and 3 as column bounds.
                layout.addLine(new Line(0, 0.33333334f));
                layout.addLine(new Line(0, 0.6666667f));
                layout.addLine(new Line(1, 0.33333334f));
                layout.addLine(new Line(1, 0.6666667f));
                Block block = new Block();
                block.bottomIndex = 0;
                block.rightIndex = 2;
                Block block1 = l_2.f(layout, block);
                block1.bottomIndex = 0;
                block1.leftIndex = 2;
                block1.rightIndex = 3;
                Block block2 = l_2.f(layout, block1);
                block2.bottomIndex = 0;
                block2.leftIndex = 3;
                Block block3 = l_2.f(layout, block2);
                block3.bottomIndex = 1;
                block3.topIndex = 0;
                block3.rightIndex = 2;
                Block block4 = l_2.f(layout, block3);
                block4.bottomIndex = 1;
                block4.topIndex = 0;
                block4.leftIndex = 2;
                block4.rightIndex = 3;
                Block block5 = l_2.f(layout, block4);
                block5.bottomIndex = 1;
                block5.topIndex = 0;
                block5.leftIndex = 3;
                Block block6 = l_2.f(layout, block5);
                block6.topIndex = 1;
                block6.rightIndex = 2;
                Block block7 = l_2.f(layout, block6);
                block7.topIndex = 1;
                block7.leftIndex = 2;
                block7.rightIndex = 3;
                Block block8 = l_2.f(layout, block7);
                block8.topIndex = 1;
                block8.leftIndex = 3;
                layout.addBlock(block8);
                layouts.add(layout);
                Layout layout1 = new Layout();
                layout1.addLine(new Line(0, 0.33333334f));
                layout1.addLine(new Line(0, 0.6666667f));
                // Quarter vertical cuts ending at cut 0 (cuts 2 to 4) split the top row in four,
                // and the same positions starting at cut 1 (cuts 5 to 7) split the bottom row in
                // four. The middle row is one block between cuts 0 and 1: 4 + 1 + 4.
                Line line = new Line(1, 0.25f);
                line.endIndex = 0;
                Line line1 = b_2.b(layout1, line, 1, 0.5f);
                line1.endIndex = 0;
                Line line2 = b_2.b(layout1, line1, 1, 0.75f);
                line2.endIndex = 0;
                Line line3 = b_2.b(layout1, line2, 1, 0.25f);
                line3.startIndex = 1;
                Line line4 = b_2.b(layout1, line3, 1, 0.5f);
                line4.startIndex = 1;
                Line line5 = b_2.b(layout1, line4, 1, 0.75f);
                line5.startIndex = 1;
                layout1.addLine(line5);
                Block block9 = new Block();
                block9.bottomIndex = 0;
                block9.rightIndex = 2;
                Block block10 = l_2.f(layout1, block9);
                block10.bottomIndex = 0;
                block10.leftIndex = 2;
                block10.rightIndex = 3;
                Block block11 = l_2.f(layout1, block10);
                block11.bottomIndex = 0;
                block11.leftIndex = 3;
                block11.rightIndex = 4;
                Block block12 = l_2.f(layout1, block11);
                block12.bottomIndex = 0;
                block12.leftIndex = 4;
                Block block13 = l_2.f(layout1, block12);
                block13.bottomIndex = 1;
                block13.topIndex = 0;
                Block block14 = l_2.f(layout1, block13);
                block14.topIndex = 1;
                block14.rightIndex = 5;
                Block block15 = l_2.f(layout1, block14);
                block15.topIndex = 1;
                block15.leftIndex = 5;
                block15.rightIndex = 6;
                Block block16 = l_2.f(layout1, block15);
                block16.topIndex = 1;
                block16.leftIndex = 6;
                block16.rightIndex = 7;
                Block block17 = l_2.f(layout1, block16);
                block17.topIndex = 1;
                block17.leftIndex = 7;
                layout1.addBlock(block17);
                layouts.add(layout1);
                Layout layout2 = new Layout();
                layout2.addLine(new Line(0, 0.33333334f));
                layout2.addLine(new Line(0, 0.6666667f));
                // The quarter vertical cuts start at cut 0, so they run through the middle and
                // bottom rows. The top row is one block above cut 0, and each lower row has four
                // blocks bounded by cuts 2 to 4: 1 + 4 + 4.
                Line line6 = new Line(1, 0.25f);
                line6.startIndex = 0;
                Line line7 = b_2.b(layout2, line6, 1, 0.5f);
                line7.startIndex = 0;
                Line line8 = b_2.b(layout2, line7, 1, 0.75f);
                line8.startIndex = 0;
                layout2.addLine(line8);
                Block block18 = new Block();
                block18.bottomIndex = 0;
                Block block19 = l_2.f(layout2, block18);
                block19.bottomIndex = 1;
                block19.topIndex = 0;
                block19.rightIndex = 2;
                Block block20 = l_2.f(layout2, block19);
                block20.bottomIndex = 1;
                block20.topIndex = 0;
                block20.leftIndex = 2;
                block20.rightIndex = 3;
                Block block21 = l_2.f(layout2, block20);
                block21.bottomIndex = 1;
                block21.topIndex = 0;
                block21.leftIndex = 3;
                block21.rightIndex = 4;
                Block block22 = l_2.f(layout2, block21);
                block22.bottomIndex = 1;
                block22.topIndex = 0;
                block22.leftIndex = 4;
                Block block23 = l_2.f(layout2, block22);
                block23.topIndex = 1;
                block23.rightIndex = 2;
                Block block24 = l_2.f(layout2, block23);
                block24.topIndex = 1;
                block24.leftIndex = 2;
                block24.rightIndex = 3;
                Block block25 = l_2.f(layout2, block24);
                block25.topIndex = 1;
                block25.leftIndex = 3;
                block25.rightIndex = 4;
                Block block26 = l_2.f(layout2, block25);
                block26.topIndex = 1;
                block26.leftIndex = 4;
                layout2.addBlock(block26);
                layouts.add(layout2);
                break;
            }
            // For zero images or more than nine there are no layouts, so templates gains nothing
            // and selectedTemplate is not assigned.
            default:
                layouts = new ArrayList<>();
                break;
        }
        // Ratio-major pairing: for four layouts the order is 3:4 with layouts 0 to 3, then 1:1
        // with layouts 0 to 3, then 9:16 with layouts 0 to 3, twelve templates in all. The same
        // Layout instance is passed to all three of its Template constructors.
        ArrayList<Template> allTemplates = new ArrayList<>();
        for (Ratio ratio : ratios) {
            for (Layout layout : layouts) {
                allTemplates.add(new Template(ratio, layout));
            }
        }
        // When the activity's static selvoLia flag is set, only templates accepted by
        // ItemFilter(3) are kept, in their original order; the saved position below then indexes
        // this shorter list.
        if (MultiImageEditActivity.selvoLia) {
            this.templates.addAll((Collection) allTemplates.stream().filter(new ItemFilter(3)).collect(Collectors.toList()));
        } else {
            this.templates.addAll(allTemplates);
        }
        // A saved index read from owner under "templatePosition"; null means none was stored. The
        // cast expects an Integer under that key.
        Integer position = (Integer) this.owner.b("templatePosition");
        // Skipped when no layout matched or the filter kept nothing. A stored position must be
        // below templates.size(), otherwise get throws IndexOutOfBoundsException.
        if (!this.templates.isEmpty()) {
            // A new s_2 is built from the chosen template and assigned to the field, so references
            // held to a previous instance are not updated.
            this.selectedTemplate = new s_2<>((Template) this.templates.get(position != null ? position.intValue() : defaultPosition));
        }
    }

    /**
     * Returns the bitmap for cell i, or null when the edit model has no images. i indexes
     * rotateList and, with two or more images, the image list too, so it must be valid for both.
     */
    public final Bitmap createPreview(int i) {
        List list = this.editModel.images;
        // A null list and an empty list both yield null, so callers must handle a missing preview.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // One image fills every cell: index 0 is used whatever i is, so createPreview(1) draws
        // image 0 with the second rotation entry that bind added. With several images, image i
        // goes in cell i.
        ScanImageData scanImageData = list.size() == 1 ? (ScanImageData) list.get(0) : (ScanImageData) list.get(i);
        // Throws IndexOutOfBoundsException if rotateList has no entry at index i.
        RotateState rotateState = (RotateState) this.rotateList.get(i);
        this.editModel.getClass();
        // The static renderBitmap on MultiImageEditViewModel produces the result from the chosen
        // image and its rotation state.
        return MultiImageEditViewModel.renderBitmap(scanImageData, rotateState);
    }
}
