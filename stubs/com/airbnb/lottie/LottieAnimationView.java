// Stand-in for Lottie's LottieAnimationView (an animation renderer): it keeps the animation it is
// given and whether it plays, and shows the animation's first frame as a still image (its shape
// layers' paths filled in their fill colours; no layer transforms, no further frames).
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LottieAnimationView extends ImageView {
    private int animationResId;
    private boolean animating;
    private int repeatCount;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The animation of the raw resource, shown at its first frame; a new one stops the last. */
    public void setAnimation(int rawRes) {
        animationResId = rawRes;
        animating = false;
        setImageDrawable(firstFrame(rawRes));
    }

    /** The composition's shape layers, each a filled path on a canvas of the composition's size. */
    private Drawable firstFrame(int rawRes) {
        try (InputStream in = getResources().openRawResource(rawRes)) {
            JSONObject composition =
                    new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            int width = composition.getInt("w");
            int height = composition.getInt("h");
            float density = getResources().getDisplayMetrics().density;
            JSONArray layers = composition.getJSONArray("layers");
            Drawable[] shapes = new Drawable[layers.length()];
            for (int l = 0; l < layers.length(); l++) {
                JSONArray items = layers.getJSONObject(l).getJSONArray("shapes");
                Path path = new Path();
                int colour = Color.TRANSPARENT;
                for (int s = 0; s < items.length(); s++) {
                    JSONObject item = items.getJSONObject(s);
                    if ("sh".equals(item.getString("ty"))) {
                        addPath(path, item.getJSONObject("ks").getJSONObject("k"));
                    } else if ("fl".equals(item.getString("ty"))) {
                        JSONArray rgba = item.getJSONObject("c").getJSONArray("k");
                        colour = Color.argb((float) rgba.getDouble(3), (float) rgba.getDouble(0),
                                (float) rgba.getDouble(1), (float) rgba.getDouble(2));
                    }
                }
                ShapeDrawable shape = new ShapeDrawable(new PathShape(path, width, height));
                shape.getPaint().setColor(colour);
                shape.setIntrinsicWidth(Math.round(width * density));
                shape.setIntrinsicHeight(Math.round(height * density));
                shapes[l] = shape;
            }
            return new LayerDrawable(shapes);
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("unreadable animation", e);
        }
    }

    /** A Lottie path: vertices v, in and out tangents i and o relative to them; c closes it. */
    private static void addPath(Path path, JSONObject shape) throws JSONException {
        JSONArray v = shape.getJSONArray("v");
        JSONArray in = shape.getJSONArray("i");
        JSONArray out = shape.getJSONArray("o");
        int n = v.length();
        path.moveTo(at(v, 0, 0), at(v, 0, 1));
        for (int k = 1; k < (shape.optBoolean("c") ? n + 1 : n); k++) {
            int from = k - 1;
            int to = k % n;
            path.cubicTo(at(v, from, 0) + at(out, from, 0), at(v, from, 1) + at(out, from, 1),
                    at(v, to, 0) + at(in, to, 0), at(v, to, 1) + at(in, to, 1),
                    at(v, to, 0), at(v, to, 1));
        }
    }

    private static float at(JSONArray points, int index, int axis) throws JSONException {
        return (float) points.getJSONArray(index).getDouble(axis);
    }

    public void playAnimation() {
        animating = animationResId != 0;
    }

    /** playAnimation under its short name. */
    public void g() {
        playAnimation();
    }

    public void cancelAnimation() {
        animating = false;
    }

    /** cancelAnimation under its short name. */
    public void b() {
        cancelAnimation();
    }

    /** How often the animation repeats; nothing plays here, so it is only kept. */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }

}
