/*
 * Hosts a TrailView renderer inside a layout view: size changes are forwarded to it and each draw
 * hands it the canvas, so callers tune the light through the public renderer field and setSpeed.
 */
package com.drararia.fingerprintanimationlive.EdgeEffect;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.trail.TrailView;

/**
 * A light running round the view's edge. The app's edge-light drawer, {@link TrailView}, draws it
 * at the view's size; the view redraws on every frame while it is drawn, so the light keeps
 * turning.
 */
public class EdgeBorderLightView extends View {
    public final TrailView renderer;

    public EdgeBorderLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created together with the view, so renderer and setSpeed can be used right after
        // inflation, before any size is known.
        renderer = new TrailView(context);
    }

    /** Degrees the light turns per frame. */
    public void setSpeed(int speed) {
        renderer.setRotationSpeed(speed);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the renderer's drawing area in step with the view.
        renderer.setSize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(canvas);
        // Requesting a redraw from inside onDraw keeps the loop going at the display's frame rate.
        postInvalidateOnAnimation();
    }
}
