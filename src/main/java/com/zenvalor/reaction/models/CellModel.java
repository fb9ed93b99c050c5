package com.zenvalor.reaction.models;

/**
 * All flags start false and type starts as TOP.
 */
public final class CellModel {
    private boolean isHidded;
    private boolean clickOnSelected;
    private boolean isNeedToSelect;
    private CellIconType type;

    public final boolean isHidded() {
        return this.isHidded;
    }

    public final void setHidded(boolean isHidded) {
        this.isHidded = isHidded;
    }

    public final boolean getClickOnSelected() {
        return this.clickOnSelected;
    }

    public final void setClickOnSelected(boolean clickOnSelected) {
        this.clickOnSelected = clickOnSelected;
    }

    public final boolean isNeedToSelect() {
        return this.isNeedToSelect;
    }

    public final void setNeedToSelect(boolean isNeedToSelect) {
        this.isNeedToSelect = isNeedToSelect;
    }

    public final CellIconType getType() {
        return this.type;
    }

    public final void setType(CellIconType type) {
        this.type = type;
    }

    public CellModel() {
        this.type = CellIconType.TOP;
    }
}
