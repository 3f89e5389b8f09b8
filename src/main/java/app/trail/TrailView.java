/*
 * Draws a rounded-rectangle outline inset from the edges of a width-by-height area. For style
 * "line" it is a thick stroke painted with a rotating rainbow sweep gradient; for other styles it
 * is that gradient masked by a bitmap made by stamping a small image along the outline. setSize
 * should come first, since the path, the stamped bitmap and the gradient centre all use the stored
 * size. Each draw call advances the angle by rotationSpeed, so the colours turn a little every
 * frame.
 */
package app.trail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class TrailView {
    public final Paint paint;
    public final Path path;
    public PathMeasure pathMeasure;
    /**
     * Distance from the area's edges to the path; setStrokeWidth sets it to half the stroke so the
     * stroke stays inside.
     */
    public float margin = 35f;
    /**
     * offsetX bends the top corners of the path and offsetY the bottom corners; zero gives sharp
     * corners.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    public int width, height;
    public float strokeWidth;
    public String style = "line";
    public final String fallbackShape = "No";
    public final float[] cornerRadii = new float[] {0, 0, 0, 0, 0, 0, 0, 0};
    public BitmapShader trailShader;
    public SweepGradient gradient;
    public final Matrix matrix;
    public float angle = 0;
    public final int[] colors;
    public final float[] colorPositions;
    public final float colorStep;
    public final float[] position = new float[2];
    public final float[] tangent = new float[2];
    /**
     * scaledBitmap is the stamp image; trailBitmap holds the stamps laid along the path and backs
     * trailShader.
     */
    public Bitmap trailBitmap, originalBitmap, scaledBitmap;
    public final Context context;
    public int halfWidth, halfHeight;
    public Bitmap backgroundBitmap;
    public float rotationSpeed = 2;

    public TrailView(Context ctx) {
        strokeWidth = 70;
        width = 0;
        height = 0;
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        path = new Path();
        matrix = new Matrix();
        context = ctx;
        colors = new int[] {
            Color.RED, Color.YELLOW, Color.GREEN,
            Color.parseColor("#FF03A9F4"), Color.BLUE, Color.MAGENTA, Color.RED
        };
        // Seven colours give a step of 1/6, so the loop places the stops at about 0.083, 0.25,
        // 0.417, 0.583, 0.75, 0.917 and 1.0: the first red starts half a step in and the last red
        // closes the sweep.
        colorStep = 1f / (colors.length - 1);
        colorPositions = new float[colors.length];
        for (int i = 0; i < colors.length; i++) {
            if (i == 0) {
                colorPositions[i] = colorStep / 2f;
            } else if (i == colors.length - 1) {
                colorPositions[i] = 1f;
            } else {
                colorPositions[i] = colorPositions[i - 1] + colorStep;
            }
        }
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        // The path and the stamped bitmap both depend on the offsets, so both are rebuilt at the
        // current size.
        createPath(fallbackShape, width, height);
        createShader();
    }

    /** One colour (RGB, drawn opaque) in place of the rainbow; it stays through later setSize calls. */
    public void setColor(int color) {
        java.util.Arrays.fill(colors, 0xFF000000 | color);
        gradient = new SweepGradient(width / 2, height / 2, colors, colorPositions);
    }

    public void setStyle(String value) {
        style = value;
        originalBitmap = null;
        paint.getStrokeWidth();
        // originalBitmap was cleared just above, so a later setStrokeWidth scales no new stamp
        // until that field is set again.
        createPath(fallbackShape, width, height);
        createShader();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        // Integer halving: a width of 35 gives a margin of 17, and 70 gives 35.
        margin = width / 2;
        paint.setStrokeWidth(strokeWidth);
        createPath(fallbackShape, this.width, height);
        if (width > 0 && originalBitmap != null) {
            // The stamp is scaled to a width-by-width square, and its half sizes are later used to
            // centre each stamp on a path point.
            scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, width, false);
            halfWidth = scaledBitmap.getWidth() / 2;
            halfHeight = scaledBitmap.getHeight() / 2;
        }
        createShader();
    }

    public void setRotationSpeed(float speed) {
        this.rotationSpeed = speed;
        if (matrix != null && gradient != null) {
            gradient.setLocalMatrix(matrix);
            // The next draw recomputes the rotation from angle and applies it to the gradient, so
            // the new speed shows from that frame on.
            matrix.setRotate(angle + speed, width / 2, height / 2);
        }
    }

    // Outline of a rounded rectangle inset by the margin, with optional extra shape.
    public void createPath(String shape, int size, int height) {
        // With zero offsets, a margin of 35 and a 400 by 300 area, the outline runs (35,35),
        // (365,35), (365,265), (35,265) and back, each curve collapsing to a point; an offsetX of
        // 20 instead starts the top edge at (55,35) and bends the top corners through 20 pixels.
        path.reset();
        path.moveTo(margin + offsetX, margin);
        path.lineTo(size - offsetX - margin, margin);
        path.cubicTo(size - offsetX - margin, margin, size - margin, margin, size - margin, offsetX + margin);
        path.lineTo(size - margin, height - margin - offsetY);
        path.cubicTo(size - margin, height - margin - offsetY, size - margin, height - margin, size - margin - offsetY, height - margin);
        path.lineTo(offsetY + margin, height - margin);
        path.cubicTo(margin + offsetY, height - margin, margin, height - margin, margin, height - margin - offsetY);
        path.lineTo(margin, offsetX + margin);
        path.cubicTo(margin, offsetX + margin, margin, margin, offsetX + margin, margin);
        // The outline runs on 20 pixels past its start along the top edge before the path is
        // closed.
        path.lineTo(offsetX + margin + 20f, margin);
        if (shape.equals("circle")) {
            path.addCircle(200, 200, 60, Path.Direction.CW);
        } else if (shape.equals("round")) {
            path.addRoundRect(new RectF(200 - 60, 200 - 60, 200 + 60, 200 + 60), cornerRadii, Path.Direction.CW);
        }
        path.close();
        pathMeasure = new PathMeasure(path, false);
    }

    // Stamps the scaled bitmap along the path and wraps the result in a shader.
    public void createShader() {
        // Nothing is rebuilt until the size is positive and a stamp exists; in that case any
        // earlier trailShader is kept.
        if (width > 0 && height > 0 && scaledBitmap != null) {
            Canvas canvas;
            if (pathMeasure != null) {
                float distance = 1;
                trailBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(trailBitmap);
                // Number of stamps spaced one stamp width apart, starting 1 pixel in: a 1000-pixel
                // outline with a 70-pixel stamp gives 14 stamps, and the leftover 20 pixels get
                // none.
                int j = (int) (pathMeasure.getLength() / scaledBitmap.getWidth());
                for (int i = 0; i < j; i++) {
                    pathMeasure.getPosTan(distance, position, tangent);
                    canvas.save();
                    // Shifting by half the stamp size puts the stamp's centre on the path point.
                    canvas.translate(position[0] - halfWidth, position[1] - halfHeight);
                    canvas.drawBitmap(scaledBitmap, 0, 0, null);
                    canvas.restore();
                    distance += scaledBitmap.getWidth();
                }

                if (fallbackShape.equals("circle") || fallbackShape.equals("round")) {
                    Path roundPath = new Path();
                    roundPath.reset();
                    if (fallbackShape.equals("circle")) {
                        roundPath.addCircle(200, 200, 60, Path.Direction.CW);
                    } else if (fallbackShape.equals("round")) {
                        roundPath.addRoundRect(new RectF(200 - 60, 200 - 60, 200 + 60, 200 + 60), cornerRadii, Path.Direction.CW);
                    }
                    roundPath.close();
                    PathMeasure shapePathMeasure = new PathMeasure(roundPath, false);
                    float shapeDistance = 1;
                    int shapeSteps = (int) (shapePathMeasure.getLength() / scaledBitmap.getWidth());
                    for (int k = 0; k < shapeSteps; k++) {
                        shapePathMeasure.getPosTan(shapeDistance, position, tangent);
                        canvas.save();
                        canvas.translate(position[0] - halfWidth, position[1] - halfHeight);
                        canvas.drawBitmap(scaledBitmap, 0, 0, null);
                        canvas.restore();
                        shapeDistance += scaledBitmap.getWidth();
                    }
                }
            }
            if (trailBitmap != null) {
                trailShader = new BitmapShader(trailBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
        }
    }

    public void draw(Canvas canvas) {
        angle += rotationSpeed;
        if (matrix != null) {
            matrix.setRotate(angle, width / 2, height / 2);
            if (gradient != null) {
                gradient.setLocalMatrix(matrix);
            }
        }
        // Width and height are read from preferences on every frame; the -1 default leaves the
        // background unscaled.
        SharedPreferences prefs = context.getSharedPreferences("SAMPLEUSER", Context.MODE_PRIVATE);
        int newWidth = prefs.getInt("width", -1);
        int newHeight = prefs.getInt("height", -1);
        if (backgroundBitmap != null) {
            if (newWidth > 0 && newHeight > 0) {
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, newWidth, newHeight, false);
            }
            canvas.save();
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
            canvas.restore();
        }
        if (style.equals("line")) {
            paint.setShader(gradient);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        } else if (trailBitmap != null && trailShader != null) {
            if (gradient != null) {
                // DST_IN keeps the gradient's colours only where the stamped bitmap is opaque, so
                // the rainbow shows through the stamps.
                paint.setShader(new ComposeShader(gradient, trailShader, PorterDuff.Mode.DST_IN));
            }
            canvas.drawPath(path, paint);
        }
    }

    public void setSize(int size, int height) {
        width = size;
        this.height = height;
        createPath(fallbackShape, size, height);
        createShader();
        // The gradient is rebuilt from the current colours, so a colour set by setColor stays;
        // integer halving sets its centre, so a 401-wide area turns about x = 200.
        gradient = new SweepGradient(size / 2, height / 2, colors, colorPositions);
    }
}
