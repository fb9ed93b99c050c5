package com.zenvalor.reaction.models;

import com.zenvalor.reaction.view.ColorType;

import java.util.ArrayList;

/**
 * colorArray stays null until setColorArray is called; the numbers and showResult start at 0 and
 * false.
 */
public final class CircleModel {
    private float randomPosition;
    private int positon;
    private int realPosition;
    private boolean showResult;
    private ArrayList<ColorType> colorArray;

    /**
     * Float position kept apart from the int positon and realPosition.
     */
    public final float getRandomPosition() {
        return this.randomPosition;
    }

    public final void setRandomPosition(float randomPosition) {
        this.randomPosition = randomPosition;
    }

    public final int getPositon() {
        return this.positon;
    }

    public final void setPositon(int positon) {
        this.positon = positon;
    }

    public final int getRealPosition() {
        return this.realPosition;
    }

    public final void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }

    public final boolean getShowResult() {
        return this.showResult;
    }

    public final void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    public final ArrayList<ColorType> getColorArray() {
        return this.colorArray;
    }

    public final void setColorArray(ArrayList<ColorType> colorArray) {
        this.colorArray = colorArray;
    }
}
